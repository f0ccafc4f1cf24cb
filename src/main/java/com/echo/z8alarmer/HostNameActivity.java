/*
 * Stores and sends the panel's host name for the account chosen by the "index" extra. onCreate
 * shows the last stored name and reads that account's number and password once. OnSendClicked then
 * checks the name's byte length, stores it and opens the messaging app with the command.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
* The panel's host name, kept under "host_name" and sent as P#26#<name>#, as ZoneNameActivity
* does for a zone's name.
*/
public class HostNameActivity extends Activity {
	private SharedPreferences sp;
	private EditText mNameEdit;
	private TextView mBackView;
	private TextView mSendView;
	private TextView mTitleView;
	private int index;
	/**
	 * Phone number and password are read once in onCreate, so changes made elsewhere while this
	 * screen is open are not used.
	 */
	private String sendNumber;
	private String sendPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.host_name);

		mNameEdit=(EditText)findViewById(R.id.nameEdit);
		mTitleView = (TextView)findViewById(R.id.title);
		mBackView = (TextView)findViewById(R.id.back);
		mSendView = (TextView)findViewById(R.id.send);
		sp=getSharedPreferences("cookie", Context.MODE_PRIVATE);
		mNameEdit.setText(sp.getString("host_name", ""));
		index=getIntent().getIntExtra("index", 0);
		sendNumber=sp.getString("panelnum"+index, "");
		sendPassword=sp.getString("password"+index, "");

		int font=sp.getInt("font", 2);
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
		default:
			break;
		}
	}

	/**
	 * Hides the soft keyboard attached to the name field's window.
	 */
	public void OnNameClicked(View view){
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mNameEdit.getWindowToken(), 0);
	}

	public void OnBackClicked(View view){
		finish();
	}

	public void OnSendClicked(View view){
		String mNameStr = mNameEdit.getText().toString();

		// Up to 12 bytes in the default charset is accepted.
		if(mNameStr.getBytes().length>12){
			Toast.makeText(this, "Please enter less than 12 letters!", Toast.LENGTH_SHORT).show();
		}else{
			// The name is stored before sending, so it comes back even if the user cancels in the
			// messaging app. With password "1234" and name "Home" the body is "1234#26#Home#".
			sp.edit().putString("host_name", mNameStr).commit();
			PhoneUtil.sendAlarm(this, sendPassword+"#26#"+mNameStr+"#",sendNumber);
		}
	}
}
