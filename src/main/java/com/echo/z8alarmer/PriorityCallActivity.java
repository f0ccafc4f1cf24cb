package com.echo.z8alarmer;

/**
 * Priority call: group 1 sends P#02#0# and group 2 sends P#02#1#.
 */
public class PriorityCallActivity extends CutAlarmActivity
{
	public PriorityCallActivity()
	{
		super(R.layout.priority_call, "02");
	}
}
