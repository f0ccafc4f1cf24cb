package com.echo.z8alarmer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a command to the messaging app, as AccountActivity's own sendAlarm does for its buttons.
 */
public class PhoneUtil {

	/**
	 * Opens the messaging app through ACTION_SENDTO, addressed to number with msg as the body; the
	 * user still sends the SMS there.
	 */
	public static void sendAlarm(Context context, String msg, String number) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
		intent.putExtra("sms_body", msg);
		context.startActivity(intent);
	}
}
