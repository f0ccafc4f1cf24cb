/*
 * Robolectric tests of the account screen and of the form that edits an account. They drive real
 * layouts through clicks, typed text and dispatched touch events, then check the intents started,
 * the views shown and what is stored in the preferences. The static helpers at the end find views
 * on the flipper's tabs and replay folding rows, settings rows and swipes.
 */
package com.echo.z8alarmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AccountTest extends ScreenTest {
	/**
	 * Background of the dot for the tab being shown; DIM is the background of the other dot.
	 */
	static final int TEAL = 0xFF50C8C8;
	static final int DIM = 0x50000000;

	@Test
	public void launcherShowsTheStoredAccount() {
		// The launch intent carries no "index" extra, so the screen is expected to show the keys
		// with suffix 0.
		prefs().edit().putString("panelname0", "Shop").putString("username0", "Ann").commit();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.echo.z8alarmer");
		assertEquals(AccountActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume, so the views are filled before they are read.
		Activity screen = Robolectric.buildActivity(AccountActivity.class, launch).setup().get();
		assertEquals("Shop", text(screen, R.id.panelname));
		assertEquals("Ann", text(tab(screen, 0), R.id.title));
	}

	@Test
	public void commandButtonOpensMessagingWithTheCommand() {
		AccountActivity screen = open(AccountActivity.class);
		click(screen, "#11");
		// Expected body is the password and the button's text, with no trailing "#".
		assertEquals(P + "#11", sent(screen));
	}

	@Test
	public void swipesMoveBetweenTheTabsAndTheDotsFollow() {
		AccountActivity screen = open(AccountActivity.class);
		ViewFlipper flipper = screen.findViewById(R.id.view_flipper);
		// A negative dx flings leftward, moving to the next tab; the later +150 flings back to tab
		// 0.
		swipe(screen, tab(screen, 0), -150);
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals(DIM, color(screen, R.id.dot1));
		assertEquals(TEAL, color(screen, R.id.dot2));
		// The settings button is expected to show while tab 1 is displayed.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.setting_btn).getVisibility());
		swipe(screen, tab(screen, 1), 150);
		assertEquals(0, flipper.getDisplayedChild());
		assertEquals(TEAL, color(screen, R.id.dot1));
		assertEquals(DIM, color(screen, R.id.dot2));
	}

	@Test
	public void foldingRowsShowTheirSubRowsWhichOpenTheirScreens() {
		AccountActivity screen = open(AccountActivity.class);
		fold(screen, "Alarm numbers", R.id.alarm_number_show, R.id.alarm_number_hide, AlarmNumberActivity.class,
				new int[] {R.id.number_layout1, 2, R.id.number_layout2, 1, R.id.number_layout3, 3});
		fold(screen, "User passwords", R.id.user_password_show, R.id.user_password_hide, UserPasswordActivity.class,
				new int[] {R.id.user_layout1, 1, R.id.user_layout2, 2, R.id.user_layout3, 3});
	}

	@Test
	public void everySettingsRowOpensItsScreenForTheAccount() {
		AccountActivity screen = open(AccountActivity.class);
		checkRows(screen, tab(screen, 1), new Object[] {
				R.id.text1, AreaCodeActivity.class, R.id.text2, DialogModeActivity.class,
				R.id.text3, PriorityCallActivity.class, R.id.text4, DeleteRemoteActivity.class,
				R.id.text5, DeleteSensorActivity.class, R.id.text7, ZoneSettingActivity.class,
				R.id.text8, AlarmToneActivity.class, R.id.text21, DelayTimeActivity.class,
				R.id.text22, AlarmTimeActivity.class, R.id.text23, AcAlarmActivity.class,
				R.id.text24, CutAlarmActivity.class, R.id.text25, AutoArmingActivity.class,
				R.id.text26, AutoDisarmingActivity.class, R.id.text27, ArmOutputActivity.class,
				R.id.text28, ArmBeepActivity.class});

		click(screen, R.id.setting_btn);
		Intent advance = shadowOf(screen).getNextStartedActivity();
		assertEquals(AdvanceActivity.class.getName(), advance.getComponent().getClassName());
		// The advanced page is built from the intent the button started, so it gets the same
		// "index" extra.
		AdvanceActivity page = Robolectric.buildActivity(AdvanceActivity.class, advance).setup().get();
		// The page is set with setContentView, so its rows are searched under the content root
		// rather than a flipper tab.
		checkRows(page, page.findViewById(android.R.id.content), new Object[] {
				R.id.text1, ArmSmsActivity.class, R.id.text2, CallerControlActivity.class,
				R.id.text3, ResetActivity.class, R.id.text4, ConnectCmsActivity.class,
				R.id.text5, CmsIdActivity.class, R.id.text6, RemoteUserNameActivity.class,
				R.id.text7, HostNameActivity.class, R.id.text8, ZoneNameActivity.class});
		click(page, R.id.back);
		assertTrue(page.isFinishing());
	}

	@Test
	public void settingSavesTheAccountAndTheScreenShowsIt() {
		AccountActivity screen = open(AccountActivity.class);
		click(screen, R.id.send);
		Intent edit = shadowOf(screen).getNextStartedActivity();
		AddActivity add = Robolectric.buildActivity(AddActivity.class, edit).setup().get();
		// The form opens filled with the account's stored number.
		assertEquals(NUMBER, text(add, R.id.panelNum));
		type(add, R.id.panelName, "Shop");
		type(add, R.id.userName, "Ann");
		type(add, R.id.panelNum, "5550000");
		type(add, R.id.passwdEdit, "4321");
		click(add, R.id.send);
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
		assertTrue(add.isFinishing());
		assertEquals("Saved", toast());
		assertEquals("5550000", prefs().getString("panelnum" + INDEX, ""));
		assertEquals("4321", prefs().getString("password" + INDEX, ""));

		// Hands the screen the result that AddActivity set, so it reloads the saved account.
		shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, null);
		assertEquals("Shop", text(screen, R.id.panelname));
		assertEquals("Ann", text(tab(screen, 0), R.id.title));
		click(screen, "#10");
		// The following command uses the new password "4321".
		assertEquals("4321#10", shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body"));
	}

	@Test
	public void settingRefusesAnEmptyNameNumberOrPassword() {
		int[] fields = {R.id.panelName, R.id.panelNum, R.id.passwdEdit};
		String[] toasts = {"Please enter the name!", "Please enter the number!", "Please enter the password!"};
		for (int f = 0; f < fields.length; f++) {
			// Preferences are cleared each round so that the check at the end sees only what this
			// round might have stored.
			prefs().edit().clear().commit();
			AddActivity add = open(AddActivity.class);
			type(add, R.id.panelName, "Shop");
			// With the name set, each round empties one field in turn: name, number, password.
			type(add, fields[f], "");
			click(add, R.id.send);
			assertEquals(toasts[f], toast());
			assertFalse(add.isFinishing());
			assertEquals("", prefs().getString("panelname" + INDEX, ""));
		}
	}

	static View tab(Activity screen, int n) {
		return ((ViewFlipper) screen.findViewById(R.id.view_flipper)).getChildAt(n);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static int color(Activity screen, int id) {
		// The dots must have plain color backgrounds for this cast to work.
		return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
	}

	/** Opens a folding row, opens each sub-row's screen with its type, then closes the row. */
	static void fold(Activity screen, String row, int show, int hide, Class<?> opens, int[] subRows) {
		View settings = tab(screen, 1);
		// The clickable header is the parent of the view showing the row's text.
		View header = (View) find(settings, row).getParent();
		header.performClick();
		assertEquals(View.VISIBLE, settings.findViewById(show).getVisibility());
		assertEquals(View.GONE, settings.findViewById(hide).getVisibility());
		// subRows holds pairs; with the alarm numbers array, n = 0 clicks number_layout1 and
		// expects "type" 2.
		for (int n = 0; n < subRows.length; n += 2) {
			View subRow = settings.findViewById(subRows[n]);
			assertEquals(View.VISIBLE, subRow.getVisibility());
			subRow.performClick();
			Intent opened = shadowOf(screen).getNextStartedActivity();
			assertEquals(opens.getName(), opened.getComponent().getClassName());
			assertEquals(INDEX, opened.getIntExtra("index", -1));
			assertEquals(subRows[n + 1], opened.getIntExtra("type", -1));
		}
		header.performClick();
		// After folding, only the first sub-row's visibility is checked.
		assertEquals(View.GONE, settings.findViewById(subRows[0]).getVisibility());
		assertEquals(View.GONE, settings.findViewById(show).getVisibility());
		assertEquals(View.VISIBLE, settings.findViewById(hide).getVisibility());
	}

	/**
	 * rows holds pairs of view id and the activity class that click must start with the account's
	 * index.
	 */
	static void checkRows(Activity screen, View page, Object[] rows) {
		for (int r = 0; r < rows.length; r += 2) {
			page.findViewById((Integer) rows[r]).performClick();
			Intent opened = shadowOf(screen).getNextStartedActivity();
			assertEquals(((Class<?>) rows[r + 1]).getName(), opened.getComponent().getClassName());
			assertEquals(INDEX, opened.getIntExtra("index", -1));
		}
	}

	/** A horizontal fling across the title of a tab, dispatched to the screen as a finger does. */
	static void swipe(Activity screen, View tab, float dx) {
		idle(1000);
		View title = tab.findViewById(R.id.title);
		int[] at = new int[2];
		title.getLocationInWindow(at);
		// The gesture is centered on the title: with dx = -150 it starts 75 px right of center and
		// ends 75 px left of it.
		float x = at[0] + title.getWidth() / 2f - dx / 2;
		float y = at[1] + title.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		// Down, move and up are 10 ms apart, so the finger covers dx in 20 ms.
		screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
		idle(1000);
	}
}
