package com.mivorio.dev319867.app326343;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One share model a history name: the intent that shares the app, and the apps that take it.
 */
final class ShareIntentFactory
{
	private static final Map<String, ShareIntentFactory> models = new HashMap<String, ShareIntentFactory>();

	Intent intent;
	List<ResolveInfo> apps;
	EligibilityProvider eligibilityProvider;

	/**
	 * Returns the model of this history name, with the apps that take the share intent now.
	 */
	static ShareIntentFactory get(Context context, String history)
	{
		synchronized (models)
		{
			ShareIntentFactory model = models.get(history);
			if (model == null)
			{
				model = new ShareIntentFactory();
				models.put(history, model);
			}
			model.intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
			model.apps = context.getPackageManager().queryIntentActivities(model.intent, 0);
			return model;
		}
	}

	/**
	 * Returns the share intent aimed at the app of this sub-menu id. Null for an id outside the
	 * list, or when the eligibility provider reports that its check has taken the choice.
	 */
	Intent intentForItem(int id)
	{
		if (id < 0 || id >= this.apps.size() || this.eligibilityProvider.isEligible())
		{
			return null;
		}
		final ActivityInfo app = this.apps.get(id).activityInfo;
		return new Intent(this.intent).setComponent(new ComponentName(app.packageName, app.name));
	}
}
