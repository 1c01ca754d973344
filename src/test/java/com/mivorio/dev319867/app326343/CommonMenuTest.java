/*
 * Opens the common menu's three items on the launcher page and checks where each one leads. Exit
 * goes through the yes/no dialog to a finishing page, and Settings goes to SettingsActivity and
 * its stored analytics checkbox. Share goes through a sub-menu filled from the package manager to
 * an ACTION_SEND intent aimed at the chosen app.
 */
package com.mivorio.dev319867.app326343;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.SubMenu;
import android.view.Window;
import android.widget.ListView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The common menu's Share, Settings and Exit. */
@RunWith(RobolectricTestRunner.class)
public class CommonMenuTest {

	@Test
	public void exitAsksThenFinishesThePage() throws Exception {
		Activity page = LauncherTest.launch().get();
		// handleMenuItem answers Exit with dialog 0, which DialogFactory builds, so the latest
		// dialog is that one.
		assertTrue(shadowOf(page).clickMenuItem(R.id.exit));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(page.isFinishing());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's click reaches its listener through a message on the main looper, so the
		// looper is run before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.isFinishing());
	}

	@Test
	public void settingsScreenStoresTheAnalyticsCheckbox() throws Exception {
		Activity page = LauncherTest.launch().get();
		assertTrue(shadowOf(page).clickMenuItem(R.id.settings));
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		CheckBoxPreference checkbox = (CheckBoxPreference) settings.findPreference("enable_analytics");
		assertTrue(checkbox.isChecked());
		ListView list = settings.getListView();
		// Row 0 of the preference list is taken to be the analytics checkbox; clicking it both
		// unchecks it and writes false under enable_analytics.
		list.performItemClick(null, 0, 0);
		assertFalse(checkbox.isChecked());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("enable_analytics", true));
	}

	@Test
	public void shareListsTheAppsThatTakeTheTextAndStartsTheChosenOne() throws Exception {
		Activity page = LauncherTest.launch().get();
		ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addDataType("text/plain");
		// One activity that takes SEND with text/plain gives a one-item sub-menu with id 0,
		// provided nothing else in the test environment also takes that intent.
		shadowOf(page.getPackageManager()).addActivityIfNotPresent(mail);
		shadowOf(page.getPackageManager()).addIntentFilterForActivity(mail, filter);

		MenuBuilder menu = new MenuBuilder(page);
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		// The sub-menu is read only after the share item is opened, the point at which its items
		// are built from the current query.
		menu.performIdentifierAction(R.id.share, 0);
		SubMenu apps = menu.findItem(R.id.share).getSubMenu();
		assertEquals(1, apps.size());

		apps.performIdentifierAction(0, 0);
		// A share can only start if intentForItem returns an intent, so the eligibility check is
		// expected not to have taken the choice here.
		Intent shared = shadowOf(page).getNextStartedActivity();
		assertEquals(mail, shared.getComponent());
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals(page.getString(R.string.share_text), shared.getStringExtra(Intent.EXTRA_TEXT));

		// An app gone since the sub-menu was shown leaves its id outside the list.
		shadowOf(page.getPackageManager()).removeActivity(mail);
		apps.performIdentifierAction(0, 0);
		assertNull(shadowOf(page).getNextStartedActivity());
	}
}
