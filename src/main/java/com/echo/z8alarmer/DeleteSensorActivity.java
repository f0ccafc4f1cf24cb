/*
 * Shows seventeen image checkboxes, one for "all" and one each for groups 1 to 16, lets the user
 * select exactly one of them, and on send passes a command string for that choice to
 * PhoneUtil.sendAlarm. onCreate draws the starting selection and reads a destination number and
 * password from the "cookie" preferences, under keys suffixed with the index carried by the
 * launching Intent. It also sizes three header labels from a stored font setting. Each selection
 * handler writes the shared int field group and repaints all seventeen images so that only the
 * chosen one shows checkbox_pressed. OnSendClicked reads group at the moment of the tap, so the
 * last selection made is the one sent, while OnBackClicked closes the screen without sending
 * anything.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps the selection in group and the send details in fields loaded once in onCreate. Every
 * handler below relies on onCreate having run first, because the view fields are null until then.
 */
public class DeleteSensorActivity extends Activity
{
	/**
	 * Header labels whose only change in this class is their text size, taken from the stored font
	 * preference in onCreate.
	 */
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	
	/**
	 * Preferences file "cookie", opened in private mode; this class only reads from it and never
	 * writes to it.
	 */
	private SharedPreferences sp;
	
	/**
	 * Chooses which saved destination is used, because it is appended to the key names. For
	 * example, index 2 reads the keys "panelnum2" and "password2".
	 */
	private int index=0;
	/**
	 * Destination handed to PhoneUtil.sendAlarm with every command. It is read once in onCreate
	 * and falls back to an empty string when its key is absent.
	 */
	private String sendNumber;
	/**
	 * Placed at the front of every command string that OnSendClicked builds.
	 */
	private String sendPassword;
	
	/**
	 * Current selection: 0 means the "all" box and 1 to 16 mean the numbered box of the same
	 * number. It starts at 0 to match onCreate marking mGroupAll as pressed. The drawn images and
	 * this value must stay in step, because OnSendClicked reads only the value and never looks at
	 * the images.
	 */
	private int group=0;
	
	/**
	 * One image per choice. The drawable each one shows is the only visible sign of which value
	 * group holds.
	 */
	private ImageView mGroupAll;
	private ImageView mGroup1;
	private ImageView mGroup2;
	private ImageView mGroup3;
	private ImageView mGroup4;
	private ImageView mGroup5;
	private ImageView mGroup6;
	private ImageView mGroup7;
	private ImageView mGroup8;
	private ImageView mGroup9;
	private ImageView mGroup10;
	private ImageView mGroup11;
	private ImageView mGroup12;
	private ImageView mGroup13;
	private ImageView mGroup14;
	private ImageView mGroup15;
	private ImageView mGroup16;
	
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or those lookups would have
		// no views to search.
		setContentView(R.layout.delete_sensor);
		
		// The handlers later use these fields without null checks, so each of these ids has to be
		// present in the delete_sensor layout.
		mGroupAll=(ImageView)findViewById(R.id.groupAll);
		mGroup1=(ImageView)findViewById(R.id.group1);
		mGroup2=(ImageView)findViewById(R.id.group2);
		mGroup3=(ImageView)findViewById(R.id.group3);
		mGroup4=(ImageView)findViewById(R.id.group4);
		mGroup5=(ImageView)findViewById(R.id.group5);
		mGroup6=(ImageView)findViewById(R.id.group6);
		mGroup7=(ImageView)findViewById(R.id.group7);
		mGroup8=(ImageView)findViewById(R.id.group8);
		mGroup9=(ImageView)findViewById(R.id.group9);
		mGroup10=(ImageView)findViewById(R.id.group10);
		mGroup11=(ImageView)findViewById(R.id.group11);
		mGroup12=(ImageView)findViewById(R.id.group12);
		mGroup13=(ImageView)findViewById(R.id.group13);
		mGroup14=(ImageView)findViewById(R.id.group14);
		mGroup15=(ImageView)findViewById(R.id.group15);
		mGroup16=(ImageView)findViewById(R.id.group16);
		
		// This first drawing matches the starting value group=0: the "all" box is pressed and the
		// sixteen numbered boxes are normal.
		mGroupAll.setImageResource(R.drawable.checkbox_pressed);
		mGroup1.setImageResource(R.drawable.checkbox_normal);
		mGroup2.setImageResource(R.drawable.checkbox_normal);
		mGroup3.setImageResource(R.drawable.checkbox_normal);
		mGroup4.setImageResource(R.drawable.checkbox_normal);
		mGroup5.setImageResource(R.drawable.checkbox_normal);
		mGroup6.setImageResource(R.drawable.checkbox_normal);
		mGroup7.setImageResource(R.drawable.checkbox_normal);
		mGroup8.setImageResource(R.drawable.checkbox_normal);
		mGroup9.setImageResource(R.drawable.checkbox_normal);
		mGroup10.setImageResource(R.drawable.checkbox_normal);
		mGroup11.setImageResource(R.drawable.checkbox_normal);
		mGroup12.setImageResource(R.drawable.checkbox_normal);
		mGroup13.setImageResource(R.drawable.checkbox_normal);
		mGroup14.setImageResource(R.drawable.checkbox_normal);
		mGroup15.setImageResource(R.drawable.checkbox_normal);
		mGroup16.setImageResource(R.drawable.checkbox_normal);

		mTitleView=(TextView)findViewById(R.id.title);
		mBackView=(TextView)findViewById(R.id.back);
		mSendView=(TextView)findViewById(R.id.send);
		
		// The values are read only here. A value changed in preferences while this screen is open
		// is not seen until the activity is created again.
		sp=getSharedPreferences("cookie", MODE_PRIVATE);
		// The "index" extra selects which saved number and password pair is used. Without the
		// extra, pair 0 is used.
		index=getIntent().getIntExtra("index", 0);
		sendNumber=sp.getString("panelnum" + index,"");
		sendPassword=sp.getString("password" + index,"");
		
		// A missing key yields 2, the middle size. Any stored value other than 1, 2 or 3 matches
		// no case, and the three labels then keep whatever size they already had.
		int font = sp.getInt("font", 2);       //1:小号字体,2:中号字体,3:大号字体;
		switch(font)
		{
			case 1:
				// The sizes rise in steps of 5, from 15 to 20 to 25. The single-float form of
				// setTextSize treats the number as scaled pixels.
				mBackView.setTextSize(15.0F);
				mTitleView.setTextSize(15.0F);
				mSendView.setTextSize(15.0F);
				break;
			case 2:
				mBackView.setTextSize(20.0F);
				mTitleView.setTextSize(20.0F);
				mSendView.setTextSize(20.0F);
				break;
			case 3:
				mBackView.setTextSize(25.0F);
				mTitleView.setTextSize(25.0F);
				mSendView.setTextSize(25.0F);
				break;
		}
	}
	
	/**
	 * Selects the "all" choice. The guard makes a second tap on the box that is already selected a
	 * no-op instead of a toggle, so exactly one box always stays pressed. For example, with group
	 * already 0, nothing is written or repainted.
	 */
	public void OnGroupAllClicked(View v)
	{
		if(group!=0)
		{
			group=0;
			// The pressed image is set in the same step as group, so the screen and the value that
			// OnSendClicked reads always agree.
			mGroupAll.setImageResource(R.drawable.checkbox_pressed);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Same pattern for group 1: set the field, mark this box as pressed, and reset the other
	 * sixteen boxes, including the "all" box, to normal. Tapping it while group is already 1
	 * changes nothing.
	 */
	public void OnGroup1Clicked(View v)
	{
		if(group!=1)
		{
			group=1;
			// The order of the repaint calls does not affect the result. After the handler
			// finishes, one box is pressed and sixteen are normal, whatever the order.
			mGroup1.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 2. Starting from group 0, this moves the pressed image from the "all" box to
	 * box 2, and a later send uses code 02.
	 */
	public void OnGroup2Clicked(View v)
	{
		if(group!=2)
		{
			group=2;
			mGroup2.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 3. The other boxes are reset in a different order than in some of the other
	 * handlers, but all sixteen of them are still set back to normal.
	 */
	public void OnGroup3Clicked(View v)
	{
		if(group!=3)
		{
			group=3;
			mGroup3.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 4, after which a send builds the command ending in "#10#04#".
	 */
	public void OnGroup4Clicked(View v)
	{
		if(group!=4)
		{
			group=4;
			mGroup4.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 5. Like every handler here, it ignores its View argument, and nothing else in
	 * this class calls it.
	 */
	public void OnGroup5Clicked(View v)
	{
		if(group!=5)
		{
			group=5;
			mGroup5.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 6. The guard compares against the field, so switching from 5 to 6 repaints
	 * every box, while a repeated 6 repaints none.
	 */
	public void OnGroup6Clicked(View v)
	{
		if(group!=6)
		{
			group=6;
			mGroup6.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 7, after which a send with password P builds the text P#10#07#.
	 */
	public void OnGroup7Clicked(View v)
	{
		if(group!=7)
		{
			group=7;
			mGroup7.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 8. Box 1 is reset in the slot where the others keep numeric order, which
	 * leaves no numbered box out.
	 */
	public void OnGroup8Clicked(View v)
	{
		if(group!=8)
		{
			group=8;
			mGroup8.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 9, the last single-digit group. Its send code gets a leading zero and becomes
	 * 09.
	 */
	public void OnGroup9Clicked(View v)
	{
		if(group!=9)
		{
			group=9;
			mGroup9.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 10, the first two-digit group. Its send code, 10, is written without padding.
	 */
	public void OnGroup10Clicked(View v)
	{
		if(group!=10)
		{
			group=10;
			mGroup10.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 11. As in the others, mGroup11 is the only image set to checkbox_pressed, and
	 * box 10 is reset among the rest.
	 */
	public void OnGroup11Clicked(View v)
	{
		if(group!=11)
		{
			group=11;
			mGroup11.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 12, after which a send builds the command ending in "#10#12#".
	 */
	public void OnGroup12Clicked(View v)
	{
		if(group!=12)
		{
			group=12;
			mGroup12.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 13. Switching here from any other value leaves only this box pressed on
	 * screen.
	 */
	public void OnGroup13Clicked(View v)
	{
		if(group!=13)
		{
			group=13;
			mGroup13.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 14. The selection lasts only as long as this activity instance, because group
	 * is never saved to preferences.
	 */
	public void OnGroup14Clicked(View v)
	{
		if(group!=14)
		{
			group=14;
			mGroup14.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 15, after which a send with password P builds the text P#10#15#.
	 */
	public void OnGroup15Clicked(View v)
	{
		if(group!=15)
		{
			group=15;
			mGroup15.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
			mGroup16.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Selects group 16, the highest value that group can hold and the last case handled by
	 * OnSendClicked.
	 */
	public void OnGroup16Clicked(View v)
	{
		if(group!=16)
		{
			group=16;
			mGroup16.setImageResource(R.drawable.checkbox_pressed);
			mGroupAll.setImageResource(R.drawable.checkbox_normal);
			mGroup2.setImageResource(R.drawable.checkbox_normal);
			mGroup3.setImageResource(R.drawable.checkbox_normal);
			mGroup4.setImageResource(R.drawable.checkbox_normal);
			mGroup5.setImageResource(R.drawable.checkbox_normal);
			mGroup6.setImageResource(R.drawable.checkbox_normal);
			mGroup7.setImageResource(R.drawable.checkbox_normal);
			mGroup8.setImageResource(R.drawable.checkbox_normal);
			mGroup9.setImageResource(R.drawable.checkbox_normal);
			mGroup1.setImageResource(R.drawable.checkbox_normal);
			mGroup11.setImageResource(R.drawable.checkbox_normal);
			mGroup12.setImageResource(R.drawable.checkbox_normal);
			mGroup13.setImageResource(R.drawable.checkbox_normal);
			mGroup14.setImageResource(R.drawable.checkbox_normal);
			mGroup15.setImageResource(R.drawable.checkbox_normal);
			mGroup10.setImageResource(R.drawable.checkbox_normal);
		}
	}
	
	/**
	 * Closes the screen without sending. The selection is not stored anywhere, so a new launch
	 * starts again with the "all" box selected.
	 */
	public void OnBackClicked(View v)
	{
		finish();
	}
	
	/**
	 * Builds the command from the password, then "#10#", then group written as two digits, then
	 * "#", and passes it with sendNumber to PhoneUtil.sendAlarm, using the activity itself as the
	 * first argument. For example, with password P and group 7 the text is P#10#07#, with group 0
	 * it is P#10#00#, and with group 16 it is P#10#16#. There is no guard against repeats, so each
	 * tap makes one more call.
	 */
	public void OnSendClicked(View v)
	{
		// The handlers above only ever store values from 0 to 16, so one case always matches. A
		// value outside that range would send nothing at all.
		switch(group)
		{
			case 0:
				// The "all" choice sends code 00.
				PhoneUtil.sendAlarm(this, sendPassword+"#10#00#",sendNumber);
				break;
			case 1:
				// Values 1 to 9 are padded with a leading zero; here 1 becomes 01.
				PhoneUtil.sendAlarm(this, sendPassword+"#10#01#",sendNumber);
				break;
			case 2:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#02#",sendNumber);
				break;
			case 3:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#03#",sendNumber);
				break;
			case 4:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#04#",sendNumber);
				break;
			case 5:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#05#",sendNumber);
				break;
			case 6:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#06#",sendNumber);
				break;
			case 7:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#07#",sendNumber);
				break;
			case 8:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#08#",sendNumber);
				break;
			case 9:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#09#",sendNumber);
				break;
			case 10:
				// From 10 upward, the group number already has two digits and is written as it is.
				PhoneUtil.sendAlarm(this, sendPassword+"#10#10#",sendNumber);
				break;
			case 11:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#11#",sendNumber);
				break;
			case 12:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#12#",sendNumber);
				break;
			case 13:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#13#",sendNumber);
				break;
			case 14:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#14#",sendNumber);
				break;
			case 15:
				PhoneUtil.sendAlarm(this, sendPassword+"#10#15#",sendNumber);
				break;
			case 16:
				// The last case, 16. Every case differs only in those two digits, with the
				// password prefix, the "#10#" part and the destination the same in each.
				PhoneUtil.sendAlarm(this, sendPassword+"#10#16#",sendNumber);
				break;
		}
		
	}
	
}
