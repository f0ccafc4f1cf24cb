package com.echo.z8alarmer;

import android.view.View;
import android.widget.Toast;

/**
 * Sends the CMS ID typed in the field: P#09#<id>#, where P is the stored password. The screen is
 * AlarmTimeActivity's, with its own layout and without the two-digit rule.
 */
public class CmsIdActivity extends AlarmTimeActivity {

	public CmsIdActivity() {
		super(R.layout.cms_id);
	}

	/**
	 * An empty ID only shows a toast; nothing is sent.
	 */
	@Override
	public void OnSendClicked(View view) {
		String idStr = mGroup1Edit.getText().toString();
		if (idStr.equals("")) {
			Toast.makeText(this, "Please enter the CMS ID!", Toast.LENGTH_SHORT)
					.show();
		} else {
			PhoneUtil.sendAlarm(this, sendPassword + "#09#" + idStr + "#", sendNumber);
		}
	}
}
