package com.echo.z8alarmer;

/**
 * Connect CMS: group 1 sends P#08#0# and group 2 sends P#08#1#.
 */
public class ConnectCmsActivity extends CutAlarmActivity
{
	public ConnectCmsActivity()
	{
		super(R.layout.connect_cms, "08");
	}
}
