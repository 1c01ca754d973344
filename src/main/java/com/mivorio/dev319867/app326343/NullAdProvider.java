package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A slot class that does nothing
 */
public final class NullAdProvider extends AnimatedBanner {

    /**
     * Every hook returns an empty result: false, layout id 0 or null. So this slot never produces
     * a view or shows anything.
     */
    @Override
    protected boolean onViewInflated(View view) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean shouldShow() {
        return false;
    }

    /**
     * Does nothing.  Returns null.
     */
    @Override
    public View inflateView(LayoutInflater inflater) {
        return null;
    }

    /**
     * Performs no action and returns false.
     */
    @Override
    public boolean show(Activity activity, ViewGroup adHolder, AdPosition position) {
        return false;
    }
}
