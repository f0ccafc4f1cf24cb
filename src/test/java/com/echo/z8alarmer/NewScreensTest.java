/*
 * Tests the screens the account screen opens for single commands, each expecting the stored
 * password P at the front of the message. The two-option screens send their command code with 0 or
 * 1, while Reset, CMS ID and host name build their text from the field or nothing.
 */
package com.echo.z8alarmer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

/** The screens that the account screen opens and the first commit lacked. */
public class NewScreensTest extends ScreenTest {

	@Test
	public void dialogModeSendsItsOption() {
		checkTwoOptions(DialogModeActivity.class, P + "#01#0#", P + "#01#1#");
	}

	@Test
	public void priorityCallSendsItsOption() {
		checkTwoOptions(PriorityCallActivity.class, P + "#02#0#", P + "#02#1#");
	}

	@Test
	public void acAlarmSendsItsOption() {
		checkTwoOptions(AcAlarmActivity.class, P + "#04#0#", P + "#04#1#");
	}

	@Test
	public void callerControlSendsItsOption() {
		checkTwoOptions(CallerControlActivity.class, P + "#05#0#", P + "#05#1#");
	}

	@Test
	public void connectCmsSendsItsOption() {
		checkTwoOptions(ConnectCmsActivity.class, P + "#08#0#", P + "#08#1#");
	}

	@Test
	public void resetSends06() {
		Activity screen = open(ResetActivity.class);
		click(screen, R.id.send);
		assertEquals(P + "#06#", sent(screen));
	}

	/**
	 * An empty ID gives the toast and no intent; then "0815" is sent as typed, leading zero kept.
	 */
	@Test
	public void cmsIdSendsTheIdAndRefusesAnEmptyOne() {
		Activity screen = open(CmsIdActivity.class);
		click(screen, R.id.send);
		assertEquals("Please enter the CMS ID!", toast());
		nothingSent(screen);
		type(screen, R.id.group1Edit, "0815");
		click(screen, R.id.send);
		assertEquals(P + "#09#0815#", sent(screen));
	}

	@Test
	public void hostNameIsStoredShownAndSent() {
		Activity screen = open(HostNameActivity.class);
		type(screen, R.id.nameEdit, "Home");
		click(screen, R.id.send);
		assertEquals(P + "#26#Home#", sent(screen));
		// A screen opened afterwards shows the stored name, proving the first send stored it.
		assertEquals("Home", text(open(HostNameActivity.class), R.id.nameEdit));
	}

	@Test
	public void hostNameRefusesMoreThanTwelveBytes() {
		Activity screen = open(HostNameActivity.class);
		// "ThirteenBytes" is 13 ASCII letters, so 13 bytes, one above the limit.
		type(screen, R.id.nameEdit, "ThirteenBytes");
		click(screen, R.id.send);
		assertEquals("Please enter less than 12 letters!", toast());
		nothingSent(screen);
		// A refused name is not stored.
		assertEquals("", prefs().getString("host_name", ""));
	}
}
