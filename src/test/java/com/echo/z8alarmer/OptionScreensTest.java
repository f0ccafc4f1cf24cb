/*
 * Tests the screens that send the option chosen in their boxes, each message starting with the
 * stored password P. The two-option screens go through checkTwoOptions with the messages for the
 * first and second option; the delete screens click one box, check that only it looks pressed,
 * then check the code sent.
 */
package com.echo.z8alarmer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

/** The first commit's screens that send the option chosen in their boxes. */
public class OptionScreensTest extends ScreenTest {

	@Test
	public void armBeepSendsItsOption() {
		checkTwoOptions(ArmBeepActivity.class, P + "#21#0#", P + "#21#1#");
	}

	@Test
	public void armOutputSendsItsOptionReversed() {
		// This screen's first option sends 1 and its second 0, the reverse of the others.
		checkTwoOptions(ArmOutputActivity.class, P + "#25#1#", P + "#25#0#");
	}

	@Test
	public void armSmsSendsItsOption() {
		checkTwoOptions(ArmSmsActivity.class, P + "#22#0#", P + "#22#1#");
	}

	@Test
	public void cutAlarmSendsItsOption() {
		checkTwoOptions(CutAlarmActivity.class, P + "#17#0#", P + "#17#1#");
	}

	@Test
	public void deleteRemoteSendsTheChosenRemote() {
		Activity screen = open(DeleteRemoteActivity.class);
		click(screen, R.id.group3);
		onlyPressed(screen, R.id.group3, REMOTES);
		click(screen, R.id.send);
		// The third box, group3, sends the three-digit code 002, one below its number.
		assertEquals(P + "#17#002#", sent(screen));
	}

	@Test
	public void deleteRemoteAllSendsTheEleventhCode() {
		Activity screen = open(DeleteRemoteActivity.class);
		click(screen, R.id.groupAll);
		onlyPressed(screen, R.id.groupAll, REMOTES);
		click(screen, R.id.send);
		// "All" sends 010, the code after the ten single remotes 000 to 009.
		assertEquals(P + "#17#010#", sent(screen));
	}

	@Test
	public void deleteSensorSendsAllOrTheChosenSensor() {
		Activity screen = open(DeleteSensorActivity.class);
		// "All" is pressed before any click and sends 00; group5 sends 05.
		onlyPressed(screen, R.id.groupAll, SENSORS);
		click(screen, R.id.send);
		assertEquals(P + "#10#00#", sent(screen));
		click(screen, R.id.group5);
		onlyPressed(screen, R.id.group5, SENSORS);
		click(screen, R.id.send);
		assertEquals(P + "#10#05#", sent(screen));
	}

	/**
	 * Eleven remote boxes and seventeen sensor boxes, "All" first in each.
	 */
	static final int[] REMOTES = {R.id.groupAll, R.id.group1, R.id.group2, R.id.group3, R.id.group4,
			R.id.group5, R.id.group6, R.id.group7, R.id.group8, R.id.group9, R.id.group10};
	static final int[] SENSORS = {R.id.groupAll, R.id.group1, R.id.group2, R.id.group3, R.id.group4,
			R.id.group5, R.id.group6, R.id.group7, R.id.group8, R.id.group9, R.id.group10, R.id.group11,
			R.id.group12, R.id.group13, R.id.group14, R.id.group15, R.id.group16};

	static void onlyPressed(Activity screen, int chosen, int[] boxes) {
		for (int box : boxes) {
			// Every box but the chosen one must read as not pressed.
			assertEquals(box == chosen, pressed(screen, box));
		}
	}
}
