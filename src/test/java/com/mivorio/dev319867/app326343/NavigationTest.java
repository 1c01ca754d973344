/*
 * Exercises the action bar's page list on the launcher page. Picking another row starts that row's
 * page, and picking the page's own row starts nothing. A row's thumbnail arrives from background
 * work and is reused the next time the row is drawn.
 */
package com.mivorio.dev319867.app326343;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving between the pages from the action bar's list. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void choosingARowStartsItsPageAndTheOwnRowStartsNothing() throws Exception {
		Activity page = LauncherTest.launch().get();
		Spinner list = LauncherTest.pageList(page);

		list.setSelection(5);
		shadowOf(Looper.getMainLooper()).idle();
		// Row 5 names Website193488 in activity_000_classes, five pages after the launcher's row
		// 0.
		assertEquals(Website193488.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		// Robolectric's spinner reports a selection twice: once at once, once as the framework does.
		shadowOf(page).clearNextStartedActivities();

		list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		// Row 0 equals getNavigationMode of the launcher page, so the listener returns false
		// without starting anything.
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void thumbnailIsLoadedInTheBackgroundThenServedFromTheCache() throws Exception {
		Activity page = LauncherTest.launch().get();
		Spinner list = LauncherTest.pageList(page);

		ImageView first = (ImageView) list.getAdapter().getDropDownView(3, null, list).findViewById(R.id.dashboard_thumbnail);
		// Polls for at most 500 rounds of 10 ms, about five seconds, and idles the main looper
		// each round so the result posted back from the background can be applied.
		for (int wait = 0; wait < 500 && first.getDrawable() == null; wait++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(first.getDrawable());
		assertNull(first.getTag());

		View second = list.getAdapter().getDropDownView(3, null, list);
		assertNotNull(((ImageView) second.findViewById(R.id.dashboard_thumbnail)).getDrawable());
	}
}
