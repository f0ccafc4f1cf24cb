/*
 * Lets the user pick one of 24 zones on a cyclic wheel and send an alarm mode for that zone, with
 * one button per mode. Each mode button builds password + "#12#" + two-digit zone + "#" + a mode
 * digit from 1 to 5 + "#". It sends this with PhoneUtil.sendAlarm to the panel number stored for
 * intent extra "index". Wheel changes are debounced through mHandler, which redraws the wheel once
 * no change has arrived for 100 ms.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.echo.z8alarmer.adapter.ArrayWheelAdapter;
import com.echo.z8alarmer.service.OnWheelChangedListener;
import com.echo.z8alarmer.view.WheelView;

public class AlarmToneActivity extends Activity {
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private WheelView zones;
	private SharedPreferences sp;
	private int index;
	private String sendPassword;
	private String sendNumber;

	/**
	 * Static, so every instance shares it; onCreate refills it with the same labels, Zone01 to
	 * Zone24, each time.
	 */
	private static String[] names = new String[24];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_tone);
		for (int i = 1; i <= 24; i++) {
			names[i - 1] = String.format("Zone%02d", i);
		}
		zones = (WheelView) findViewById(R.id.wheelview);
		// The array must be filled before this line, since the adapter is built from it here.
		zones.setViewAdapter(new ArrayWheelAdapter<String>(this, names));
		// 设置可否循环翻看
		zones.setCyclic(true);

		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Removing the pending message before posting a new one means a burst of changes
				// produces one redraw, 100 ms after the last change.
				mHandler.removeMessages(1);
				mHandler.sendEmptyMessageDelayed(1, 100);
			}
		};
		zones.addChangingListener(wheelListener);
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

	public void OnPoliceClicked(View view) {
		// Wheel items count from 0 and zones from 1, so item 0 is sent as "01" and item 23 as
		// "24".
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"
				+ String.format("%02d", zones.getCurrentItem() + 1) + "#1#",
				sendNumber);
	}

	public void OnFireClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"
				+ String.format("%02d", zones.getCurrentItem() + 1) + "#2#",
				sendNumber);
	}

	public void OnSosClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"
				+ String.format("%02d", zones.getCurrentItem() + 1) + "#3#",
				sendNumber);
	}

	public void OnBellClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"
				+ String.format("%02d", zones.getCurrentItem() + 1) + "#4#",
				sendNumber);
	}

	public void OnSilentClicked(View view) {
		PhoneUtil.sendAlarm(this, sendPassword + "#12#"
				+ String.format("%02d", zones.getCurrentItem() + 1) + "#5#",
				sendNumber);
	}

	public void OnBackClicked(View view) {
		finish();
	}

	/**
	 * Left empty: this screen builds no command here, and each mode button sends its own command
	 * directly.
	 */
	public void OnSendClicked(View view) {
	}

	// 当前模式专用的延时刷新机制，避免用户的操作未完成进行刷新的影响
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// Only the wheel listener posts this message, so zones has already been set by
				// onCreate when this runs.
				zones.invalidateWheel(false);
				break;
			}
		}
	};
}
