/*
 * Lets the user pick one of ten remotes, or all of them, and texts the matching command to the
 * alarm panel through PhoneUtil.sendAlarm. Eleven checkbox images mirror the single int group:
 * each selection handler marks its own image pressed and the other ten normal, so exactly one
 * image shows pressed after every change. onCreate loads the panel number and password for the
 * "index" extra and applies the stored font size, and OnSendClicked turns the current group into a
 * fixed command string.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DeleteRemoteActivity extends Activity
{
	/**
	 * One image per remote, 1 to 10, plus mGroupAll below; each shows either checkbox_pressed or
	 * checkbox_normal.
	 */
	private ImageView mGroup1;
	private ImageView mGroup2;
	private ImageView mGroup3;
	private ImageView mGroup4;
	private ImageView mGroup5;
	private ImageView mGroup6;
	private ImageView mGroup7;
	private ImageView mGroup8;
	private ImageView mGroup9;
	private ImageView mGroup10;
	private ImageView mGroupAll;

	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	/**
	 * Extra from the launching intent that selects which stored panel's number and password are
	 * used; it defaults to 0.
	 */
	private int index;

	private String sendPassword;
	private String sendNumber;

	// 0 = all, 1..10 = single remote
	private int group = 1;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete_remote);

		// The ids groupAll and group1 to group10 must exist in delete_remote, or findViewById
		// returns null and the image calls below throw.
		mGroupAll = (ImageView) findViewById(R.id.groupAll);
		mGroup1 = (ImageView) findViewById(R.id.group1);
		mGroup2 = (ImageView) findViewById(R.id.group2);
		mGroup3 = (ImageView) findViewById(R.id.group3);
		mGroup4 = (ImageView) findViewById(R.id.group4);
		mGroup5 = (ImageView) findViewById(R.id.group5);
		mGroup6 = (ImageView) findViewById(R.id.group6);
		mGroup7 = (ImageView) findViewById(R.id.group7);
		mGroup8 = (ImageView) findViewById(R.id.group8);
		mGroup9 = (ImageView) findViewById(R.id.group9);
		mGroup10 = (ImageView) findViewById(R.id.group10);

		// Remote 1 starts pressed and all others normal, in step with group starting at 1.
		mGroupAll.setImageResource(R.drawable.checkbox_normal);
		mGroup1.setImageResource(R.drawable.checkbox_pressed);
		mGroup2.setImageResource(R.drawable.checkbox_normal);
		mGroup3.setImageResource(R.drawable.checkbox_normal);
		mGroup4.setImageResource(R.drawable.checkbox_normal);
		mGroup5.setImageResource(R.drawable.checkbox_normal);
		mGroup6.setImageResource(R.drawable.checkbox_normal);
		mGroup7.setImageResource(R.drawable.checkbox_normal);
		mGroup8.setImageResource(R.drawable.checkbox_normal);
		mGroup9.setImageResource(R.drawable.checkbox_normal);
		mGroup10.setImageResource(R.drawable.checkbox_normal);

		mTitleView = (TextView) findViewById(R.id.title);
		mBackView = (TextView) findViewById(R.id.back);
		mSendView = (TextView) findViewById(R.id.send);

		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		index = getIntent().getIntExtra("index", 0);

		// An index of 3 reads panelnum3 and password3; missing entries come back as empty strings.
		sendNumber = sp.getString("panelnum" + index, "");
		sendPassword = sp.getString("password" + index, "");

		// Stored font 1, 2 or 3 gives text size 15, 20 or 25; without an entry 2 is used, and
		// other values keep the layout's sizes.
		int font = sp.getInt("font", 2);
		switch (font)
		{
			case 1:
				mBackView.setTextSize(15);
				mTitleView.setTextSize(15);
				mSendView.setTextSize(15);
				break;

			case 2:
				mBackView.setTextSize(20);
				mTitleView.setTextSize(20);
				mSendView.setTextSize(20);
				break;

			case 3:
				mBackView.setTextSize(25);
				mTitleView.setTextSize(25);
				mSendView.setTextSize(25);
				break;
		}
	}

	public void OnGroupAllClicked(View v)
	{
		// Choosing all sets group to 0, which OnSendClicked turns into the code 010.
		if (group != 0)
		{
			group = 0;
			mGroupAll.setImageResource(R.drawable.checkbox_pressed);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup1Clicked(View v)
	{
		// The guard skips the image updates when this entry is already selected; every handler
		// below follows the same pattern with its own number.
		if (group != 1)
		{
			group = 1;
			mGroup1.setImageResource(R.drawable.checkbox_pressed);
			// All ten other images, All included, are reset so that remote 1 alone shows pressed.
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup2Clicked(View v)
	{
		if (group != 2)
		{
			// Selecting remote 2 makes the next send use P#17#001#, one less than the remote
			// number, padded to three digits.
			group = 2;
			mGroup2.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup3Clicked(View v)
	{
		if (group != 3)
		{
			// Remote 3 becomes the only pressed image, whichever entry was pressed before.
			group = 3;
			mGroup3.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup4Clicked(View v)
	{
		if (group != 4)
		{
			// Selecting remote 4 makes the next send use P#17#003#.
			group = 4;
			mGroup4.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup5Clicked(View v)
	{
		if (group != 5)
		{
			// Selecting remote 5 makes the next send use P#17#004#.
			group = 5;
			mGroup5.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup6Clicked(View v)
	{
		if (group != 6)
		{
			// Selecting remote 6 makes the next send use P#17#005#.
			group = 6;
			mGroup6.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup7Clicked(View v)
	{
		if (group != 7)
		{
			// Selecting remote 7 makes the next send use P#17#006#.
			group = 7;
			mGroup7.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup8Clicked(View v)
	{
		if (group != 8)
		{
			// Selecting remote 8 makes the next send use P#17#007#.
			group = 8;
			mGroup8.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup9Clicked(View v)
	{
		if (group != 9)
		{
			// Selecting remote 9 makes the next send use P#17#008#.
			group = 9;
			mGroup9.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnGroup10Clicked(View v)
	{
		if (group != 10)
		{
			group = 10;
			mGroup10.setImageResource(R.drawable.checkbox_pressed);
			// The reset order differs from handler to handler, but each one covers all ten other
			// images, so the order has no effect on the result.
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnBackClicked(View v)
	{
		// Closes the screen without sending anything, whatever is selected.
		this.finish();
	}

	/**
	 * Group n sends "#17#" followed by n minus 1 written as three digits. With password P, group 1
	 * gives P#17#000#, group 3 gives P#17#002# and group 10 gives P#17#009#. All, group 0, sends
	 * the eleventh code, P#17#010#.
	 */
	public void OnSendClicked(View v)
	{
		// A group value outside 0 to 10 matches no case and sends nothing; the handlers above only
		// ever set values in that range.
		switch (group)
		{
			case 1:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#000#", sendNumber);
				break;
			case 2:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#001#", sendNumber);
				break;
			case 3:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#002#", sendNumber);
				break;
			case 4:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#003#", sendNumber);
				break;
			case 5:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#004#", sendNumber);
				break;
			case 6:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#005#", sendNumber);
				break;
			case 7:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#006#", sendNumber);
				break;
			case 8:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#007#", sendNumber);
				break;
			case 9:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#008#", sendNumber);
				break;
			case 10:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#009#", sendNumber);
				break;
			// All is placed last in the switch, yet its code 010 follows directly after remote
			// 10's 009.
			case 0:
				PhoneUtil.sendAlarm(this, sendPassword + "#17#010#", sendNumber);
				break;
		}
	}
}
