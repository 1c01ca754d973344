/*
 * Checks on Robolectric that a sliding panel stays visible while its slide-out runs and is gone
 * once the main looper's clock passes it, and that a gone panel's state, written to a parcel and
 * read back, restores a new panel as gone.
 */
package com.mivorio.dev319867.app326343;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sliding panel. */
@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

	@Test
	public void panelStaysUntilItsSlideEndsThenHides() throws Exception {
		Activity page = LauncherTest.launch().get();
		SlidingPanel panel = new SlidingPanel(page, null);
		((ViewGroup) page.findViewById(R.id.contentLayout)).addView(panel);

		panel.slideOut();
		assertEquals(View.VISIBLE, panel.getVisibility());
		// Moving the main looper's clock on by a second runs the slide's delayed work, which hides
		// the panel.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void hiddenPanelIsRestoredHiddenFromAParcel() throws Exception {
		Activity page = LauncherTest.launch().get();
		SlidingPanel panel = new SlidingPanel(page, null);
		panel.setVisibility(View.GONE);
		Parcel parcel = Parcel.obtain();
		panel.onSaveInstanceState().writeToParcel(parcel, 0);
		// Writing left the position at the parcel's end, so it is rewound before the state is read
		// back.
		parcel.setDataPosition(0);

		SlidingPanel restored = new SlidingPanel(page, null);
		restored.onRestoreInstanceState((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
		assertEquals(View.GONE, restored.getVisibility());
		parcel.recycle();
	}
}
