package com.mivorio.dev319867.app326343;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out by its own height and hides when the slide ends. Whether it is shown
 * survives a saved instance state.
 */
public class SlidingPanel extends LinearLayout
{
	public SlidingPanel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * The panel stays on screen while it slides, and is GONE once the slide ends.
	 */
	public void slideOut()
	{
		final TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		slide.setDuration(500);
		slide.setAnimationListener(new PanelHideOnAnimationEnd(this));
		startAnimation(slide);
	}

	@Override
	protected Parcelable onSaveInstanceState()
	{
		final SavedState state = new SavedState(super.onSaveInstanceState());
		state.shown = (getVisibility() == VISIBLE);
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state)
	{
		final SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		setVisibility(saved.shown ? VISIBLE : GONE);
	}

	static final class SavedState extends BaseSavedState
	{
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		boolean shown;

		SavedState(Parcelable superState)
		{
			super(superState);
		}

		private SavedState(Parcel source)
		{
			super(source);
			this.shown = (source.readInt() != 0);
		}

		/**
		 * The byte argument is ignored; this constructor only forwards to the private one.
		 */
		SavedState(Parcel source, byte unused)
		{
			this(source);
		}

		@Override
		public void writeToParcel(Parcel out, int flags)
		{
			super.writeToParcel(out, flags);
			out.writeInt(this.shown ? 1 : 0);
		}
	}
}
