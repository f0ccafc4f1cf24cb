/*
 * Shows one saved alarm-panel account, chosen by the "index" intent extra, as a two-page
 * ViewFlipper that the user swipes between. Taps either open the SMS composer with a command that
 * starts with the account password, or launch a settings screen that gets the same index. onCreate
 * inflates and binds the pages, applies the stored font level, and loads the account's number,
 * password and names from the "cookie" preferences. onActivityResult reloads these values after
 * request code 1. Swipes reach onFling through the GestureDetector, which moves between the two
 * pages and updates the indicator dots and the advance button.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.util.ArrayList;

/**
 * Implements OnGestureListener so the activity itself can be handed to the GestureDetector built
 * in onCreate; only onFling acts, and the other callbacks decline the event.
 */
public class AccountActivity extends Activity implements
		GestureDetector.OnGestureListener {

	/**
	 * Holds tab1 as child 0 and tab2 as child 1, in the order they are added; mCurrentTabIndex
	 * must match the displayed child because onFling passes it to setDisplayedChild.
	 */
	private ViewFlipper viewFlipper;
	/**
	 * Created in onCreate; both touchListener and onTouchEvent dereference it, so neither may run
	 * before onCreate.
	 */
	private GestureDetector detector;
	// mAllowFlingPix:判断手势滑动的像素
	private int mAllowFlingPix = 100;
	// mCurrentTabIndex:观察当前ture是view集合中的第几个
	private int mCurrentTabIndex = 0;
	private TextView mPanelName, mBackView, mSendView, mTitleView1, mTitleView2, mTitleView4;
	private RelativeLayout mNumberLayout1, mNumberLayout2, mNumberLayout3,mUserLayout1, mUserLayout2, mUserLayout3;
	/**
	 * The mTab1 fields are bound to tab2's text21..text28 ids, the mTab2 fields to tab2's
	 * text1..text8 ids, and the mTab3 fields to tab4; go by the ids, not the prefixes.
	 */
	private TextView mTab1Text1, mTab1Text2, mTab1Text3, mTab1Text4, mTab1Text5,
			mTab1Text6, mTab1Text7, mTab1Text8, mTab2Text1, mTab2Text2,
			mTab2Text3, mTab2Text4, mTab2Text5, mTab2Text7, mTab2Text8,
			mTab3Text1, mTab3Text2, mTab3Text3, mTab3Text4, mTab3Text5,
			mTab3Text6, mTab3Text7, mTab3Text8;
	private TextView mTab2Text11, mTab2Text12, mTab2Text13;
	private TextView mTab2Text41, mTab2Text42, mTab2Text43;
	/**
	 * Dots are looked up in the activity layout, not in a tab; onFling recolours them to mark the
	 * current page.
	 */
	private ImageView mDot1, mDot2, mDot3, mDot4,mShowImg1,mHideImg1,mShowImg2,mHideImg2;
	private Button mAdvanceBtn;
	/** The advanced page, inflated here and shown by AdvanceActivity. */
	protected View tab4;

	/**
	 * Per-account values are stored under keys with the account index appended, for example
	 * "panelnum0" and "password0" for index 0.
	 */
	private SharedPreferences sp;
	/**
	 * Set once from the launching intent (default 0) and forwarded as the "index" extra to every
	 * screen opened from here.
	 */
	private int index;
	/**
	 * sendNumber is the SMS recipient and sendPassword is the prefix of every command; both are
	 * re-read in onActivityResult so edits made on a child screen take effect.
	 */
	private String sendNumber, sendPassword;
	ArrayList<String> messages = null;
	SmsManager smsManager = SmsManager.getDefault();
	/**
	 * Expanded state of the two collapsible groups; starting false means the first tap expands the
	 * group.
	 */
	private boolean show1 = false,show2 = false;

	/**
	 * Forwards touches on tab2 to the gesture detector and returns the detector's result as
	 * whether the touch was consumed.
	 */
	private View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return detector.onTouchEvent(event);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account);

		// The flipper and the dots, back, send and advance views come from the activity layout,
		// while the tab contents are searched inside each inflated page.
		viewFlipper = (ViewFlipper) findViewById( 
				R.id.view_flipper);
		// 沿着一个方向观察他的滑动手势。
		detector = new GestureDetector(this);

		// Pages are inflated without a parent. Only tab1 and tab2 are added to the flipper; tab4
		// is kept in a field and its views are still bound and resized.
		View tab1 = View.inflate(this, R.layout.tab1, null);
		View tab2 = View.inflate(this, R.layout.tab2, null);
		tab4 = View.inflate(this, R.layout.tab4, null);

		// 进行屏幕切换，为viewFlipper添加child对象
		viewFlipper.addView(tab1);
		// The add order fixes the child indices that onFling relies on: 0 for tab1 and 1 for tab2.
		viewFlipper.addView(tab2);
		// Only tab2 gets the listener; touches on tab1 reach the detector only through the
		// activity's onTouchEvent, which Android calls for events that no view consumed.
		tab2.setOnTouchListener(touchListener);
		
		
		//报警号码设置
		mShowImg1 = (ImageView)tab2.findViewById(R.id.alarm_number_show);
		mHideImg1 = (ImageView)tab2.findViewById(R.id.alarm_number_hide);
		//用户密码设置
		mShowImg2 = (ImageView)tab2.findViewById(R.id.user_password_show);
		mHideImg2 = (ImageView)tab2.findViewById(R.id.user_password_hide);
		mNumberLayout1 = (RelativeLayout)tab2.findViewById(R.id.number_layout1);
		mNumberLayout2 = (RelativeLayout)tab2.findViewById(R.id.number_layout2);
		mNumberLayout3 = (RelativeLayout)tab2.findViewById(R.id.number_layout3);
		mUserLayout1= (RelativeLayout)tab2.findViewById(R.id.user_layout1);
		mUserLayout2 = (RelativeLayout)tab2.findViewById(R.id.user_layout2);
		mUserLayout3 = (RelativeLayout)tab2.findViewById(R.id.user_layout3);

		mDot1 = (ImageView) findViewById(R.id.dot1);
		mDot2 = (ImageView) findViewById(R.id.dot2);
		mDot3 = (ImageView) findViewById(R.id.dot3);
		mDot4 = (ImageView) findViewById(R.id.dot4);
		// Only two pages are flipped, so just the first two dots are shown.
		mDot3.setVisibility(View.GONE);
		mDot4.setVisibility(View.GONE);
		

		mPanelName = (TextView)findViewById(R.id.panelname);
		mTitleView1 = (TextView) tab1.findViewById(R.id.title);
		mTitleView2 = (TextView) tab2.findViewById(R.id.title);
		mTitleView4 = (TextView) tab4.findViewById(R.id.title);
		mBackView = (TextView)findViewById(R.id.back);
		mSendView = (TextView)findViewById(R.id.send);

		mTab1Text1 = (TextView) tab2.findViewById(R.id.text21);
		mTab1Text2 = (TextView) tab2.findViewById(R.id.text22);
		mTab1Text3 = (TextView) tab2.findViewById(R.id.text23);
		mTab1Text4 = (TextView) tab2.findViewById(R.id.text24);
		mTab1Text5 = (TextView) tab2.findViewById(R.id.text25);
		mTab1Text6 = (TextView) tab2.findViewById(R.id.text26);
		mTab1Text7 = (TextView) tab2.findViewById(R.id.text27);
		mTab1Text8 = (TextView) tab2.findViewById(R.id.text28);
		mTab2Text1 = (TextView) tab2.findViewById(R.id.text1);
		mTab2Text11 = (TextView) tab2.findViewById(R.id.text11);
		mTab2Text12 = (TextView) tab2.findViewById(R.id.text12);
		mTab2Text13 = (TextView) tab2.findViewById(R.id.text13);
		mTab2Text2 = (TextView) tab2.findViewById(R.id.text2);
		mTab2Text3 = (TextView) tab2.findViewById(R.id.text3);
		mTab2Text4 = (TextView) tab2.findViewById(R.id.text4);
		mTab2Text41 = (TextView) tab2.findViewById(R.id.text41);
		mTab2Text42 = (TextView) tab2.findViewById(R.id.text42);
		mTab2Text43 = (TextView) tab2.findViewById(R.id.text43);
		mTab2Text5 = (TextView) tab2.findViewById(R.id.text5);
		mTab2Text7 = (TextView) tab2.findViewById(R.id.text7);
		mTab2Text8 = (TextView) tab2.findViewById(R.id.text8);
		mTab3Text1 = (TextView) tab4.findViewById(R.id.text1);
		mTab3Text2 = (TextView) tab4.findViewById(R.id.text2);
		mTab3Text3 = (TextView) tab4.findViewById(R.id.text3);
		mTab3Text4 = (TextView) tab4.findViewById(R.id.text4);
		mTab3Text5 = (TextView) tab4.findViewById(R.id.text5);
		mTab3Text6 = (TextView) tab4.findViewById(R.id.text6);
		mTab3Text7 = (TextView) tab4.findViewById(R.id.text7);
		mTab3Text8 = (TextView) tab4.findViewById(R.id.text8);
		
		// Its visibility is later switched by onFling: hidden on page 0 and shown after moving to
		// page 1.
		mAdvanceBtn = (Button)findViewById(R.id.setting_btn);
		
		// Same preferences file that onActivityResult reads again, so child screens that write
		// here are picked up on return.
		sp = getSharedPreferences("cookie",Context.MODE_PRIVATE);
		
		// Font level 1, 2 or 3 maps to 15, 20 or 25 scaled pixels; the default 2 gives 20. Any
		// other stored value leaves the sizes from the layout XML. mTitleView4 is not among the
		// resized views.
		int textSize = sp.getInt("font", 2);
		switch (textSize) {
		case 1:
			mBackView.setTextSize(15);
			mTitleView1.setTextSize(15);
			mTitleView2.setTextSize(15);
			mSendView.setTextSize(15);
			mAdvanceBtn.setTextSize(15);
			
			mTab1Text1.setTextSize(15);
			mTab1Text2.setTextSize(15);
			mTab1Text3.setTextSize(15);
			mTab1Text4.setTextSize(15);
			mTab1Text5.setTextSize(15);
			mTab1Text6.setTextSize(15);
			mTab1Text7.setTextSize(15);
			mTab1Text8.setTextSize(15);
			mTab2Text1.setTextSize(15);
			mTab2Text11.setTextSize(15);
			mTab2Text12.setTextSize(15);
			mTab2Text13.setTextSize(15);
			mTab2Text2.setTextSize(15);
			mTab2Text3.setTextSize(15);
			mTab2Text4.setTextSize(15);
			mTab2Text41.setTextSize(15);
			mTab2Text42.setTextSize(15);
			mTab2Text43.setTextSize(15);
			mTab2Text5.setTextSize(15);
			mTab2Text7.setTextSize(15);
			mTab2Text8.setTextSize(15);
			mTab3Text1.setTextSize(15);
			mTab3Text2.setTextSize(15);
			mTab3Text3.setTextSize(15);
			mTab3Text4.setTextSize(15);
			mTab3Text5.setTextSize(15);
			mTab3Text6.setTextSize(15);
			mTab3Text7.setTextSize(15);
			mTab3Text8.setTextSize(15);
			break;
		case 2:
			mBackView.setTextSize(20);
			mTitleView1.setTextSize(20);
			mTitleView2.setTextSize(20);
			mSendView.setTextSize(20);
			mAdvanceBtn.setTextSize(20);
			
			mTab1Text1.setTextSize(20);
			mTab1Text2.setTextSize(20);
			mTab1Text3.setTextSize(20);
			mTab1Text4.setTextSize(20);
			mTab1Text5.setTextSize(20);
			mTab1Text6.setTextSize(20);
			mTab1Text7.setTextSize(20);
			mTab1Text8.setTextSize(20);
			mTab2Text1.setTextSize(20);
			mTab2Text11.setTextSize(20);
			mTab2Text12.setTextSize(20);
			mTab2Text13.setTextSize(20);
			mTab2Text2.setTextSize(20);
			mTab2Text3.setTextSize(20);
			mTab2Text4.setTextSize(20);
			mTab2Text41.setTextSize(20);
			mTab2Text42.setTextSize(20);
			mTab2Text43.setTextSize(20);
			mTab2Text5.setTextSize(20);
			mTab2Text7.setTextSize(20);
			mTab2Text8.setTextSize(20);
			mTab3Text1.setTextSize(20);
			mTab3Text2.setTextSize(20);
			mTab3Text3.setTextSize(20);
			mTab3Text4.setTextSize(20);
			mTab3Text5.setTextSize(20);
			mTab3Text6.setTextSize(20);
			mTab3Text7.setTextSize(20);
			mTab3Text8.setTextSize(20);
			break;
		case 3:
			mBackView.setTextSize(25);
			mTitleView1.setTextSize(25);
			mTitleView2.setTextSize(25);
			mSendView.setTextSize(25);
			mAdvanceBtn.setTextSize(25);
			
			mTab1Text1.setTextSize(25);
			mTab1Text2.setTextSize(25);
			mTab1Text3.setTextSize(25);
			mTab1Text4.setTextSize(25);
			mTab1Text5.setTextSize(25);
			mTab1Text6.setTextSize(25);
			mTab1Text7.setTextSize(25);
			mTab1Text8.setTextSize(25);
			mTab2Text1.setTextSize(25);
			mTab2Text11.setTextSize(25);
			mTab2Text12.setTextSize(25);
			mTab2Text13.setTextSize(25);
			mTab2Text2.setTextSize(25);
			mTab2Text3.setTextSize(25);
			mTab2Text4.setTextSize(25);
			mTab2Text41.setTextSize(25);
			mTab2Text42.setTextSize(25);
			mTab2Text43.setTextSize(25);
			mTab2Text5.setTextSize(25);
			mTab2Text7.setTextSize(25);
			mTab2Text8.setTextSize(25);
			mTab3Text1.setTextSize(25);
			mTab3Text2.setTextSize(25);
			mTab3Text3.setTextSize(25);
			mTab3Text4.setTextSize(25);
			mTab3Text5.setTextSize(25);
			mTab3Text6.setTextSize(25);
			mTab3Text7.setTextSize(25);
			mTab3Text8.setTextSize(25);
			break;
		}
		
		// The index picks the key set. For example, index 2 reads "panelnum2", "password2",
		// "username2" and "panelname2", and any key that is absent comes back as an empty string.
		index = getIntent().getIntExtra("index", 0);
		sendNumber = sp.getString("panelnum"+index, "");
		sendPassword = sp.getString("password"+index, "");
		String username = sp.getString("username"+index, "");
		String panelname = sp.getString("panelname"+index, "");
		mPanelName.setText(panelname);
		mTitleView1.setText(username);
		mTitleView2.setText(username);
		mTitleView4.setText(username);
		Log.d("agui","panelnum:"+sendNumber);
	}

	// [密码]#11

	public void OnBtn1Clicked(View v){
		// With a stored password of 1234, this sends the body "1234#11"; the next three buttons
		// differ only in the code after '#'.
		sendAlarm(sendPassword + "#" + 11);
	}

	// [密码]#10
	
	public void OnBtn2Clicked(View v){
		sendAlarm(sendPassword + "#" + 10);
	}

	// [密码]#12

	public void OnBtn3Clicked(View v){
		sendAlarm(sendPassword + "#" +12);
	}

	// [密码]#13
	
	public void OnBtn4Clicked(View v){
		sendAlarm(sendPassword + "#" + 13);
	}

	// [密码]#28#

	public void OnBtn5Clicked(View v){
		// Buttons 5 and 6 build the same text, for example "1234#28#", ending with a trailing '#'.
		sendAlarm(sendPassword + "#" + 28 + "#");
	}

	// [密码]#28#

	public void OnBtn6Clicked(View v) {
		sendAlarm(sendPassword + "#" + 28 + "#");
	}
	
	
	//跳转到添加账号界面
	
	public void OnSettingClicked(View v) {
		// Uses request code 1 so that onActivityResult reloads the number, password and names this
		// screen may have changed.
		Intent intent = new Intent(this,AddActivity.class);
		intent.putExtra("index", index);
		startActivityForResult(intent, 1);
	}

	/**
	 * Created on the first ShowToast call and reused after that; later calls only replace its
	 * message.
	 */
	private AlertDialog.Builder builder;

	/**
	 * Each builder.show() call creates and shows a new dialog from the shared builder; the dialog
	 * from the earlier create() call is discarded. The yes button only dismisses.
	 */
	private void ShowToast(String msg) {
		if (builder == null) {
			builder = new AlertDialog.Builder(this);
			builder.setMessage(msg);
			builder.setPositiveButton(getResources().getString(R.string.yes),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.create();
		} else {
			builder.setMessage(msg);
		}
		builder.show();
	}
	
	/**
	 * Does not send anything itself: it opens whatever app handles an "smsto:" URI, with the
	 * recipient taken from sendNumber and the body from the "sms_body" extra, and the user sends
	 * from there. startActivity throws ActivityNotFoundException if no app handles the intent.
	 */
	private void sendAlarm(String msg){
		Uri smsToUri = Uri.parse("smsto:" + sendNumber);
		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO,
				smsToUri);
		intent.putExtra("sms_body", msg);
		startActivity(intent);
	}
	
	/**
	 * Started without a result, so changes made there do not trigger a reload here.
	 */
	public void OnAdvanceClicked(View v){
		Intent intent = new Intent(this, AdvanceActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	// 短信发送进度条
		ProgressDialog mProgressDialog;
		/**
		 * The dialog id shared by showDialog() and onCreateDialog.
		 */
		private static final int PROGRESS_DIALOG = 1;
		/**
		 * Counts progress steps from 0 to 10, matching the dialog's max of 10.
		 */
		int progressValue = 0;
		/**
		 * Each message adds one step and schedules the next one 300 ms later. A message that
		 * arrives with the count at 10 closes the dialog and shows the success toast. The first
		 * message is sent at once, so the ten delayed messages finish after about 3000 ms.
		 */
		Handler progressHandler = new Handler() {
			public void handleMessage(Message msg) {
				if (progressValue == 10) {
					mProgressDialog.dismiss();
					Toast.makeText(
							AccountActivity.this,
							getResources().getString(R.string.send_success),
							Toast.LENGTH_SHORT).show();
				} else {
					progressValue++;
					mProgressDialog.incrementProgressBy(1);
					progressHandler.sendEmptyMessageDelayed(0, 300);
				}
			}
		};

		@Override
		protected Dialog onCreateDialog(int id) {
			switch (id) {
			case PROGRESS_DIALOG:
				mProgressDialog = new ProgressDialog(
						AccountActivity.this);
				mProgressDialog.setTitle("Sending");
				mProgressDialog.setMessage("please wait...");
				mProgressDialog.setMax(10);
				mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				return mProgressDialog;
			default:
				break;
			}
			return super.onCreateDialog(id);
		}

		/**
		 * showDialog(PROGRESS_DIALOG) must come first so that mProgressDialog exists before
		 * setProgress; resetting the counter and the bar lets a later run start again from 0.
		 */
		public void showDialog() {
			showDialog(PROGRESS_DIALOG);
			progressValue = 0;
			mProgressDialog.setProgress(0);
			progressHandler.sendEmptyMessage(0);
		}

	/**
	 * Each tap flips show1 and swaps the show and hide arrows, then shows or collapses all three
	 * alarm-number rows together.
	 */
	public void OnAlarmNumberClicked(View v){
		show1 = !show1;
		if(show1){
			mShowImg1.setVisibility(View.VISIBLE);
			mHideImg1.setVisibility(View.GONE);
			mNumberLayout1.setVisibility(View.VISIBLE);
			mNumberLayout2.setVisibility(View.VISIBLE);
			mNumberLayout3.setVisibility(View.VISIBLE);
		}else{
			mShowImg1.setVisibility(View.GONE);
			mHideImg1.setVisibility(View.VISIBLE);
			mNumberLayout1.setVisibility(View.GONE);
			mNumberLayout2.setVisibility(View.GONE);
			mNumberLayout3.setVisibility(View.GONE);
			
		}
	}
	
	/**
	 * The rows do not map to types in order: row 1 opens type 2, row 2 opens type 1, and row 3
	 * opens type 3.
	 */
	public void OnAlarmNumber1Clicked(View v){
		Intent intent = new Intent(this, AlarmNumberActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("type", 2);
		startActivity(intent);
	}
	
	public void OnAlarmNumber2Clicked(View v){
		Intent intent = new Intent(this, AlarmNumberActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("type", 1);
		startActivity(intent);
	}
	
	public void OnAlarmNumber3Clicked(View v){
		Intent intent = new Intent(this, AlarmNumberActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("type", 3);
		startActivity(intent);
	}
	
	public void OnAreaCodeClicked(View v){
		Intent intent = new Intent(this, AreaCodeActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnDialogModeClicked(View v){
		Intent intent = new Intent(this, DialogModeActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnPriorityCallClicked(View v){
		Intent intent = new Intent(this,PriorityCallActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}

	/**
	 * Works the same way as OnAlarmNumberClicked, but for the three user/password rows and the
	 * show2 flag.
	 */
	public void OnUserPasswordClicked(View v){
		show2 = !show2;
		if(show2){
			mShowImg2.setVisibility(View.VISIBLE);
			mHideImg2.setVisibility(View.GONE);
			mUserLayout1.setVisibility(View.VISIBLE);
			mUserLayout2.setVisibility(View.VISIBLE);
			mUserLayout3.setVisibility(View.VISIBLE);
		}else{
			mShowImg2.setVisibility(View.GONE);
			mHideImg2.setVisibility(View.VISIBLE);
			mUserLayout1.setVisibility(View.GONE);
			mUserLayout2.setVisibility(View.GONE);
			mUserLayout3.setVisibility(View.GONE);
		}
	}
	
	public void OnUserPassword1Clicked(View v){
		Intent intent = new Intent(this,UserPasswordActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("type", 1);
		startActivity(intent);
	}
	
	/**
	 * This is the only password row opened for result, with code 1, so the stored password is
	 * reloaded on return; types 1 and 3 do not trigger a reload.
	 */
	public void OnUserPassword2Clicked(View v){
		Intent intent = new Intent(this,UserPasswordActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("type", 2);
		startActivityForResult(intent, 1);
	}
	
	public void OnUserPassword3Clicked(View v){
		Intent intent = new Intent(this,UserPasswordActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("type", 3);
		startActivity(intent);
	}
	
	/**
	 * This and the following launchers pass only the account index and do not wait for a result.
	 */
	public void OnDeleteRemoteClicked(View v){
		Intent intent = new Intent(this,DeleteRemoteActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnDeleteSensorClicked(View v){
		Intent intent = new Intent(this,DeleteSensorActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnZoneSettingClicked(View v){
		Intent intent = new Intent(this,ZoneSettingActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnAlarmToneClicked(View v){
		Intent intent = new Intent(this, AlarmToneActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnDelayTimeClicked(View v){
		Intent intent = new Intent(this, DelayTimeActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnAlarmTimeClicked(View v){
		Intent intent = new Intent(this,AlarmTimeActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnAcAlarmClicked(View v){
		Intent intent = new Intent(this,AcAlarmActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnCutAlarmClicked(View v){
		Intent intent = new Intent(this,CutAlarmActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnAutoArmingClicked(View v){
		Intent intent = new Intent(this, AutoArmingActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnAutoDisarmingClicked(View v){
		Intent intent = new Intent(this,AutoDisarmingActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnArmOutputClicked(View v){
		Intent intent = new Intent(this,ArmOutputActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnArmBeepClicked(View v){
		Intent intent = new Intent(this,ArmBeepActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnArmSmsClicked(View v){
		Intent intent = new Intent(this,ArmSmsActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnCallerControlClicked(View v){
		Intent intent = new Intent(this, CallerControlActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnResetClicked(View v){
		Intent intent = new Intent(this, ResetActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnConnectCmsClicked(View v){
		Intent intent = new Intent(this,ConnectCmsActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnCmsIdClicked(View v){
		Intent intent = new Intent(this,CmsIdActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnRemoteUserNameClicked(View v){
		Intent intent = new Intent(this, RemoteUserNameActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnHostNameClicked(View v){
		Intent intent = new Intent(this,HostNameActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	public void OnZoneNameClicked(View v){
		Intent intent = new Intent(this,ZoneNameActivity.class);
		intent.putExtra("index", index);
		startActivity(intent);
	}
	
	/**
	 * Closes this screen and returns to whatever started it.
	 */
	public void OnBackClicked(View v){
		this.finish();
	}

	// 手势监听回调，负责左右滑动切换Tab

	@Override
	public boolean onDown(MotionEvent e) {
		// For a down event, the detector returns this false value, and the touch listener and
		// onTouchEvent hand it straight back to Android.
		return false;
	}

	/**
	 * Uses only the horizontal start and end positions; the velocities are ignored.
	 */
	@Override
	// 滑动距离超过 mAllowFlingPix 时切换Tab，并更新指示点
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// Both events must be present; otherwise the method returns false without changing
		// anything.
		if (e1 != null && e2 != null) {
			// 滑动距离（绝对值）大于设定像素才触发
			if (Math.abs(e1.getX() - e2.getX()) > mAllowFlingPix) {
				// A negative difference means the finger moved right. For example, from x=300 to
				// x=450 the difference is -150: its size exceeds 100, so the flipper steps back
				// one page. A move from 300 to 250 covers only 50 and is ignored.
				if (e1.getX() - e2.getX() < 0) {
					// 向左滑动

					// 判断，mCurrentTabIndex必须大于0才执行
					Log.d("agui", "左");
					// Page 0 is the lower bound, so a swipe back on the first page changes
					// nothing.
					if (mCurrentTabIndex > 0) {
						// mCurrentTabIndex减1（tab的下标，记录更新）
						mCurrentTabIndex--;
						Log.d("agui", "mCurrentTabIndex：" + mCurrentTabIndex);

						// viewFlipper切屏动画
						viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
								this, R.anim.right_in));
						viewFlipper
								.setOutAnimation(AnimationUtils.loadAnimation(
										this, R.anim.right_out));

						viewFlipper.setDisplayedChild(mCurrentTabIndex);
						// The settings button is hidden on reaching tab 0 and shown again on
						// moving forward to the settings tab.
						if (mCurrentTabIndex == 0) {
							// The advance button is visible only while page 1 is shown.
							mAdvanceBtn.setVisibility(View.GONE);
						}

					}

				} else {
					// 向右滑动
					Log.d("agui", "右");
					// 1 is the index of the last child, so a forward swipe on page 1 changes
					// nothing.
					if (mCurrentTabIndex < 1) {
						mCurrentTabIndex++;
						Log.d("agui", "mCurrentTabIndex：" + mCurrentTabIndex);
						viewFlipper
								.setInAnimation(AnimationUtils.loadAnimation(
										this, R.anim.left_in));
						viewFlipper.setOutAnimation(AnimationUtils
								.loadAnimation(this, R.anim.left_out));

						viewFlipper.setDisplayedChild(mCurrentTabIndex);
						mAdvanceBtn.setVisibility(View.VISIBLE);

					}

				}
				// Runs for every long-enough fling, even at an edge where the index did not
				// change, and repaints the dots to match mCurrentTabIndex.
				switch (mCurrentTabIndex) {
				case 0:
					// The current page's dot is drawn opaque teal (alpha 255), and the others
					// translucent black (alpha 80).
					mDot1.setBackgroundColor(Color.argb(255, 80, 200, 200));
					mDot2.setBackgroundColor(Color.argb(80, 0, 0, 0));
					mDot3.setBackgroundColor(Color.argb(80, 0, 0, 0));
					mDot4.setBackgroundColor(Color.argb(80, 0, 0, 0));
					break;
				case 1:
					mDot2.setBackgroundColor(Color.argb(255, 80, 200, 200));
					mDot1.setBackgroundColor(Color.argb(80, 0, 0, 0));
					mDot3.setBackgroundColor(Color.argb(80, 0, 0, 0));
					mDot4.setBackgroundColor(Color.argb(80, 0, 0, 0));
					break;
				case 2:
					mDot3.setBackgroundColor(Color.argb(255, 80, 200, 200));
					mDot2.setBackgroundColor(Color.argb(80, 0, 0, 0));
					mDot1.setBackgroundColor(Color.argb(80, 0, 0, 0));
					mDot4.setBackgroundColor(Color.argb(80, 0, 0, 0));
					break;
				case 3:
					mDot4.setBackgroundColor(Color.argb(255, 80, 200, 200));
					mDot2.setBackgroundColor(Color.argb(80, 0, 0, 0));
					mDot1.setBackgroundColor(Color.argb(80, 0, 0, 0));
					mDot3.setBackgroundColor(Color.argb(80, 0, 0, 0));
					break;
				}
				// Any fling longer than 100 px is reported as handled, even when the page stays
				// the same.
				return true;
			}
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	// 监听触屏事件 onTouchEvent

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Catches touches that no view consumed, which is how swipes on tab1 reach onFling.
		return this.detector.onTouchEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 comes from both OnSettingClicked and OnUserPassword2Clicked. resultCode
		// is not checked, so the values are re-read even when the child screen was cancelled. Font
		// sizes are not reapplied here.
		if(requestCode == 1){
			sendNumber = sp.getString("panelnum"+index, "");
			sendPassword = sp.getString("password"+index, "");
			String username = sp.getString("username"+index, "");
			String panelname = sp.getString("panelname"+index, "");
			mPanelName.setText(panelname);
			mTitleView1.setText(username);
			mTitleView2.setText(username);
			mTitleView4.setText(username);
		}
	}
	

}
