/*
 * A banner that never shows: every override returns null, false or 0, and show leaves the layout
 * untouched, so it can stand wherever no banner is wanted.
 */
package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyBanner extends AnimatedBanner {

	@Override
	public View inflateView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final boolean shouldShow() {
		return false;
	}

	@Override
	public boolean show(Activity activity, ViewGroup bannerLayout, AdPosition position) {
		return false;
	}

	@Override
	protected boolean onViewInflated(View result) {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}
}
