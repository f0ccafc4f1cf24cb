/*
 * Lets the user pick a zone and a sensor slot on two cyclic wheels and send zone configuration
 * commands to an alarm panel. Zones 1 to 30 fill wheel entries 0 to 29, and entry 30 is "All
 * Sensor". The panel number and password come from the "cookie" preferences, keyed by the "index"
 * intent extra. Each wheel change queues a delayed message whose handler redraws that wheel and
 * updates a label with both selections. Each button turns the current selections into a
 * '#'-separated command for PhoneUtil.sendAlarm.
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

public class ZoneSettingActivity extends Activity {
	private TextView mBackView;
	private TextView mSendView;
	private TextView mTitleView;
	/**
	 * Static and refilled on each onCreate: 30 zone labels plus the "All Sensor" entry at index
	 * 30.
	 */
	private static String[] names=new String[31];
	/**
	 * Holds "Sensors00".."Sensors03"; the wheel position itself is the digit sent in add and
	 * delete commands.
	 */
	private static String[] gadgets_names=new String[4];
	private WheelView zones,gadgets;
	private SharedPreferences sp;
	private TextView mChooseView;
	private int group=0;
	private int index;
	private String sendNumber;
	private String sendPassword;
	/**
	 * Message 1 comes from the zone wheel and message 2 from the sensor wheel. In both cases the
	 * label is rebuilt from both wheels, so it always shows the current pair.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==1){
				zones.invalidateWheel(false);
			}else if(msg.what==2){
				gadgets.invalidateWheel(false);
			}	
			// Indexes both arrays directly with the wheel positions, which stay inside 0..30 and
			// 0..3 because the adapters hold exactly these arrays.
			mChooseView.setText(names[zones.getCurrentItem()]+" "+gadgets_names[gadgets.getCurrentItem()]);
		}
	};
		
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zone_setting);
        mChooseView = (TextView)findViewById(R.id.zone_choose);
        
        for(int i=1;i<=30;i++){
			names[i-1]=String.format("ZONE%02d", i);
		}
        names[30]="All Sensor";
        
        for(int i=0;i<4;i++){
			gadgets_names[i]=String.format("Sensors%02d", i);
		}
        zones=(WheelView)findViewById(R.id.wheelview);
        zones.setViewAdapter(new ArrayWheelAdapter<String>(this, names));
		zones.setCyclic(true);
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		    public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    	// Removing only message 1 keeps a pending sensor-wheel refresh alive while still
		    	// collapsing rapid zone changes into one refresh 100 ms later.
		    	mHandler.removeMessages(1);
		    	mHandler.sendEmptyMessageDelayed(1, 100);  
		    }
		};		
		zones.addChangingListener(wheelListener);
		
		
		gadgets=(WheelView)findViewById(R.id.wheelview2);
        gadgets.setViewAdapter(new ArrayWheelAdapter<String>(this, gadgets_names));
        gadgets.setCyclic(true);
		OnWheelChangedListener wheelListener2 = new OnWheelChangedListener() {
		    public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    	// Uses its own message code so the two wheels debounce independently.
		    	mHandler.removeMessages(2);
		    	mHandler.sendEmptyMessageDelayed(2, 100);  
		    }
		};		
		gadgets.addChangingListener(wheelListener2);
        mTitleView = (TextView)findViewById(R.id.title);
		mBackView = (TextView)findViewById(R.id.back);
		mSendView = (TextView)findViewById(R.id.send);
		sp=getSharedPreferences("cookie", Context.MODE_PRIVATE);
		index=getIntent().getIntExtra("index", 0);
		sendNumber=sp.getString("panelnum"+index, "");
		sendPassword=sp.getString("password"+index, "");
		
		// Font choices 1, 2 and 3 map to 15, 20 and 25 sp; default 2, and other values leave the
		// layout sizes.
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
       
    public void OnBackClicked(View view){
    	finish();
    }
    
    public void OnSendClicked(View view){

    }
        
    /**
     * Code 16 packs a two-digit zone and a one-digit sensor slot. Zone entry 2 with sensor 1 gives
     * "1234#16#031#", and the "All Sensor" entry sends code 27 instead.
     */
    public void OnAdd1Clicked(View view){
    	if(zones.getCurrentItem()!=30)
    		PhoneUtil.sendAlarm(this, sendPassword+"#16#"+String.format("%02d", zones.getCurrentItem()+1)+String.format("%d", gadgets.getCurrentItem())+"#",sendNumber);
    	else
    		PhoneUtil.sendAlarm(this, sendPassword+"#27#",sendNumber);
    }

    /**
     * Same layout as the add command but with code 17. "All Sensor" sends the same code 27 command
     * as the add handler.
     */
    public void OnDel1Clicked(View view){
    	if(zones.getCurrentItem()!=30)
    		PhoneUtil.sendAlarm(this, sendPassword+"#17#"+String.format("%02d", zones.getCurrentItem()+1)+String.format("%d", gadgets.getCurrentItem())+"#",sendNumber);
    	else
    		PhoneUtil.sendAlarm(this, sendPassword+"#27#",sendNumber);
    }

    /**
     * Code 11 sets a zone type; this handler and the eight below differ only in the final digit, 0
     * to 8, which is also stored in group. On "All Sensor" the zone field becomes "31".
     */
    public void OnOffClicked(View view){
    	group=0;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#0#",sendNumber);
    }
    
    public void OnPeriClicked(View view){
    	group=1;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#1#",sendNumber);
    }
    
    public void OnDelayClicked(View view){
    	group=2;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#2#",sendNumber);
    }
    
    public void OnAwayClicked(View view){
    	group=3;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#3#",sendNumber);
    }
    
    public void On24HrClicked(View view){
    	group=4;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#4#",sendNumber);
    }
    
    public void OnMuteClicked(View view){
    	group=5;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#5#",sendNumber);
    }
    
    public void OnExitClicked(View view){
    	group=6;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#6#",sendNumber);
    }
    
    public void OnBellClicked(View view){
    	group=7;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#7#",sendNumber);
    }
    
    public void OnSosClicked(View view){
    	group=8;
    	PhoneUtil.sendAlarm(this, sendPassword+"#11#"+String.format("%02d", zones.getCurrentItem()+1)+"#8#",sendNumber);
    }
}
