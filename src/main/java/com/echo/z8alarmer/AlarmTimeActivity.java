/*
 * Checks a two-digit value typed by the user and sends it to the panel at intent extra "index",
 * repeated three times in a #21# command. The no-argument constructor uses the default layout,
 * while the protected constructor lets a subclass supply its own. onCreate looks up the same view
 * ids in whichever layout was given and loads the panel number and password from the "cookie"
 * preferences.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class AlarmTimeActivity extends Activity {
	/**
	 * Final and set only by the constructors, so it is fixed before onCreate passes it to
	 * setContentView.
	 */
	private final int layout;
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	/**
	 * Protected so that subclasses can read the box and the loaded panel credentials in their own
	 * handlers.
	 */
	protected EditText mGroup1Edit;
	private SharedPreferences sp;
	private int index;
	protected String sendPassword;
	protected String sendNumber;

	public AlarmTimeActivity() {
		this(R.layout.alarm_time);
	}

	/**
	 * For CmsIdActivity, which reads its one field the same way and sends it under its own code.
	 */
	protected AlarmTimeActivity(int layout) {
		this.layout = layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any layout passed in needs views with the ids looked up below.
		setContentView(layout);

		mGroup1Edit = (EditText) findViewById(R.id.group1Edit);
		mTitleView = (TextView) findViewById(R.id.title);
		mBackView = (TextView) findViewById(R.id.back);
		mSendView = (TextView) findViewById(R.id.send);
		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		index = getIntent().getIntExtra("index", 0);
		sendNumber = sp.getString("panelnum" + index, "");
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
		String timeStr = mGroup1Edit.getText().toString();
		if (timeStr.equals("")) {
			Toast.makeText(this, "Please enter the time!", Toast.LENGTH_SHORT)
					.show();
		} else if (timeStr.length() != 2) {
			Toast.makeText(this, "Please enter two-digit number!", Toast.LENGTH_SHORT)
			.show();
		} else {
			try {
				Integer.parseInt(timeStr);
			} catch (Exception e) {
				Toast.makeText(this, "Please enter two-digit number!", Toast.LENGTH_SHORT)
				.show();
				return;
			}
			// Example: "30" produces password + "#21#30#30#30#".
			PhoneUtil.sendAlarm(this, sendPassword + "#21#" + timeStr + "#"
					+ timeStr + "#" + timeStr + "#", sendNumber);
		}
	}
}
