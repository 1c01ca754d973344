/*
 * Fills the AnimatedBanner contract with no behaviour, so choosing this slot yields no banner:
 * nothing is inflated, no layout id is set and every boolean hook answers false.
 */
package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoneAdSlot extends AnimatedBanner
{
	@Override
	public final boolean show(final Activity activity,
		final ViewGroup bannerGroup, final AdPosition position)
	{
		// Returns false without using any of its arguments.
		return false;
	}

	@Override
	protected final int getLayoutId()
	{
		return 0;
	}

	@Override
	public final View inflateView(LayoutInflater inflater)
	{
		return null;
	}

	@Override
	protected final boolean shouldShow()
	{
		return false;
	}

	@Override
	protected final boolean onViewInflated(View bannerView)
	{
		return false;
	}
}
