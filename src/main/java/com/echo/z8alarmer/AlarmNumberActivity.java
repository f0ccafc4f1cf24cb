/*
 * Edits the phone numbers that an alarm panel stores, and sends each change to the panel as a text
 * command through PhoneUtil.sendAlarm. The intent extra "type" picks one of three layouts and one
 * of three preference key prefixes (sms_, call_, cms_). Every click handler switches on that same
 * type to choose its key and its command code. onCreate fills the edit boxes from the "cookie"
 * preferences and loads the number and password of the panel at "index". Handlers that change a
 * number write the preference with commit first and send the command after. Each command is the
 * stored password followed by #-separated fields.
 */
package com.echo.z8alarmer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class AlarmNumberActivity extends Activity {
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private EditText mNumEdit1;
	private EditText mNumEdit2;
	private EditText mNumEdit3;
	private EditText mNumEdit4;
	private EditText mNumEdit5;
	private EditText mNumEdit6;
	private SharedPreferences sp;
	/**
	 * Picks which panel's credentials to use: read from the intent (default 0) and appended to the
	 * "panelnum" and "password" keys.
	 */
	private int index;
	/**
	 * Both values are loaded once in onCreate, so later edits to the stored panel settings only
	 * take effect when the activity is created again.
	 */
	private String sendPassword;
	private String sendNumber;
	/**
	 * Expected to be 1, 2 or 3, because every switch in this class has cases for those values
	 * only.
	 */
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		index = getIntent().getIntExtra("index", 0);
		type = getIntent().getIntExtra("type", 1);
		switch (type) {
		case 1:
			setContentView(R.layout.sms_number);
			break;
		case 2:
			setContentView(R.layout.alarm_number);
			break;
		case 3:
			setContentView(R.layout.cms_number);
			break;
		}
		// These lookups must come after setContentView, because they search whichever layout the
		// switch above chose.
		mNumEdit1 = (EditText) findViewById(R.id.num1edit);
		mNumEdit2 = (EditText) findViewById(R.id.num2edit);
		mNumEdit3 = (EditText) findViewById(R.id.num3edit);
		mNumEdit4 = (EditText) findViewById(R.id.num4edit);
		mNumEdit5 = (EditText) findViewById(R.id.num5edit);
		mNumEdit6 = (EditText) findViewById(R.id.num6edit);
		mTitleView = (TextView) findViewById(R.id.title);
		mBackView = (TextView) findViewById(R.id.back);
		mSendView = (TextView) findViewById(R.id.send);
		// The same "cookie" preferences file is read by the other activities, which share the
		// panelnum, password and font keys.
		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		switch (type) {
		case 1:
			mNumEdit1.setText(sp.getString("sms_num1", ""));
			mNumEdit2.setText(sp.getString("sms_num2", ""));
			mNumEdit3.setText(sp.getString("sms_num3", ""));
			mNumEdit4.setText(sp.getString("sms_num4", ""));
			mNumEdit5.setText(sp.getString("sms_num5", ""));
			mNumEdit6.setText(sp.getString("sms_num6", ""));
			break;
		case 2:
			mNumEdit1.setText(sp.getString("call_num1", ""));
			mNumEdit2.setText(sp.getString("call_num2", ""));
			mNumEdit3.setText(sp.getString("call_num3", ""));
			mNumEdit4.setText(sp.getString("call_num4", ""));
			mNumEdit5.setText(sp.getString("call_num5", ""));
			mNumEdit6.setText(sp.getString("call_num6", ""));
			break;
		case 3:
			mNumEdit1.setText(sp.getString("cms_num1", ""));
			break;
		}
		// The key is built by concatenation: an index of 2 reads "panelnum2" and "password2".
		sendNumber = sp.getString("panelnum" + index, "");
		sendPassword = sp.getString("password" + index, "");
		// Font 1, 2 (the default) and 3 give 15, 20 and 25 for the header views; any other value
		// leaves the layout's own sizes.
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

	public void OnBackClicked(View view) {
		finish();
	}

	/**
	 * Commits the number to the slot's key before calling sendAlarm, so the stored value is
	 * already updated whatever the send does. Example with password "1234", type 1 and number
	 * "555": the message is "1234#18#1#11#555#".
	 */
	public void OnAdd1Clicked(View view) {
		String mNumberStr = mNumEdit1.getText().toString();
		// Only the empty string is rejected; the text is not trimmed or checked for digits, so
		// spaces or letters are saved and sent as typed.
		if (mNumberStr.equals("")) {
			Toast.makeText(this, "Please enter the number!", Toast.LENGTH_SHORT)
					.show();
		} else {
			// Each type uses its own slot digit and trailing code in the #18# command, and the
			// number is the last field, closed by #.
			switch (type) {
			case 1:
				sp.edit().putString("sms_num1", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#1#11#"
						+ mNumberStr + "#", sendNumber);
				break;
			case 2:
				sp.edit().putString("call_num1", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#5#10#"
						+ mNumberStr + "#", sendNumber);
				break;
			case 3:
				sp.edit().putString("cms_num1", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#0#01#"
						+ mNumberStr + "#", sendNumber);
				break;
			}
		}
	}

	/**
	 * Same flow as OnAdd1Clicked for the second box; the slot digits are 2, 6 and 1 for types 1, 2
	 * and 3, and type 3 also gets its own code, 14.
	 */
	public void OnAdd2Clicked(View view) {
		String mNumberStr = mNumEdit2.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(this, "Please enter the number!", Toast.LENGTH_SHORT)
					.show();
		} else {
			switch (type) {
			case 1:
				sp.edit().putString("sms_num2", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#2#11#"
						+ mNumberStr + "#", sendNumber);
				break;
			case 2:
				sp.edit().putString("call_num2", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#6#10#"
						+ mNumberStr + "#", sendNumber);
				break;
			case 3:
				sp.edit().putString("cms_num2", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#1#14#"
						+ mNumberStr + "#", sendNumber);
				break;
			}
		}
	}

	/**
	 * Has cases for types 1 and 2 only, so for type 3 a non-empty box is neither saved nor sent.
	 */
	public void OnAdd3Clicked(View view) {
		String mNumberStr = mNumEdit3.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(this, "Please enter the number!", Toast.LENGTH_SHORT)
					.show();
		} else {
			switch (type) {
			case 1:
				sp.edit().putString("sms_num3", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#3#11#"
						+ mNumberStr + "#", sendNumber);
				break;
			case 2:
				sp.edit().putString("call_num3", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#7#10#"
						+ mNumberStr + "#", sendNumber);
				break;
			}
		}
	}

	/**
	 * As with the third box, types 1 and 2 use slots 4 and 8, and type 3 does nothing.
	 */
	public void OnAdd4Clicked(View view) {
		String mNumberStr = mNumEdit4.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(this, "Please enter the number!", Toast.LENGTH_SHORT)
					.show();
		} else {
			switch (type) {
			case 1:
				sp.edit().putString("sms_num4", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#4#11#"
						+ mNumberStr + "#", sendNumber);
				break;
			case 2:
				sp.edit().putString("call_num4", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#8#10#"
						+ mNumberStr + "#", sendNumber);
				break;
			}
		}
	}

	/**
	 * Only type 2 is handled, with slot 9; for other types a filled box passes the empty check and
	 * then nothing happens.
	 */
	public void OnAdd5Clicked(View view) {
		String mNumberStr = mNumEdit5.getText().toString();
		if (mNumberStr.equals("")) {
			Toast.makeText(this, "Please enter the number!", Toast.LENGTH_SHORT)
					.show();
		} else {
			switch (type) {
			case 2:
				sp.edit().putString("call_num5", mNumberStr).commit();
				PhoneUtil.sendAlarm(this, sendPassword + "#18#9#10#"
						+ mNumberStr + "#", sendNumber);
				break;
			}
		}
	}

	/**
	 * Check commands carry no number, only the password, #03#2# and a two-digit code. For box n
	 * that code is n for type 1 and n+6 for type 2, and type 3 uses 13 and 14 for its two boxes;
	 * for example, box 3 of type 2 sends "#03#2#09#" after the password.
	 */
	public void OnCheck1Clicked(View view) {
		switch (type) {
		case 1:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#01#", sendNumber);
			break;
		case 2:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#07#", sendNumber);
			break;
		case 3:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#13#", sendNumber);
			break;
		}
	}

	public void OnCheck2Clicked(View view) {
		switch (type) {
		case 1:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#02#", sendNumber);
			break;
		case 2:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#08#", sendNumber);
			break;
		case 3:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#14#", sendNumber);
			break;
		}
	}

	public void OnCheck3Clicked(View view) {
		switch (type) {
		case 1:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#03#", sendNumber);
			break;
		case 2:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#09#", sendNumber);
			break;
		}
	}

	public void OnCheck4Clicked(View view) {
		switch (type) {
		case 1:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#04#", sendNumber);
			break;
		case 2:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#10#", sendNumber);
			break;
		}
	}

	public void OnCheck5Clicked(View view) {
		switch (type) {
		case 1:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#05#", sendNumber);
			break;
		case 2:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#11#", sendNumber);
			break;
		}
	}

	public void OnCheck6Clicked(View view) {
		switch (type) {
		case 1:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#06#", sendNumber);
			break;
		case 2:
			PhoneUtil.sendAlarm(this, sendPassword + "#03#2#12#", sendNumber);
			break;
		}
	}

	/**
	 * Clears the stored key and the box first, then sends the #18# command for the same slot with
	 * 00 as the code and nothing between the last two #; for example, type 1 box 1 sends password
	 * + "#18#1#00##".
	 */
	public void OnDel1Clicked(View view) {
		switch (type) {
		case 1:
			sp.edit().putString("sms_num1", "").commit();
			mNumEdit1.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#1#00##", sendNumber);
			break;
		case 2:
			sp.edit().putString("call_num1", "").commit();
			mNumEdit1.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#5#00##", sendNumber);
			break;
		case 3:
			sp.edit().putString("cms_num1", "").commit();
			mNumEdit1.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#0#00##", sendNumber);
			break;
		}
	}

	/**
	 * The slot digits match OnAdd2Clicked: 2, 6 and 1 for types 1, 2 and 3.
	 */
	public void OnDel2Clicked(View view) {
		switch (type) {
		case 1:
			sp.edit().putString("sms_num2", "").commit();
			mNumEdit2.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#2#00##", sendNumber);
			break;
		case 2:
			sp.edit().putString("call_num2", "").commit();
			mNumEdit2.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#6#00##", sendNumber);
			break;
		case 3:
			sp.edit().putString("cms_num2", "").commit();
			mNumEdit2.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#1#00##", sendNumber);
			break;
		}
	}

	/**
	 * Types 1 and 2 only, matching the slots OnAdd3Clicked uses.
	 */
	public void OnDel3Clicked(View view) {
		switch (type) {
		case 1:
			sp.edit().putString("sms_num3", "").commit();
			mNumEdit3.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#3#00##", sendNumber);
			break;
		case 2:
			sp.edit().putString("call_num3", "").commit();
			mNumEdit3.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#7#00##", sendNumber);
			break;
		}
	}

	public void OnDel4Clicked(View view) {
		switch (type) {
		case 1:
			sp.edit().putString("sms_num4", "").commit();
			mNumEdit4.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#4#00##", sendNumber);
			break;
		case 2:
			sp.edit().putString("call_num4", "").commit();
			mNumEdit4.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#8#00##", sendNumber);
			break;
		}
	}

	/**
	 * Type 2 only, clearing slot 9 as set by OnAdd5Clicked.
	 */
	public void OnDel5Clicked(View view) {
		switch (type) {
		case 2:
			sp.edit().putString("call_num5", "").commit();
			mNumEdit5.setText("");
			PhoneUtil.sendAlarm(this, sendPassword + "#18#9#00##", sendNumber);
			break;
		}
	}
}
