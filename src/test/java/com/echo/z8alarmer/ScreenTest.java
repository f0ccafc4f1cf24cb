package com.echo.z8alarmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.echo.z8alarmer.view.WheelView;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts screens as the account screen does, for account 2 with a stored panel number and
 * password, and works them through their own views as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	static final int INDEX = 2;
	static final String NUMBER = "5551234";
	static final String P = "1234";

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("cookie", 0);
	}

	/** Stores the account and starts the screen with its index and, if given, a type. */
	static <T extends Activity> T open(Class<T> screen, int... type) {
		prefs().edit().putString("panelnum" + INDEX, NUMBER).putString("password" + INDEX, P).commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("index", INDEX);
		if (type.length > 0) {
			intent.putExtra("type", type[0]);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/** Clicks the view showing this word, in the row that holds the view with this id. */
	static void click(Activity screen, int id, String word) {
		find((View) screen.findViewById(id).getParent(), word).performClick();
	}

	/** Clicks the view showing this word anywhere on the screen. */
	static void click(Activity screen, String word) {
		find(screen.getWindow().getDecorView(), word).performClick();
	}

	static View find(View root, String word) {
		if (root instanceof TextView && word.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = find(((ViewGroup) root).getChildAt(i), word);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The body of the text the screen handed to the messaging app, addressed to the panel. */
	static String sent(Activity screen) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertNotNull("nothing was sent", intent);
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals("smsto:" + NUMBER, intent.getDataString());
		return intent.getStringExtra("sms_body");
	}

	static void nothingSent(Activity screen) {
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static boolean pressed(Activity screen, int id) {
		int image = shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
		return image == R.drawable.checkbox_pressed;
	}

	/**
	 * A two-option screen: the first box starts chosen and sends the first command; choosing the
	 * second presses its box alone and sends the second.
	 */
	static void checkTwoOptions(Class<? extends Activity> type, String first, String second) {
		Activity screen = open(type);
		assertTrue(pressed(screen, R.id.group1));
		click(screen, R.id.send);
		assertEquals(first, sent(screen));
		click(screen, R.id.group2);
		assertTrue(pressed(screen, R.id.group2));
		assertFalse(pressed(screen, R.id.group1));
		click(screen, R.id.send);
		assertEquals(second, sent(screen));
		click(screen, R.id.group1);
		click(screen, R.id.send);
		assertEquals(first, sent(screen));
	}

	static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Drags the wheel by whole items, up (forward) for a positive count, as a finger does, and
	 * lets it settle.
	 */
	static void turn(Activity screen, int id, int items) {
		WheelView wheel = screen.findViewById(id);
		float item = Math.round(wheel.getHeight() / 3f);
		float x = wheel.getWidth() / 2f;
		float y = wheel.getHeight() / 2f;
		float start = y - Math.signum(items) * (ViewConfiguration.get(screen).getScaledTouchSlop() + 1);
		long down = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, start, 0));
		float end = start - items * item;
		wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x, end, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, end, 0));
		idle(1000);
	}
}
