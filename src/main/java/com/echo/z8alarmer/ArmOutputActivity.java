/*
 * Lets the user pick one of two options, shown as checkbox images. Send passes the matching
 * command, prefixed with the panel password, to PhoneUtil.sendAlarm for the panel chosen by the
 * "index" extra. The int field group holds the selection. onCreate shows option 1 checked to match
 * its starting value, and the click handlers update group and both images together.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ArmOutputActivity extends Activity {
	
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private ImageView mGroup1;
	private ImageView mGroup2;
	
	private	SharedPreferences sp;
   	private int index;
   	private String sendNumber;
	private String sendPassword;
	
	/**
	 * Only 1 or 2 is ever assigned; it must agree with the images drawn in onCreate.
	 */
	private int group = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arm_output);
		
		mGroup1 = (ImageView)findViewById(R.id.group1);
		mGroup2 = (ImageView)findViewById(R.id.group2);
		mGroup1.setImageResource(R.drawable.checkbox_pressed);
		mGroup2.setImageResource(R.drawable.checkbox_normal);
		
		mTitleView = (TextView)findViewById(R.id.title);
		mBackView = (TextView)findViewById(R.id.back);
		mSendView = (TextView)findViewById(R.id.send);
		
		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		
		index = getIntent().getIntExtra("index", 0);
		sendNumber = sp.getString("panelnum"+index, "");
		sendPassword = sp.getString("password"+index, "");
		
		// A missing entry counts as 2 (20f); other values outside 1 to 3 keep the layout sizes.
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
	
	public void OnGroup1Clicked(View v) {
		
		// Returns early when the tapped option is already selected.
		if (group == 1)
			return;
		
		group = 1;
		mGroup1.setImageResource(R.drawable.checkbox_pressed);
		mGroup2.setImageResource(R.drawable.checkbox_normal);
	}
	
	public void OnGroup2Clicked(View v) {
		
		if (group == 2)
			return;
		
		group = 2;
		mGroup2.setImageResource(R.drawable.checkbox_pressed);
		mGroup1.setImageResource(R.drawable.checkbox_normal);
	}
	
	
	public void OnBackClicked(View v) {
		
		finish();
	}
	
	public void OnSendClicked(View v) {
		
		// The digit is the reverse of the group number: with password "1234", option 1 sends
		// "1234#25#1#" and option 2 sends "1234#25#0#".
		if (group == 1) {
			PhoneUtil.sendAlarm(this, sendPassword + "#25#1#", sendNumber);
		} else {
			PhoneUtil.sendAlarm(this, sendPassword + "#25#0#", sendNumber);
		}
	}

}
