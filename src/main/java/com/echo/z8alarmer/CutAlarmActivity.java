/*
 * Presents a two-option choice and texts the chosen setting to an alarm panel by SMS through
 * PhoneUtil.sendAlarm. onCreate loads the panel's phone number and password from the "cookie"
 * preferences, keyed by the "index" extra of the launching intent, and sizes the header texts from
 * the stored font setting. The two group handlers keep the selection in group and swap the
 * checkbox images, and OnSendClicked builds the command from the stored password, the code given
 * at construction and the selected option.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CutAlarmActivity extends Activity
{
	private final int layout;
	private final String code;

	private ImageView mGroup1;
	private ImageView mGroup2;
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private int index;

	private String sendPassword;
	private String sendNumber;

	private int group = 1;
	private SharedPreferences sp;

	/**
	 * Android creates activities through the public no-argument constructor, so this one fixes the
	 * cut-alarm layout and command code 17.
	 */
	public CutAlarmActivity()
	{
		this(R.layout.cut_alarm, "17");
	}

	/**
	 * For the other two-option settings, which differ only in their layout and command code.
	 */
	protected CutAlarmActivity(int layout, String code)
	{
		this.layout = layout;
		this.code = code;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(layout);

		mGroup1 = (ImageView) findViewById(R.id.group1);
		mGroup2 = (ImageView) findViewById(R.id.group2);

		// Option 1 starts checked, matching the initial value of group.
		mGroup1.setImageResource(R.drawable.checkbox_pressed);
		mGroup2.setImageResource(R.drawable.checkbox_normal);

		mTitleView = (TextView) findViewById(R.id.title);
		mBackView = (TextView) findViewById(R.id.back);
		mSendView = (TextView) findViewById(R.id.send);

		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		index = getIntent().getIntExtra("index", 0);

		// Keys carry index as a suffix, so index 2 reads panelnum2 and password2; an absent key
		// yields an empty string.
		sendNumber = sp.getString("panelnum" + index, "");
		sendPassword = sp.getString("password" + index, "");

		// Font 1, 2 and 3 map to text sizes 15, 20 and 25; any other stored value keeps the
		// layout's sizes, and a missing entry counts as 2.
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

	public void OnGroup1Clicked(View v)
	{
		// The guard skips redrawing when option 1 is already selected.
		if (group != 1)
		{
			group = 1;
			mGroup1.setImageResource(R.drawable.checkbox_pressed);
			mGroup2.setImageResource(R.drawable.checkbox_normal);

		}
	}

	public void OnGroup2Clicked(View v)
	{
		if (group != 2)
		{
			group = 2;
			mGroup2.setImageResource(R.drawable.checkbox_pressed);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
		}
	}

	public void OnBackClicked(View v)
	{
		this.finish();
	}

	/**
	 * Group 1 sends P#<code>#0# and group 2 sends P#<code>#1#, where P is the stored password and the
	 * code is 17 for the cut alarm itself.
	 */
	public void OnSendClicked(View v)
	{
		if (group == 1)
		{
			PhoneUtil.sendAlarm(this, sendPassword + "#" + code + "#0#", sendNumber);
		}
		else
		{
			PhoneUtil.sendAlarm(this, sendPassword + "#" + code + "#1#", sendNumber);
		}
	}
}
