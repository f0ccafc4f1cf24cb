package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Sends the CMS ID typed in the field: P#09#<id>#, where P is the stored password.
 */
public class CmsIdActivity extends Activity {
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private EditText mGroup1Edit;
	private SharedPreferences sp;
	private int index;
	private String sendPassword;
	private String sendNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cms_id);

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

	/**
	 * An empty ID only shows a toast; nothing is sent.
	 */
	public void OnSendClicked(View view) {
		String idStr = mGroup1Edit.getText().toString();
		if (idStr.equals("")) {
			Toast.makeText(this, "Please enter the CMS ID!", Toast.LENGTH_SHORT)
					.show();
		} else {
			PhoneUtil.sendAlarm(this, sendPassword + "#09#" + idStr + "#", sendNumber);
		}
	}
}
