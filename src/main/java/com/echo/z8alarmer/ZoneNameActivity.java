/*
 * Lets the user pick one of 38 zones on a cyclic wheel, edit a display name for it, and send zone
 * commands to an alarm panel. Zone names are stored in the "cookie" preferences under keys such as
 * "ZONE05". The panel number and password are also read from there, using the "index" intent
 * extra. Every button builds a '#'-separated command prefixed by the password and passes it with
 * the panel number to PhoneUtil.sendAlarm.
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

public class ZoneNameActivity extends Activity {
	private SharedPreferences sp;
	private EditText mNameEdit;
	private TextView mZoneName;
	private TextView mBackView;
	private TextView mSendView;
	private TextView mTitleView;
	/**
	 * Static, so it is shared by all instances and refilled with "ZONE01".."ZONE38" on each
	 * onCreate.
	 */
	private static String[] names=new String[38];
	private WheelView zones;	
	private int index;
	private String sendNumber;
	private String sendPassword; 
	/**
	 * Runs on the main thread after the wheel settles, then redraws the wheel and loads the label
	 * and stored name of the selected zone.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==1){
				zones.invalidateWheel(false);
				mZoneName.setText(String.format("ZONE%02d", zones.getCurrentItem()+1));
				// The wheel item is zero-based, so item 4 reads key "ZONE05". A zone never named
				// shows an empty field.
				mNameEdit.setText(sp.getString(String.format("ZONE%02d", zones.getCurrentItem()+1), ""));
			}	
		}
	};
		
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zone_name);

        for(int i=1;i<=38;i++){
			names[i-1]=String.format("ZONE%02d", i);
		}
        
        zones=(WheelView)findViewById(R.id.wheelview);
        zones.setViewAdapter(new ArrayWheelAdapter<String>(this, names));
		zones.setCyclic(true);		
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		    public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    	// Dropping any pending refresh before queueing a new one means a fast spin
		    	// triggers one refresh, 100 ms after the last change.
		    	mHandler.removeMessages(1);
		    	mHandler.sendEmptyMessageDelayed(1, 100);  
		    }
		};
		zones.addChangingListener(wheelListener);
				
        mNameEdit=(EditText)findViewById(R.id.nameEdit);
        mZoneName=(TextView)findViewById(R.id.nameText);
        mTitleView = (TextView)findViewById(R.id.title);
		mBackView = (TextView)findViewById(R.id.back);
		mSendView = (TextView)findViewById(R.id.send);
		sp=getSharedPreferences("cookie", Context.MODE_PRIVATE);
		// Fills the field for the wheel's current item, since the handler only runs once the wheel
		// changes.
		mNameEdit.setText(sp.getString(String.format("ZONE%02d", zones.getCurrentItem()+1), ""));
		// Selects which stored panel to address; with no extra, keys "panelnum0" and "password0"
		// are used.
		index=getIntent().getIntExtra("index", 0);
		sendNumber=sp.getString("panelnum"+index, "");
		sendPassword=sp.getString("password"+index, "");
		
		// Font choices 1, 2 and 3 map to 15, 20 and 25 sp; 2 is the default, and any other value
		// keeps the layout's sizes.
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
     * Only hides the soft keyboard for the name field.
     */
    public void OnNameClicked(View view){
    	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mNameEdit.getWindowToken(), 0);	
    }
    
    /**
     * Sends code 15 with an empty name, for example "1234#15#05##" when zone 5 is selected.
     */
    public void OnDelClicked(View view){
    	PhoneUtil.sendAlarm(this, sendPassword+"#15#"+String.format("%02d", zones.getCurrentItem()+1)+"##",sendNumber);
    }
    
    /**
     * Code 12 with a trailing type digit; this handler and the next four differ only in that
     * digit, 1 to 5.
     */
    public void OnPoliceClicked(View view){
    	PhoneUtil.sendAlarm(this, sendPassword+"#12#"+String.format("%02d", zones.getCurrentItem()+1)+"#1#",sendNumber);
    }
    
    public void OnFireClicked(View view){
    	PhoneUtil.sendAlarm(this, sendPassword+"#12#"+String.format("%02d", zones.getCurrentItem()+1)+"#2#",sendNumber);
    }
    
    public void OnSosClicked(View view){
    	PhoneUtil.sendAlarm(this, sendPassword+"#12#"+String.format("%02d", zones.getCurrentItem()+1)+"#3#",sendNumber);
    }
    
    public void OnBellClicked(View view){
    	PhoneUtil.sendAlarm(this, sendPassword+"#12#"+String.format("%02d", zones.getCurrentItem()+1)+"#4#",sendNumber);
    }
    
    public void OnSilentClicked(View view){
    	PhoneUtil.sendAlarm(this, sendPassword+"#12#"+String.format("%02d", zones.getCurrentItem()+1)+"#5#",sendNumber);
    }
    
    public void OnBackClicked(View view){
    	finish();
    }
    
    public void OnSendClicked(View view){
    	String mNameStr = mNameEdit.getText().toString();

	   	// Counts bytes in the platform default charset, so a non-ASCII character can count as more
	   	// than one.
	   	if(mNameStr.getBytes().length>12){
	   		Toast.makeText(this, "Please enter less than 12 letters!", Toast.LENGTH_SHORT).show();
	   	}else{
	   		// Saving before sending lets the handler show this name when the wheel returns to the
	   		// zone; commit writes synchronously.
	   		sp.edit().putString(String.format("ZONE%02d", zones.getCurrentItem()+1), mNameStr).commit();
	   		PhoneUtil.sendAlarm(this, sendPassword+"#15#"+String.format("%02d", zones.getCurrentItem()+1)+"#"+mNameStr+"#",sendNumber);
	   	}
    }
}
