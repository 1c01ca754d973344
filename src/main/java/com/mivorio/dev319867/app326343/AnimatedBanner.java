/*
 * Base for banners: subclasses choose the layout, whether it shows and any setup after inflation,
 * and show inflates the view into a given container. For the DOWN or UP position with auto-hide
 * on, it schedules a 500 ms slide-out that starts 20 seconds later. The lifecycle hooks are empty
 * defaults that subclasses may override.
 */
package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedBanner {
	boolean shown = false;
	AdHost host = null;

	protected abstract boolean shouldShow();

	protected abstract int getLayoutId();
	protected abstract boolean onViewInflated(View result);

	/**
	 * Returns null when shouldShow is false or the inflater is null. Because the view is inflated
	 * with a null parent, the root's layout attributes are not applied, and addView later supplies
	 * default params. The result of onViewInflated is ignored.
	 */
	public View inflateView(LayoutInflater inflater) {
		View result = null;
		
		int layoutId = getLayoutId();
		if (shouldShow() && inflater != null) {
			result = inflater.inflate(layoutId, null);
			if (result != null) {
				onViewInflated(result);
			}
		}
		
		return result;
	}

	/**
	 * Returns true whenever a view was added, whatever the position. position must be non-null,
	 * since a switch on a null enum throws. new Handler() binds to the calling thread's Looper, so
	 * this must run on a thread that has one, normally the UI thread.
	 */
	public boolean show(Activity activity, ViewGroup bannerLayout, AdPosition position) {
		boolean result = false;

		if (activity != null && bannerLayout != null) {
			View view = inflateView(activity.getLayoutInflater());
			if (view != null) {
				bannerLayout.addView(view);
				switch (position) {
					case DOWN: {
						if (AdUtils.shouldAutoHide(activity)) {
							Handler handler = new Handler();
							// Relative-to-self Y from 0 to 1.0 moves the banner down by its own
							// height and off the bottom; UP uses -1.0 to leave through the top.
							TranslateAnimation ani = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
							ani.setDuration(500);
							ani.setInterpolator(new AccelerateInterpolator(1.0f));
							ani.setAnimationListener(new VisibilityOnAnimationEnd(view));
							// After 20000 ms the starter runs; it holds the view weakly and skips
							// a view that is already GONE.
							handler.postDelayed(new AnimationStarter(view, ani), 20000L);
							result = true;
						}
					}
					break;
					
					case UP: {
						if (AdUtils.shouldAutoHide(activity)) {
							Handler handler = new Handler();
							TranslateAnimation ani = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
							ani.setDuration(500);
							ani.setInterpolator(new AccelerateInterpolator(1.0f));
							ani.setAnimationListener(new VisibilityOnAnimationEnd(view));
							handler.postDelayed(new AnimationStarter(view, ani), 20000L);
						}
					}
					break;
					
					default:
					break;
				}

				result = true;
			}
		}

		return result;
	}
	
	protected void onActivityStart(Activity activity) {
	}

	protected void onActivityStop(Activity activity) {
	}

	protected void onActivityPause(Activity activity) {
	}
}
