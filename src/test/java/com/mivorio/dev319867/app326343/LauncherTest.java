/*
 * Starts the app through the same MAIN/LAUNCHER resolution the home screen uses and prints what
 * the first page shows: its URL and each row of the action bar's page list, with a star on the
 * selected row. launch and pageList are shared helpers that the other test classes use to get a
 * running first page and its list.
 */
package com.mivorio.dev319867.app326343;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as the launcher does and prints what its first page shows. The README's start
 * command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/** Starts the page that the manifest's MAIN/LAUNCHER intent resolves to. */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		String page = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
		// setup takes the activity through create, start and resume, and the idle that follows
		// runs whatever those steps posted to the main looper.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(page).asSubclass(Activity.class), main).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/** The action bar's list of pages. */
	static Spinner pageList(Activity page) {
		return find(page.getWindow().getDecorView(), Spinner.class);
	}

	/**
	 * A depth-first search: it checks the view itself, then its children in order, and returns the
	 * first view of the given type, or null when none matches.
	 */
	private static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void launcherOpensItsPageWithTheListOfPages() throws Exception {
		Activity page = launch().get();
		String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
		System.out.println(page.getClass().getSimpleName() + " shows " + url);
		assertEquals("file:///android_asset/Website193483/index.html", url);

		Spinner list = pageList(page);
		String[] titles = new String[list.getCount()];
		String[] subtitles = new String[list.getCount()];
		for (int row = 0; row < list.getCount(); row++) {
			// Passing null as the view to reuse makes the adapter build a fresh row each time.
			View view = list.getAdapter().getDropDownView(row, null, list);
			titles[row] = ((TextView) view.findViewById(R.id.dashboard_title)).getText().toString();
			subtitles[row] = ((TextView) view.findViewById(R.id.dashboard_subtitle)).getText().toString();
			System.out.println((row == list.getSelectedItemPosition() ? "* " : "  ") + titles[row] + " - " + subtitles[row]);
		}
		assertArrayEquals(page.getResources().getStringArray(R.array.activity_000_titles), titles);
		assertArrayEquals(page.getResources().getStringArray(R.array.activity_000_subtitles), subtitles);
		assertEquals(16, titles.length);
		// Row 0 is selected because the launcher page's class name is the first entry of
		// activity_000_classes, the index that getNavigationMode returns.
		assertEquals(0, page.getActionBar().getSelectedNavigationIndex());
	}
}
