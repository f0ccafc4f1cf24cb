/*
 * Lets the user pick one of two delay settings, enter a two-character time for it and text the
 * command to the alarm panel through PhoneUtil.sendAlarm. onCreate reads the panel number and
 * password stored under the "index" extra and applies the stored font size, while the group
 * handlers track the chosen option and swap the checkbox images. OnSendClicked validates only the
 * text field that belongs to the chosen option and sends nothing unless it passes.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class DelayTimeActivity extends Activity
{
	private ImageView mGroup1;
	private ImageView mGroup2;
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private EditText mGroup1Edit;
	private EditText mGroup2Edit;
	private int index;

	private String sendPassword;
	private String sendNumber;

	/**
	 * 1 selects the first field and command 20, 2 the second field and command 19; it starts at 1
	 * to match the images set in onCreate.
	 */
	private int group = 1;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delay_time);

		mGroup1 = (ImageView) findViewById(R.id.group1);
		mGroup2 = (ImageView) findViewById(R.id.group2);

		mGroup1.setImageResource(R.drawable.checkbox_pressed);
		mGroup2.setImageResource(R.drawable.checkbox_normal);

		mTitleView = (TextView) findViewById(R.id.title);
		mBackView = (TextView) findViewById(R.id.back);
		mSendView = (TextView) findViewById(R.id.send);
		mGroup1Edit = (EditText) findViewById(R.id.group1Edit);
		mGroup2Edit = (EditText) findViewById(R.id.group2Edit);

		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		index = getIntent().getIntExtra("index", 0);

		sendNumber = sp.getString("panelnum" + index, "");
		// With index 1 these read panelnum1 and password1; a missing entry comes back as an empty
		// string.
		sendPassword = sp.getString("password" + index, "");

		// Same mapping as the cut-alarm screen: 1, 2 and 3 give sizes 15, 20 and 25, a missing
		// entry counts as 2, and any other value keeps the layout sizes.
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

	public void OnSendClicked(View v)
	{
		// Each branch rejects the input with a toast and returns before sending when it is empty,
		// not exactly two characters long, or not accepted by Integer.parseInt.
		String data = "";
		if (group == 1)
		{
			data = mGroup1Edit.getText().toString();
			if (data.equals(""))
			{
				Toast.makeText(DelayTimeActivity.this, "Please enter the time!", Toast.LENGTH_SHORT).show();
				return;
			}

			// "5" fails here for being one character, and "123" for being three.
			if (data.length() != 2)
			{
				Toast.makeText(DelayTimeActivity.this, "Please enter two-digit number!", Toast.LENGTH_SHORT).show();
				return;
			}

			try
			{
				// The parsed number is discarded; only whether parsing succeeds matters, and the
				// entered text itself goes into the command, so "05" stays "05".
				Integer.parseInt(data);
			}
			catch (Exception e)
			{
				Toast.makeText(DelayTimeActivity.this, "Please enter two-digit number!", Toast.LENGTH_SHORT).show();
				return;
			}

			// app send sms
			PhoneUtil.sendAlarm(this, sendPassword + "#20#" + data + "#", sendNumber);
		}
		else
		{
			// The second option reads its own field, so text typed in the first field is ignored
			// here.
			data = mGroup2Edit.getText().toString();
			if (data.equals(""))
			{
				Toast.makeText(DelayTimeActivity.this, "Please enter the time!", Toast.LENGTH_SHORT).show();
				return;
			}

			if (data.length() != 2)
			{
				Toast.makeText(DelayTimeActivity.this, "Please enter two-digit number!", Toast.LENGTH_SHORT).show();
				return;
			}

			try
			{
				Integer.parseInt(data);
			}
			catch (Exception e)
			{
				Toast.makeText(DelayTimeActivity.this, "Please enter two-digit number!", Toast.LENGTH_SHORT).show();
				return;
			}

			// app send sms
			PhoneUtil.sendAlarm(this, sendPassword + "#19#" + data + "#", sendNumber);
		}
	}
}
