/*
 * Sends the reset command for the account chosen by the "index" extra. onCreate reads that
 * account's number and password and sizes the header from the "font" setting; Send then opens the
 * messaging app with the command.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Header only: Send sends P#06#, where P is the stored password.
 */
public class ResetActivity extends Activity {
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private SharedPreferences sp;
	private int index;
	private String sendPassword;
	private String sendNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset);

		mTitleView = (TextView) findViewById(R.id.title);
		mBackView = (TextView) findViewById(R.id.back);
		mSendView = (TextView) findViewById(R.id.send);
		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		index = getIntent().getIntExtra("index", 0);
		sendNumber = sp.getString("panelnum" + index, "");
		// An account never saved gives "" for both, so the command then starts with "#06#".
		sendPassword = sp.getString("password" + index, "");
		int font = sp.getInt("font", 2);
		switch (font) {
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

	public void OnBackClicked(View view) {
		finish();
	}

	public void OnSendClicked(View view) {
		// With stored password "1234" the body is "1234#06#".
		PhoneUtil.sendAlarm(this, sendPassword + "#06#", sendNumber);
	}
}
