package com.echo.z8alarmer;

/**
 * AC alarm: group 1 sends P#04#0# and group 2 sends P#04#1#.
 */
public class AcAlarmActivity extends CutAlarmActivity
{
	public AcAlarmActivity()
	{
		super(R.layout.ac_alarm, "04");
	}
}
