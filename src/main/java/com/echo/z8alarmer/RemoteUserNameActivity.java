/*
 * Lets the user pick one of ten user slots (USER01 to USER10) on a cyclic wheel, edit the name
 * stored for that slot, and send command strings through PhoneUtil.sendAlarm. All values come from
 * the private "cookie" preferences. The "index" intent extra chooses which panel number and
 * password are used for every send. Wheel changes post handler message 1, which refreshes the slot
 * label and the name field.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.echo.z8alarmer.adapter.ArrayWheelAdapter;
import com.echo.z8alarmer.service.OnWheelChangedListener;
import com.echo.z8alarmer.view.WheelView;

public class RemoteUserNameActivity extends Activity {
	private EditText mNameEdit;
	private TextView mTitleView,mBackView,mSendView,mUserName;
	private WheelView zones;
	/**
	 * Message 1 reloads the label and edit text for the current slot; the wheel item is 0-based,
	 * so item 4 becomes "USER05" and reads that preference key.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				zones.invalidateWheel(false);
				mUserName.setText(String.format("USER%02d",(zones.getCurrentItem()+ 1)));
				mNameEdit.setText(sp.getString(String.format("USER%02d",(zones.getCurrentItem()+ 1)), ""));
			}
		}
	};

	/**
	 * Static, so all instances share it; each onCreate refills it with the same ten labels.
	 */
	private static String names[] = new String[10];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remote_user_name);
		for(int i=1;i<=10;i++){
			names[i-1] = String.format("USER%02d",i);
		}
		zones = (WheelView)findViewById(R.id.wheelview);
		zones.setViewAdapter(new ArrayWheelAdapter<String>(this, names));
		zones.setCyclic(true);
		
		// Debounce wheel changes before refreshing the name fields
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Dropping any pending message before posting a new one means that while the wheel
				// keeps moving within 100 ms, only the last change refreshes the fields.
				mHandler.removeMessages(1);
				mHandler.sendEmptyMessageDelayed(1, 100);
			}
		};
		zones.addChangingListener(wheelListener);
		
		
		mNameEdit = (EditText)findViewById(R.id.nameEdit);
		mUserName = (TextView)findViewById(R.id.nameText);
		mTitleView = (TextView) findViewById(R.id.title);
		mBackView = (TextView) findViewById(R.id.back);
		mSendView = (TextView) findViewById(R.id.send);
		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		// Only the edit text is filled here; the slot label is set on the first wheel change.
		mNameEdit.setText(sp.getString(String.format("USER%02d",(zones.getCurrentItem()+ 1)), ""));
		// The index picks the preference keys, so index 2 reads "panelnum2" and "password2"; a
		// missing extra gives 0.
		index = getIntent().getIntExtra("index", 0);
		sendNumber = sp.getString("panelnum"+index, "");
		sendPassword = sp.getString("password"+index, "");
		
		// A missing setting gives size 20; values other than 1 to 3 keep the layout's sizes.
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

		default:
			break;
		}
	}
	
	public void OnNameClicked(View view){
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);   
		imm.hideSoftInputFromWindow(mNameEdit.getWindowToken(), 0);
	}
	private String sendPassword;
	private String sendNumber;
	private SharedPreferences sp;

	/**
	 * Builds password, "#12#", two-digit slot, then an action code; password "1234" on item 0
	 * gives "1234#12#01#1#". The following handlers differ only in codes 2 to 5.
	 */
	public void OnPoliceClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"+String.format("%02d",(zones.getCurrentItem()+ 1))+"#1#", sendNumber);
	}
	public void OnFireClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"+String.format("%02d",(zones.getCurrentItem()+ 1))+"#2#", sendNumber);
	}
	public void OnSosClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"+String.format("%02d",(zones.getCurrentItem()+ 1))+"#3#", sendNumber);
	}
	public void OnBellClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"+String.format("%02d",(zones.getCurrentItem()+ 1))+"#4#", sendNumber);
	}
	public void OnSilentClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"+String.format("%02d",(zones.getCurrentItem()+ 1))+"#5#", sendNumber);
	}
	public void OnBackClicked(View view){
		finish();
	}
	private int index;

	public void OnSendClicked(View view){
		String mNameStr = mNameEdit.getText().toString();
		// An empty name shows a toast and nothing is saved or sent.
		if (mNameStr.equals("")) {
			Toast.makeText(this, "Please enter the name!", Toast.LENGTH_SHORT).show();
			return;
		}
		// Uses the same key the handler reads, so the saved name reappears when this slot is
		// selected again.
		sp.edit().putString(String.format("USER%02d",(zones.getCurrentItem()+ 1)), mNameStr).commit();
		
		// For example, password "1234", slot 3 and name "Hall" send "1234USER03:Hall".
		PhoneUtil.sendAlarm(this, sendPassword + String.format("USER%02d",(zones.getCurrentItem()+ 1))+":"+mNameStr, sendNumber);
	}
}
