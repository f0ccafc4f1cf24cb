/*
 * Lets the user choose a time on three cyclic wheels and an on/off switch. Send turns the switch
 * state, hour and minute into a command and hands it to PhoneUtil.sendAlarm for the panel named by
 * the "index" extra. Wheel movement goes through a single listener that posts a delayed message.
 * mHandler then redraws the wheels and writes the time into mTimeEdit. Current item indices serve
 * directly as hour and minute values, because each label array runs upward from 0 in steps of one.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.echo.z8alarmer.adapter.ArrayWheelAdapter;
import com.echo.z8alarmer.service.OnWheelChangedListener;
import com.echo.z8alarmer.view.SlipButton;
import com.echo.z8alarmer.view.WheelView;

public class AutoDisarmingActivity extends Activity {
	
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private SlipButton mSwitchBtn;
	
	private	SharedPreferences sp;
   	private int index;
   	private String sendNumber;
	private String sendPassword;
	
	private EditText mTimeEdit;
	
	private WheelView hours;
	private WheelView mins;
	private WheelView seconds;
	
	/**
	 * Position i is hour i, so the hour wheel's current item equals the hour.
	 */
	private static String[] hourNames = new String[]{"00H", "01H", "02H", "03H", "04H", "05H", "06H", "07H", "08H", 
		"09H", "10H", "11H", "12H", "13H", "14H", "15H", "16H", "17H", "18H", "19H", "20H", "21H", "22H", "23H"};
	/**
	 * Static and rewritten on each onCreate, so every instance shares these 60 labels; index 12
	 * becomes "12m".
	 */
	private static String[] minuteNames = new String[60];
	private static String[] secondNames = new String[60];
	
	/**
	 * Bound to the thread that constructs the activity since no Looper is passed; message 1 is the
	 * only case handled.
	 */
	private Handler mHandler = new Handler() {
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		
			switch (msg.what) {
			case 1:
				hours.invalidateWheel(false);
				mins.invalidateWheel(false);
				seconds.invalidateWheel(false);
				// Hour 22, minute 30, second 15 shows as "22:30:15"; seconds are displayed only
				// and never sent.
				mTimeEdit.setText(String.format("%02d:%02d:%02d", 
						hours.getCurrentItem(), mins.getCurrentItem(), seconds.getCurrentItem()));
				break;
			}
    	}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_disarming);
		
		mSwitchBtn = (SlipButton)findViewById(R.id.switch_btn);
		mTimeEdit = (EditText)findViewById(R.id.timeEdit);
		
		hours = (WheelView)findViewById(R.id.wheelview_hour);
		hours.setViewAdapter(new ArrayWheelAdapter<String>(this, hourNames));
		hours.setCyclic(true);
		// Fills the minute and second labels before the adapters below are built on these arrays.
		for (int i = 0; i < 60; i++) {
			minuteNames[i] = String.format("%02d", i) + "m";
			secondNames[i] = String.format("%02d", i) + "s";
		}
		mins = (WheelView)findViewById(R.id.wheelview_min);
		mins.setViewAdapter(new ArrayWheelAdapter<String>(this, minuteNames));
		mins.setCyclic(true);
		seconds = (WheelView)findViewById(R.id.wheelview_second);
		seconds.setViewAdapter(new ArrayWheelAdapter<String>(this, secondNames));
		seconds.setCyclic(true);
		
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
      		public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Drops any update still pending and posts a fresh one 100 ms out, so a run of
                // changes yields one refresh, roughly 100 ms after the last.
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, 100);
      		}
		};
		hours.addChangingListener(wheelListener);
		mins.addChangingListener(wheelListener);
		seconds.addChangingListener(wheelListener);
		
		mTitleView = (TextView)findViewById(R.id.title);
		mBackView = (TextView)findViewById(R.id.back);
		mSendView = (TextView)findViewById(R.id.send);
		
		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		
		index = getIntent().getIntExtra("index", 0);
		sendNumber = sp.getString("panelnum"+index, "");
		sendPassword = sp.getString("password"+index, "");
		
		// A missing entry counts as 2 (20f); values outside 1 to 3 leave the layout sizes.
		int font = sp.getInt("font", 2);
		switch (font) {
		case 1:
			mBackView.setTextSize(15f);
			mTitleView.setTextSize(15f);
			mSendView.setTextSize(15f);
			break;
		case 2:
			mBackView.setTextSize(20f);
			mTitleView.setTextSize(20f);
			mSendView.setTextSize(20f);
			break;
		case 3:
			mBackView.setTextSize(25f);
			mTitleView.setTextSize(25f);
			mSendView.setTextSize(25f);
			break;
		}
	}
	
	public void OnBackClicked(View v) {
		
		finish();
	}
	
	public void OnSendClicked(View v) {
		
		// Switch on, password "1234", hour 22 and minute 30 give "1234#24#12230#"; switch off
		// gives "1234#24#02230#". The switch digit runs straight into the four time digits with no
		// separator.
		if (mSwitchBtn.getChoose()) {
			PhoneUtil.sendAlarm(this, sendPassword + "#24#1" +
					String.format("%02d", hours.getCurrentItem()) + String.format("%02d", mins.getCurrentItem()) + "#", sendNumber);
		} else {
			PhoneUtil.sendAlarm(this, sendPassword + "#24#0" + 
					String.format("%02d", hours.getCurrentItem()) + String.format("%02d", mins.getCurrentItem()) + "#", sendNumber);
		}
	}

}
