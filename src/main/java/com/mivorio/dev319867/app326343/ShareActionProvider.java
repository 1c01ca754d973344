package com.mivorio.dev319867.app326343;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The Share item of the common menu: its sub-menu lists the apps that can share the app, each
 * item's id the app's index in its share model.
 */
public final class ShareActionProvider extends ActionProvider
{
	final Context context;
	final String shareHistory = "share_history.xml";
	EligibilityCheck eligibilityCheck;

	/**
	 * Called by ActionBarSherlock's menu inflater.
	 */
	public ShareActionProvider(Context context)
	{
		super(context);
		this.context = context;
		ShareIntentFactory.get(context, this.shareHistory).eligibilityProvider = new ShareProviderEligibility(this, (byte) 0);
	}

	@Override
	public View onCreateActionView()
	{
		// The item shows as a plain menu item that opens its sub-menu.
		return null;
	}

	@Override
	public boolean hasSubMenu()
	{
		return true;
	}

	@Override
	public void onPrepareSubMenu(SubMenu subMenu)
	{
		subMenu.clear();
		final PackageManager packageManager = this.context.getPackageManager();
		final List<ResolveInfo> apps = ShareIntentFactory.get(this.context, this.shareHistory).apps;
		for (int i = 0; i < apps.size(); i++)
		{
			subMenu.add(0, i, i, apps.get(i).loadLabel(packageManager))
				.setIcon(apps.get(i).loadIcon(packageManager))
				.setOnMenuItemClickListener(new ShareMenuItemClickListener(this, (byte) 0));
		}
	}
}
