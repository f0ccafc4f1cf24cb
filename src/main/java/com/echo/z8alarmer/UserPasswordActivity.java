/*
 * Manages alarm-panel passwords for the role chosen by the launching intent: it picks a layout,
 * fills the password fields (and, for guests, the day fields) from the "cookie" preferences, and
 * sizes the header text from the stored font choice. Each click handler validates its field, saves
 * the value in preferences, then builds a '#'-separated command. The command starts with the
 * panel's current password and goes, with the panel number, to PhoneUtil.sendAlarm. Slot 1 answers
 * for all three roles, while slots 2-5 act only for user and guest. onCreate must run first,
 * because every handler reads type, sp, sendNumber, sendPassword and the bound fields.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Its public On...Clicked(View) methods have the signature Android needs for handlers named in a
 * layout's onClick attribute.
 */
public class UserPasswordActivity extends Activity {
	
	/**
	 * Suffixes the "panelnum" and "password" preference keys, so it picks which panel's number and
	 * prefix are used; it is 0 when the intent has no "index" extra.
	 */
	private int index;
	private int type;		// 1: admin, 2: user, 3: guest
	private EditText mNumEdit1, mNumEdit2, mNumEdit3, mNumEdit4, mNumEdit5;
	/**
	 * Bound only when type is 3, so they stay null for the other roles; every use of them sits
	 * inside a case 3 branch.
	 */
	private EditText mDayEdit1, mDayEdit2, mDayEdit3, mDayEdit4, mDayEdit5;
	/**
	 * Private "cookie" preferences, shared by all handlers as the store for each saved password
	 * and day.
	 */
	private SharedPreferences sp;
	/**
	 * Both are read once in onCreate: sendPassword starts every command string, and sendNumber is
	 * the destination passed with it.
	 */
	private String sendNumber;
	private String sendPassword;
	private TextView mTitleView, mBackView, mSendView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		index = getIntent().getIntExtra("index", 0);
		// A missing "type" extra falls back to 1, which shows the admin layout.
		type = getIntent().getIntExtra("type", 1);
		// The layout must be set before any findViewById call. The day fields exist only in the
		// guest layout, so they are bound here rather than below.
		switch (type) {
		case 1:
			setContentView(R.layout.admin_password);
			break;
		case 2:
			setContentView(R.layout.user_password);
			break;
		case 3:
			setContentView(R.layout.guest_password);
			mDayEdit1 = (EditText)findViewById(R.id.day1edit);
			mDayEdit2 = (EditText)findViewById(R.id.day2edit);
			mDayEdit3 = (EditText)findViewById(R.id.day3edit);
			mDayEdit4 = (EditText)findViewById(R.id.day4edit);
			mDayEdit5 = (EditText)findViewById(R.id.day5edit);
			break;
		default:
			break;
		}
		// These ids are looked up for every role, so each of the three layouts needs them.
		mNumEdit1 = (EditText)findViewById(R.id.num1edit);
		mNumEdit2 = (EditText)findViewById(R.id.num2edit);
		mNumEdit3 = (EditText)findViewById(R.id.num3edit);
		mNumEdit4 = (EditText)findViewById(R.id.num4edit);
		mNumEdit5 = (EditText)findViewById(R.id.num5edit);
		mTitleView = (TextView)findViewById(R.id.title);
		mBackView = (TextView)findViewById(R.id.back);
		mSendView = (TextView)findViewById(R.id.send);
		sp = getSharedPreferences("cookie", Activity.MODE_PRIVATE);
		// Admin and guest fields show their saved values, or blank if none is saved. The user case
		// shows the panel password itself (default "8888") and leaves fields 2-5 empty.
		switch (type) {
		case 1:
			mNumEdit1.setText(sp.getString("admin_password1", ""));
			break;
		case 2:
			mNumEdit1.setText(sp.getString("password" + index, "8888"));
			break;
		case 3:
			mNumEdit1.setText(sp.getString("guest_password1", ""));
			mNumEdit2.setText(sp.getString("guest_password2", ""));
			mNumEdit3.setText(sp.getString("guest_password3", ""));
			mNumEdit4.setText(sp.getString("guest_password4", ""));
			mNumEdit5.setText(sp.getString("guest_password5", ""));
			mDayEdit1.setText(sp.getString("guest_day1", ""));
			mDayEdit2.setText(sp.getString("guest_day2", ""));
			mDayEdit3.setText(sp.getString("guest_day3", ""));
			mDayEdit4.setText(sp.getString("guest_day4", ""));
			mDayEdit5.setText(sp.getString("guest_day5", ""));
			break;
		default:
			break;
		}
		sendNumber = sp.getString("panelnum" + index, "");
		// Same key and default as the user prefill above, so on a user screen field 1 starts out
		// equal to the command prefix.
		sendPassword = sp.getString("password" + index, "8888");
		// Font choices 1, 2 and 3 map to 15, 20 and 25 sp. A missing key gives 2, so 20 sp; any
		// other value keeps the sizes from the layout.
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
	
	/**
	 * Saves nothing; each save already happened in the click that made it.
	 */
	public void OnBackClicked(View v)
	{
		finish();
	}

	/**
	 * The only handler with an admin branch. The required length depends on the role: 6 characters
	 * for admin, 4 for user and guest. Only emptiness and length are checked here.
	 */
	public void OnAdd1Clicked(View v)
	{
		String mNumberStr = mNumEdit1.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(UserPasswordActivity.this, "Please enter the password!", Toast.LENGTH_SHORT).show();
		} else {
			switch (type) {
			case 1:
				if (mNumberStr.length() != 6) {
					Toast.makeText(UserPasswordActivity.this, "Please enter 6-digit password!", Toast.LENGTH_SHORT).show();
				} else {
					// The password is saved before the command is built. For example, a new admin
					// password 123456 with prefix 8888 gives "8888#07#1#00#123456#".
					sp.edit().putString("admin_password1", mNumberStr).commit();
					PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#00#" + mNumberStr + "#", sendNumber);
				}
				break;
			case 2:
				if (mNumberStr.length() != 4) {
					Toast.makeText(UserPasswordActivity.this, "Please enter 4-digit password!", Toast.LENGTH_SHORT).show();
				} else {
					// Writes the key that sendPassword was read from, but the prefix keeps its
					// onCreate value for later clicks on this screen.
					sp.edit().putString("password" + index, mNumberStr).commit();
					// Unlike the slot commands, this sends code 14 followed only by the new
					// password, e.g. "8888#14#4321#".
					PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#14#" + mNumberStr + "#", sendNumber);
				}
				break;
			case 3:
				if (mNumberStr.length() != 4) {
					Toast.makeText(UserPasswordActivity.this, "Please enter 4-digit password!", Toast.LENGTH_SHORT).show();
				} else {
					String mDayStr = mDayEdit1.getText().toString();
					if (mDayStr.equals("")) {
						Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
					} else {
						// Starts at 0, so a non-numeric or out-of-int-range entry (its parse
						// exception is swallowed) fails the day <= 0 check just like 0 or a
						// negative number.
						int day = 0;
						try {
							day = Integer.parseInt(mDayStr);
						} catch (Exception e) {}
						if (day <= 0) {
							Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
						} else {
							// The raw day text is stored and sent, not the parsed int, so "007"
							// passes the check as 7 but goes out as "007".
							sp.edit().putString("guest_password1", mNumberStr).commit();
							sp.edit().putString("guest_day1", mDayStr).commit();
							// Guest slot 1 uses code 06; password 1234 for 5 days gives
							// "8888#07#1#06#1234#5#".
							PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#06#" + mNumberStr + "#" + mDayStr + "#", sendNumber);
						}
					}
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Slots 2-5 share this shape. A blank entry or one that is not 4 characters is rejected before
	 * the role is checked, so an admin screen gets the prompts but never sends.
	 */
	public void OnAdd2Clicked(View v)
	{
		String mNumberStr = mNumEdit2.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(UserPasswordActivity.this, "Please enter the password!", Toast.LENGTH_SHORT).show();
		} else if (mNumberStr.length() != 4) {
			Toast.makeText(UserPasswordActivity.this, "Please enter 4-digit password!", Toast.LENGTH_SHORT).show();
		} else {
			switch (type) {
			case 2:
				// User slots 2-5 save under host_password keys with codes 02-05. Guest slots use
				// codes 07-10, which is the user code plus 5.
				sp.edit().putString("host_password2", mNumberStr).commit();
				PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#02#" + mNumberStr + "#", sendNumber);
				break;
			case 3:
				String mDayStr = mDayEdit2.getText().toString();
				if (mDayStr.equals("")) {
					Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
				} else {
					int day = 0;
					try {
						day = Integer.parseInt(mDayStr);
					} catch (Exception e) {}
					if (day <= 0) {
						Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
					} else {
						sp.edit().putString("guest_password2", mNumberStr).commit();
						sp.edit().putString("guest_day2", mDayStr).commit();
						// For example, 5678 for 30 days gives "8888#07#1#07#5678#30#".
						PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#07#" + mNumberStr + "#" + mDayStr + "#", sendNumber);
					}
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Same flow as slot 2, using field 3 and day field 3, with user code 03 and guest code 08.
	 */
	public void OnAdd3Clicked(View v)
	{
		String mNumberStr = mNumEdit3.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(UserPasswordActivity.this, "Please enter the password!", Toast.LENGTH_SHORT).show();
		} else if (mNumberStr.length() != 4) {
			Toast.makeText(UserPasswordActivity.this, "Please enter 4-digit password!", Toast.LENGTH_SHORT).show();
		} else {
			switch (type) {
			case 2:
				sp.edit().putString("host_password3", mNumberStr).commit();
				PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#03#" + mNumberStr + "#", sendNumber);
				break;
			case 3:
				String mDayStr = mDayEdit3.getText().toString();
				if (mDayStr.equals("")) {
					Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
				} else {
					int day = 0;
					try {
						day = Integer.parseInt(mDayStr);
					} catch (Exception e) {}
					if (day <= 0) {
						Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
					} else {
						sp.edit().putString("guest_password3", mNumberStr).commit();
						sp.edit().putString("guest_day3", mDayStr).commit();
						// Guest slot 3 with 2468 for 14 days sends "8888#07#1#08#2468#14#".
						PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#08#" + mNumberStr + "#" + mDayStr + "#", sendNumber);
					}
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Same flow as slot 2, using field 4 and day field 4, with user code 04 and guest code 09.
	 */
	public void OnAdd4Clicked(View v)
	{
		String mNumberStr = mNumEdit4.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(UserPasswordActivity.this, "Please enter the password!", Toast.LENGTH_SHORT).show();
		} else if (mNumberStr.length() != 4) {
			Toast.makeText(UserPasswordActivity.this, "Please enter 4-digit password!", Toast.LENGTH_SHORT).show();
		} else {
			switch (type) {
			case 2:
				sp.edit().putString("host_password4", mNumberStr).commit();
				PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#04#" + mNumberStr + "#", sendNumber);
				break;
			case 3:
				String mDayStr = mDayEdit4.getText().toString();
				if (mDayStr.equals("")) {
					Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
				} else {
					int day = 0;
					try {
						day = Integer.parseInt(mDayStr);
					} catch (Exception e) {}
					if (day <= 0) {
						Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
					} else {
						sp.edit().putString("guest_password4", mNumberStr).commit();
						sp.edit().putString("guest_day4", mDayStr).commit();
						PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#09#" + mNumberStr + "#" + mDayStr + "#", sendNumber);
					}
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Same flow as slot 2, using field 5 and day field 5, with user code 05 and guest code 10, the
	 * last slot.
	 */
	public void OnAdd5Clicked(View v)
	{
		String mNumberStr = mNumEdit5.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(UserPasswordActivity.this, "Please enter the password!", Toast.LENGTH_SHORT).show();
		} else if (mNumberStr.length() != 4) {
			Toast.makeText(UserPasswordActivity.this, "Please enter 4-digit password!", Toast.LENGTH_SHORT).show();
		} else {
			switch (type) {
			case 2:
				sp.edit().putString("host_password5", mNumberStr).commit();
				PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#05#" + mNumberStr + "#", sendNumber);
				break;
			case 3:
				String mDayStr = mDayEdit5.getText().toString();
				if (mDayStr.equals("")) {
					Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
				} else {
					int day = 0;
					try {
						day = Integer.parseInt(mDayStr);
					} catch (Exception e) {}
					if (day <= 0) {
						Toast.makeText(UserPasswordActivity.this, "Please enter the valid day!", Toast.LENGTH_SHORT).show();
					} else {
						sp.edit().putString("guest_password5", mNumberStr).commit();
						sp.edit().putString("guest_day5", mDayStr).commit();
						PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#1#10#" + mNumberStr + "#" + mDayStr + "#", sendNumber);
					}
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Check handlers send only the prefix, marker 2 and the slot code, without reading a field or
	 * preferences. Slot 1 uses 00 for admin, 01 for user and 06 for guest, e.g. "8888#07#2#06#".
	 */
	public void OnCheck1Clicked(View v)
	{
		switch (type) {
		case 1:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#00#", sendNumber);
			break;
		case 2:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#01#", sendNumber);
			break;
		case 3:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#06#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Slots 2-5 have no admin case, so these clicks do nothing on an admin screen.
	 */
	public void OnCheck2Clicked(View v)
	{
		switch (type) {
		case 2:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#02#", sendNumber);
			break;
		case 3:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#07#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * User code 03 and guest code 08, matching the slot 3 add handler.
	 */
	public void OnCheck3Clicked(View v)
	{
		switch (type) {
		case 2:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#03#", sendNumber);
			break;
		case 3:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#08#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * User code 04 and guest code 09, matching the slot 4 add handler.
	 */
	public void OnCheck4Clicked(View v)
	{
		switch (type) {
		case 2:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#04#", sendNumber);
			break;
		case 3:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#09#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * User code 05 and guest code 10, matching the slot 5 add handler.
	 */
	public void OnCheck5Clicked(View v)
	{
		switch (type) {
		case 2:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#05#", sendNumber);
			break;
		case 3:
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#2#10#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Delete handlers store an empty string instead of removing the key, clear the visible field,
	 * then send marker 0 with the slot code. Adds use marker 1 and checks use marker 2.
	 */
	public void OnDel1Clicked(View v)
	{
		switch (type) {
		case 1:
			sp.edit().putString("admin_password1", "").commit();
			mNumEdit1.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#00#", sendNumber);
			break;
		case 2:
			sp.edit().putString("host_password1", "").commit();
			mNumEdit1.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#01#", sendNumber);
			break;
		case 3:
			// A guest delete clears both the password and the day, in preferences and on screen,
			// then sends "8888#07#0#06#" for slot 1.
			sp.edit().putString("guest_password1", "").commit();
			sp.edit().putString("guest_day1", "").commit();
			mNumEdit1.setText("");
			mDayEdit1.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#06#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Only user and guest act here. The user branch blanks the same host_password key that the
	 * matching add handler writes.
	 */
	public void OnDel2Clicked(View v)
	{
		switch (type) {
		case 2:
			sp.edit().putString("host_password2", "").commit();
			mNumEdit2.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#02#", sendNumber);
			break;
		case 3:
			sp.edit().putString("guest_password2", "").commit();
			sp.edit().putString("guest_day2", "").commit();
			mNumEdit2.setText("");
			mDayEdit2.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#07#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Slot 3: user code 03, guest code 08; a guest delete also blanks guest_day3.
	 */
	public void OnDel3Clicked(View v)
	{
		switch (type) {
		case 2:
			sp.edit().putString("host_password3", "").commit();
			mNumEdit3.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#03#", sendNumber);
			break;
		case 3:
			sp.edit().putString("guest_password3", "").commit();
			sp.edit().putString("guest_day3", "").commit();
			mNumEdit3.setText("");
			mDayEdit3.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#08#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Slot 4: user code 04, guest code 09; a guest delete also blanks guest_day4.
	 */
	public void OnDel4Clicked(View v)
	{
		switch (type) {
		case 2:
			sp.edit().putString("host_password4", "").commit();
			mNumEdit4.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#04#", sendNumber);
			break;
		case 3:
			sp.edit().putString("guest_password4", "").commit();
			sp.edit().putString("guest_day4", "").commit();
			mNumEdit4.setText("");
			mDayEdit4.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#09#", sendNumber);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Slot 5: user code 05, guest code 10; a guest delete also blanks guest_day5.
	 */
	public void OnDel5Clicked(View v)
	{
		switch (type) {
		case 2:
			sp.edit().putString("host_password5", "").commit();
			mNumEdit5.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#05#", sendNumber);
			break;
		case 3:
			sp.edit().putString("guest_password5", "").commit();
			sp.edit().putString("guest_day5", "").commit();
			mNumEdit5.setText("");
			mDayEdit5.setText("");
			PhoneUtil.sendAlarm(UserPasswordActivity.this, sendPassword + "#07#0#10#", sendNumber);
			break;
		default:
			break;
		}
	}
	
}
