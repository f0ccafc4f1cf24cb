/*
 * Tests the screens that send what is typed into their fields, each message starting with the
 * stored password P. The "type" passed to open picks the variant: 1, 2 or 3 for the SMS, call and
 * CMS alarm numbers and for the admin, user and guest passwords. Each test checks the exact
 * message, the field and the stored key, and refusals must show a toast, send nothing and store
 * nothing.
 */
package com.echo.z8alarmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;

/** The first commit's screens that send what is typed into their fields. */
public class NumberScreensTest extends ScreenTest {

	@Test
	public void alarmNumberFieldsShowTheStoredNumbers() {
		// The key prefix follows the type: "sms_num" for 1, "call_num" for 2, "cms_num" for 3,
		// with the slot number as suffix.
		prefs().edit().putString("sms_num1", "111").putString("call_num6", "666").putString("cms_num1", "999").commit();
		assertEquals("111", text(open(AlarmNumberActivity.class, 1), R.id.num1edit));
		assertEquals("666", text(open(AlarmNumberActivity.class, 2), R.id.num6edit));
		assertEquals("999", text(open(AlarmNumberActivity.class, 3), R.id.num1edit));
	}

	@Test
	public void alarmNumberAddStoresAndSends() {
		Activity screen = open(AlarmNumberActivity.class, 1);
		type(screen, R.id.num1edit, "5550001");
		click(screen, R.id.num1edit, "Add");
		// Type 1, slot 1 with "5550001" expects this exact text, and the number is stored under
		// "sms_num1".
		assertEquals(P + "#18#1#11#5550001#", sent(screen));
		assertEquals("5550001", prefs().getString("sms_num1", ""));
	}

	@Test
	public void alarmNumberCheckSendsItsQuery() {
		Activity screen = open(AlarmNumberActivity.class, 2);
		click(screen, R.id.num2edit, "Check");
		assertEquals(P + "#03#2#08#", sent(screen));
	}

	@Test
	public void alarmNumberDeleteClearsFieldAndStore() {
		prefs().edit().putString("call_num1", "777").commit();
		Activity screen = open(AlarmNumberActivity.class, 2);
		click(screen, R.id.num1edit, "Delete");
		// Deleting call slot 1 sends an empty number between the last two "#", clears the field
		// and stores "" under "call_num1" rather than removing the key.
		assertEquals(P + "#18#5#00##", sent(screen));
		assertEquals("", text(screen, R.id.num1edit));
		assertEquals("", prefs().getString("call_num1", null));
		Activity cms = open(AlarmNumberActivity.class, 3);
		click(cms, R.id.num2edit, "Delete");
		// The CMS variant's second slot expects its own delete text.
		assertEquals(P + "#18#1#00##", sent(cms));
	}

	@Test
	public void alarmNumberRefusesAnEmptyNumber() {
		Activity screen = open(AlarmNumberActivity.class, 1);
		click(screen, R.id.num1edit, "Add");
		assertEquals("Please enter the number!", toast());
		nothingSent(screen);
		// An empty number must not even create the key.
		assertFalse(prefs().contains("sms_num1"));
	}

	@Test
	public void alarmTimeSendsTwoDigitsThreeTimes() {
		Activity screen = open(AlarmTimeActivity.class);
		type(screen, R.id.group1Edit, "05");
		click(screen, R.id.send);
		// Two digits "05" are sent three times after code 21.
		assertEquals(P + "#21#05#05#05#", sent(screen));
	}

	@Test
	public void alarmTimeRefusesEmptyShortAndNonDigits() {
		Activity screen = open(AlarmTimeActivity.class);
		String[][] cases = {{"", "Please enter the time!"}, {"5", "Please enter two-digit number!"},
				{"ab", "Please enter two-digit number!"}};
		for (String[] c : cases) {
			type(screen, R.id.group1Edit, c[0]);
			click(screen, R.id.send);
			assertEquals(c[1], toast());
			nothingSent(screen);
		}
	}

	@Test
	public void areaCodeAddStoresAndSendsAndDeleteClears() {
		Activity screen = open(AreaCodeActivity.class);
		type(screen, R.id.num1edit, "021");
		click(screen, R.id.num1edit, "Add");
		assertEquals(P + "#30#1#021#", sent(screen));
		assertEquals("021", prefs().getString("area_code", ""));
		assertEquals("021", text(open(AreaCodeActivity.class), R.id.num1edit));
		click(screen, R.id.num1edit, "Delete");
		// Delete sends only the code with 0 and no area code, and leaves "" stored.
		assertEquals(P + "#30#0#", sent(screen));
		assertEquals("", text(screen, R.id.num1edit));
		assertEquals("", prefs().getString("area_code", null));
	}

	@Test
	public void areaCodeRefusesAnEmptyCode() {
		Activity screen = open(AreaCodeActivity.class);
		click(screen, R.id.num1edit, "Add");
		assertEquals("Please enter the area code!", toast());
		nothingSent(screen);
		assertFalse(prefs().contains("area_code"));
	}

	@Test
	public void delayTimeSendsTheChosenGroup() {
		Activity screen = open(DelayTimeActivity.class);
		type(screen, R.id.group1Edit, "05");
		type(screen, R.id.group2Edit, "30");
		click(screen, R.id.send);
		// Only the selected group's field is sent: group 1 with code 20, group 2 after selecting
		// it with code 19.
		assertEquals(P + "#20#05#", sent(screen));
		click(screen, R.id.group2);
		click(screen, R.id.send);
		assertEquals(P + "#19#30#", sent(screen));
	}

	@Test
	public void delayTimeRefusesEmptyWrongLengthAndNonDigitsInEitherGroup() {
		Activity screen = open(DelayTimeActivity.class);
		int[][] groups = {{R.id.group1, R.id.group1Edit}, {R.id.group2, R.id.group2Edit}};
		// "123" is too long, so the rule is exactly two digits in both groups.
		String[][] cases = {{"", "Please enter the time!"}, {"123", "Please enter two-digit number!"},
				{"a1", "Please enter two-digit number!"}};
		for (int[] group : groups) {
			click(screen, group[0]);
			for (String[] c : cases) {
				type(screen, group[1], c[0]);
				click(screen, R.id.send);
				assertEquals(c[1], toast());
				nothingSent(screen);
			}
		}
	}

	@Test
	public void adminPasswordAddsChecksAndDeletes() {
		Activity screen = open(UserPasswordActivity.class, 1);
		type(screen, R.id.num1edit, "123456");
		click(screen, R.id.num1edit, "Add");
		// The admin password is six digits and uses slot code 00; Check and Delete send the same
		// slot with 2 and 0 and no password.
		assertEquals(P + "#07#1#00#123456#", sent(screen));
		assertEquals("123456", text(open(UserPasswordActivity.class, 1), R.id.num1edit));
		click(screen, R.id.num1edit, "Check");
		assertEquals(P + "#07#2#00#", sent(screen));
		click(screen, R.id.num1edit, "Delete");
		assertEquals(P + "#07#0#00#", sent(screen));
		assertEquals("", text(screen, R.id.num1edit));
		assertEquals("", prefs().getString("admin_password1", null));
	}

	@Test
	public void userPasswordSlotOneBecomesTheStoredPassword() {
		Activity screen = open(UserPasswordActivity.class, 2);
		// Slot 1 of type 2 shows the account's own password.
		assertEquals(P, text(screen, R.id.num1edit));
		type(screen, R.id.num1edit, "4321");
		click(screen, R.id.num1edit, "Add");
		assertEquals(P + "#14#4321#", sent(screen));
		// Adding to slot 1 sends code 14 and replaces the account's stored password.
		assertEquals("4321", prefs().getString("password" + INDEX, ""));
		type(screen, R.id.num2edit, "5678");
		click(screen, R.id.num2edit, "Add");
		// The next message still starts with P, so the screen keeps the password it read when it
		// opened.
		assertEquals(P + "#07#1#02#5678#", sent(screen));
		click(screen, R.id.num2edit, "Check");
		assertEquals(P + "#07#2#02#", sent(screen));
		click(screen, R.id.num2edit, "Delete");
		assertEquals(P + "#07#0#02#", sent(screen));
	}

	@Test
	public void guestPasswordSendsPasswordAndDays() {
		Activity screen = open(UserPasswordActivity.class, 3);
		type(screen, R.id.num1edit, "1234");
		type(screen, R.id.day1edit, "07");
		click(screen, R.id.num1edit, "Add");
		// A guest password carries its day count "07" after the password; both are stored and
		// shown again on a new screen.
		assertEquals(P + "#07#1#06#1234#07#", sent(screen));
		Activity again = open(UserPasswordActivity.class, 3);
		assertEquals("1234", text(again, R.id.num1edit));
		assertEquals("07", text(again, R.id.day1edit));
		click(screen, R.id.num1edit, "Check");
		assertEquals(P + "#07#2#06#", sent(screen));
		click(screen, R.id.num1edit, "Delete");
		assertEquals(P + "#07#0#06#", sent(screen));
		assertEquals("", text(screen, R.id.day1edit));
		assertEquals("", prefs().getString("guest_day1", null));
		int[] slots = {R.id.num2edit, R.id.num3edit, R.id.num4edit, R.id.num5edit};
		// Guest slots 2 to 5 use slot codes 07 to 10, after 06 for slot 1.
		String[] codes = {"07", "08", "09", "10"};
		for (int slot = 0; slot < slots.length; slot++) {
			click(screen, slots[slot], "Delete");
			assertEquals(P + "#07#0#" + codes[slot] + "#", sent(screen));
		}
	}

	@Test
	public void passwordRefusalsStoreAndSendNothing() {
		// Each row: type, password, day or null when untouched, expected toast. Admin needs six
		// digits, user and guest four, and a guest day may be neither empty nor "0".
		String[][] cases = {
				{"1", "12345", null, "Please enter 6-digit password!"},
				{"1", "", null, "Please enter the password!"},
				{"2", "12345", null, "Please enter 4-digit password!"},
				{"3", "123", "07", "Please enter 4-digit password!"},
				{"3", "1234", "", "Please enter the valid day!"},
				{"3", "1234", "0", "Please enter the valid day!"}};
		for (String[] c : cases) {
			Activity screen = open(UserPasswordActivity.class, Integer.parseInt(c[0]));
			type(screen, R.id.num1edit, c[1]);
			if (c[2] != null) {
				type(screen, R.id.day1edit, c[2]);
			}
			click(screen, R.id.num1edit, "Add");
			assertEquals(c[3], toast());
			nothingSent(screen);
			// A refused form must leave the account password at P and create neither slot key.
			assertEquals(P, prefs().getString("password" + INDEX, ""));
			assertFalse(prefs().contains("admin_password1") || prefs().contains("guest_password1"));
		}
	}
}
