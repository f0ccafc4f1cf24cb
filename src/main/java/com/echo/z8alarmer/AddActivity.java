/*
 * Edits one stored account of the panel list and hands the result back to the screen that opened
 * it. onCreate picks the account from the "index" extra, fills the four fields from the "cookie"
 * preferences and sizes the header from the shared "font" setting. OnSendClicked checks the fields
 * in order and writes all four keys together, so a refused form changes nothing in storage.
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

/**
 * Edits the account chosen by the "index" extra: its panel name, user name, panel number and
 * password, stored under "panelname", "username", "panelnum" and "password" with the index as
 * suffix.
 */
public class AddActivity extends Activity {
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private EditText mPanelName;
	private EditText mUserName;
	private EditText mPanelNum;
	private EditText mPasswdEdit;
	private SharedPreferences sp;
	/**
	 * Suffix for every preference key this screen reads and writes; with no "index" extra it is 0,
	 * the first account.
	 */
	private int index;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add);

		mPanelName = (EditText) findViewById(R.id.panelName);
		mUserName = (EditText) findViewById(R.id.userName);
		mPanelNum = (EditText) findViewById(R.id.panelNum);
		mPasswdEdit = (EditText) findViewById(R.id.passwdEdit);
		mTitleView = (TextView) findViewById(R.id.title);
		mBackView = (TextView) findViewById(R.id.back);
		mSendView = (TextView) findViewById(R.id.send);
		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		index = getIntent().getIntExtra("index", 0);
		// Keys missing for this index read as "", so a new account opens with empty fields.
		mPanelName.setText(sp.getString("panelname" + index, ""));
		mUserName.setText(sp.getString("username" + index, ""));
		mPanelNum.setText(sp.getString("panelnum" + index, ""));
		mPasswdEdit.setText(sp.getString("password" + index, ""));
		// The stored "font" setting 1, 2 or 3 maps to 15, 20 or 25 sp for the three header views;
		// with no setting it is 2, and any other value keeps the layout's own sizes.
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
		// No result is set here, so the caller receives Activity's default RESULT_CANCELED.
		finish();
	}

	/**
	 * Saves the four values and returns RESULT_OK. An empty panel name, number or password only
	 * shows a toast, and nothing is stored.
	 */
	public void OnSendClicked(View view) {
		String panelName = mPanelName.getText().toString();
		String panelNum = mPanelNum.getText().toString();
		String password = mPasswdEdit.getText().toString();
		// Checks run name, then number, then password, so only the first empty field is reported.
		// The user name may stay empty.
		if (panelName.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.please_enter_the_name), Toast.LENGTH_SHORT).show();
		} else if (panelNum.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.please_enter_the_number), Toast.LENGTH_SHORT).show();
		} else if (password.equals("")) {
			Toast.makeText(this, getResources().getString(R.string.please_enter_the_password), Toast.LENGTH_SHORT).show();
		} else {
			// A single editor writes all four keys, and commit() stores them before the toast and
			// the result, so the caller reads the new values as soon as it gets RESULT_OK.
			sp.edit().putString("panelname" + index, panelName)
					.putString("username" + index, mUserName.getText().toString())
					.putString("panelnum" + index, panelNum)
					.putString("password" + index, password).commit();
			Toast.makeText(this, getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
		}
	}
}
