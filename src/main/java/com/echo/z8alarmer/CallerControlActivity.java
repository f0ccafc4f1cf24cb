package com.echo.z8alarmer;

/**
 * Caller control: group 1 sends P#05#0# and group 2 sends P#05#1#.
 */
public class CallerControlActivity extends CutAlarmActivity
{
	public CallerControlActivity()
	{
		super(R.layout.caller_control, "05");
	}
}
