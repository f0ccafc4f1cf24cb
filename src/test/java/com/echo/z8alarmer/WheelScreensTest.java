package com.echo.z8alarmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.echo.z8alarmer.view.WheelView;

import org.junit.Test;

public class WheelScreensTest extends ScreenTest {

	@Test
	public void alarmToneSendsTheChosenZone() {
		AlarmToneActivity screen = open(AlarmToneActivity.class);
		WheelView wheel = screen.findViewById(R.id.wheelview);
		assertEquals("Zone01", wheel.getDisplayedValues()[0]);
		assertEquals("Zone24", wheel.getDisplayedValues()[23]);
		turn(screen, R.id.wheelview, 6);
		click(screen, "Silent");
		assertEquals(P + "#12#07#5#", sent(screen));
	}
}
