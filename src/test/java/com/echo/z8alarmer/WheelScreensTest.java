/*
 * Opens wheel-driven screens through the shared helpers, turns their wheels by item counts, clicks
 * labelled buttons and checks the message body, which always starts with the stored password.
 * Tests also check wheel labels, names kept in preferences and toasts for refused input. Each sent
 * call takes the next started intent, so each sending click is checked before the next one.
 */
package com.echo.z8alarmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.echo.z8alarmer.view.WheelView;

import org.junit.Test;

/** The first commit's screens that send what their wheels show. */
public class WheelScreensTest extends ScreenTest {

	@Test
	public void alarmToneSendsTheChosenZone() {
		Activity screen = open(AlarmToneActivity.class);
		assertLabels(screen, "Zone%02d", 1, 24);
		// Six items on from Zone01 is Zone07, sent as 07; Silent is the fifth alarm button, so it
		// adds 5.
		turn(screen, R.id.wheelview, 6);
		click(screen, "Silent");
		assertEquals(P + "#12#07#5#", sent(screen));
	}

	@Test
	public void autoArmingShowsTheTimeAndSendsItSwitchedOn() {
		Activity screen = open(AutoArmingActivity.class);
		// Seven items from 00 gives hour 07 and five gives minute 05; clicking the switch makes
		// the command begin with 1, then 0705, with no seconds.
		turn(screen, R.id.wheelview_hour, 7);
		turn(screen, R.id.wheelview_min, 5);
		assertEquals("07:05:00", text(screen, R.id.timeEdit));
		click(screen, R.id.switch_btn);
		click(screen, R.id.send);
		assertEquals(P + "#23#10705#", sent(screen));
	}

	@Test
	public void autoDisarmingShowsTheTimeAndSendsItSwitchedOff() {
		Activity screen = open(AutoDisarmingActivity.class);
		turn(screen, R.id.wheelview_hour, 18);
		turn(screen, R.id.wheelview_min, 30);
		// Turning the seconds wheel back one item from 00 shows 59; without a switch click the
		// command begins with 0.
		turn(screen, R.id.wheelview_second, -1);
		assertEquals("18:30:59", text(screen, R.id.timeEdit));
		click(screen, R.id.send);
		assertEquals(P + "#24#01830#", sent(screen));
	}

	@Test
	public void remoteUserNameFollowsTheWheelAndIsStoredAndSent() {
		// Stored before opening, so the name field fills in once the wheel reaches USER03.
		prefs().edit().putString("USER03", "Door").commit();
		Activity screen = open(RemoteUserNameActivity.class);
		assertLabels(screen, "USER%02d", 1, 10);
		turn(screen, R.id.wheelview, 2);
		assertEquals("USER03", text(screen, R.id.nameText));
		assertEquals("Door", text(screen, R.id.nameEdit));
		type(screen, R.id.nameEdit, "Gate");
		click(screen, R.id.send);
		// This command joins user and name with a colon and no hash separators.
		assertEquals(P + "USER03:Gate", sent(screen));
		assertEquals("Gate", prefs().getString("USER03", ""));
		// Alarm buttons send the chosen entry's number followed by the button's position.
		alarmButtonsSend(screen, P + "#12#03#");
	}

	@Test
	public void remoteUserNameRefusesAnEmptyName() {
		Activity screen = open(RemoteUserNameActivity.class);
		click(screen, R.id.send);
		assertEquals("Please enter the name!", toast());
		nothingSent(screen);
	}

	@Test
	public void zoneNameFollowsTheWheelAndIsStoredSentAndDeleted() {
		prefs().edit().putString("ZONE03", "Door").commit();
		Activity screen = open(ZoneNameActivity.class);
		assertLabels(screen, "ZONE%02d", 1, 38);
		turn(screen, R.id.wheelview, 2);
		assertEquals("ZONE03", text(screen, R.id.nameText));
		assertEquals("Door", text(screen, R.id.nameEdit));
		type(screen, R.id.nameEdit, "Gate");
		click(screen, R.id.send);
		assertEquals(P + "#15#03#Gate#", sent(screen));
		assertEquals("Gate", prefs().getString("ZONE03", ""));
		click(screen, "Delete");
		assertEquals(P + "#15#03##", sent(screen));
		alarmButtonsSend(screen, P + "#12#03#");
	}

	@Test
	public void zoneNameRefusesMoreThanTwelveBytes() {
		Activity screen = open(ZoneNameActivity.class);
		// Thirteen characters, one over the limit; nothing is stored under ZONE01, where the wheel
		// starts.
		type(screen, R.id.nameEdit, "Front gate 13");
		click(screen, R.id.send);
		assertEquals("Please enter less than 12 letters!", toast());
		nothingSent(screen);
		assertEquals("", prefs().getString("ZONE01", ""));
	}

	@Test
	public void zoneSettingSendsTheChosenZoneAndSensor() {
		Activity screen = open(ZoneSettingActivity.class);
		turn(screen, R.id.wheelview, 4);
		turn(screen, R.id.wheelview2, 2);
		assertEquals("ZONE05 Sensors02", text(screen, R.id.zone_choose));
		click(screen, "Add");
		// Zone 05 and sensor 2 join as 052; Add uses 16, Delete 17, and each zone type sends its
		// position 0 to 8.
		assertEquals(P + "#16#052#", sent(screen));
		click(screen, "Delete");
		assertEquals(P + "#17#052#", sent(screen));
		String[] types = {"Off", "Perimeter", "Delay", "Away", "24 Hr", "Mute", "Exit", "Bell", "SOS"};
		for (int t = 0; t < types.length; t++) {
			click(screen, types[t]);
			assertEquals(P + "#11#05#" + t + "#", sent(screen));
		}
	}

	@Test
	public void zoneSettingAllSensorSends27() {
		Activity screen = open(ZoneSettingActivity.class);
		// One item back from the first zone shows All Sensor, and both buttons then send 27 with
		// no zone.
		turn(screen, R.id.wheelview, -1);
		assertEquals("All Sensor Sensors00", text(screen, R.id.zone_choose));
		click(screen, "Add");
		assertEquals(P + "#27#", sent(screen));
		click(screen, "Delete");
		assertEquals(P + "#27#", sent(screen));
	}

	/**
	 * For example "Zone%02d", 1, 24 expects Zone01 to Zone24; only the wheel with id wheelview is
	 * checked.
	 */
	static void assertLabels(Activity screen, String format, int first, int last) {
		String[] expected = new String[last - first + 1];
		for (int i = 0; i < expected.length; i++) {
			expected[i] = String.format(format, first + i);
		}
		assertArrayEquals(expected, ((WheelView) screen.findViewById(R.id.wheelview)).getDisplayedValues());
	}

	static void alarmButtonsSend(Activity screen, String prefix) {
		String[] buttons = {"Police", "Fire", "SOS", "Bell", "Silent"};
		for (int k = 0; k < buttons.length; k++) {
			click(screen, buttons[k]);
			assertEquals(prefix + (k + 1) + "#", sent(screen));
		}
	}
}
