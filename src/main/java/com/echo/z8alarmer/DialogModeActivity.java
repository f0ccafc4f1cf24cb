package com.echo.z8alarmer;

/**
 * Dialog mode: group 1 sends P#01#0# and group 2 sends P#01#1#.
 */
public class DialogModeActivity extends CutAlarmActivity
{
	public DialogModeActivity()
	{
		super(R.layout.dialog_mode, "01");
	}
}
