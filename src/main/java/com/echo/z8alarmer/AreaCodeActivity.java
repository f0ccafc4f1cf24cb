/*
 * Shows one area-code field filled from the "cookie" preferences. Add or delete stores the new
 * value there, then passes a command string and the selected panel's number to
 * PhoneUtil.sendAlarm. The panel comes from the "index" intent extra, which keys the "panelnum"
 * and "password" preference entries read once in onCreate, so every later send reuses those two
 * strings.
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

public class AreaCodeActivity extends Activity {
	
	private TextView mTitleView;
	private TextView mBackView;
	private TextView mSendView;
	private EditText mNumEdit1;
	private EditText mDayEdit1;
	private EditText mNumEdit2;
	private EditText mDayEdit2;
	private EditText mNumEdit3;
	private EditText mDayEdit3;
	private EditText mNumEdit4;
	private EditText mDayEdit4;
	private EditText mNumEdit5;
	private EditText mDayEdit5;
	
   	private	SharedPreferences sp;
   	private int index;
   	private int type;
   	private String sendNumber;
	private String sendPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A missing extra defaults to 0, so the keys read below become "panelnum0" and
		// "password0".
		index = getIntent().getIntExtra("index", 0);
		
		setContentView(R.layout.area_code);
		
		mNumEdit1 = (EditText)findViewById(R.id.num1edit);
		
		mTitleView = (TextView)findViewById(R.id.title);
		mBackView = (TextView)findViewById(R.id.back);
		mSendView = (TextView)findViewById(R.id.send);
		
		sp = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		mNumEdit1.setText(sp.getString("area_code", ""));
		
		sendNumber = sp.getString("panelnum"+index, "");
		sendPassword = sp.getString("password"+index, "");
		
		// A missing "font" entry counts as 2 and gives 20f; values outside 1 to 3 match no case
		// and keep the layout's own sizes.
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
	public void OnAdd1Clicked(View v) {
		
		String mNumberStr = mNumEdit1.getText().toString();
		// Empty input stops here, so neither the stored value nor the panel is touched.
		if (mNumberStr.equals("")) {
			Toast.makeText(this, "Please enter the area code!", Toast.LENGTH_SHORT).show();
			return;
		}

		sp.edit().putString("area_code", mNumberStr).commit();
		// With password "1234" and area code "021" the command is "1234#30#1#021#".
		PhoneUtil.sendAlarm(this, sendPassword + "#30#1#" +mNumberStr+ "#", sendNumber);
		
	}
	public void OnDel1Clicked(View v) {
		
		// Clears the stored value and the field, so the next opening of this screen shows an empty
		// field.
		sp.edit().putString("area_code", "").commit();
		
		mNumEdit1.setText("");
		
		PhoneUtil.sendAlarm(this, sendPassword + "#30#0#", sendNumber);
	}

}
