package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.content.Intent;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The pages' action bar: the list that moves between them, and the menu they share.
 */
final class ActionBarHelper
{
	private static final ListClassNameProvider classNames = new NavigationFactory();

	/**
	 * Returns the page's row in the action bar's list, or -1 for an activity that is no page.
	 */
	static int getNavigationMode(Activity activity)
	{
		return Arrays.asList(classNames.getClassNamesArray(activity)).indexOf(activity.getClass().getName());
	}

	/**
	 * Shows the list of pages in the action bar. The adapter is the one NavigationFactory builds
	 * for the page, whose inflater's context is that page.
	 */
	static void setupActionBar(ActionBar bar, boolean showTitle, SpinnerAdapter adapter)
	{
		final Activity page = (Activity) ((DashboardListAdapter) adapter).inflater.getContext();
		bar.setDisplayShowTitleEnabled(showTitle);
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		bar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener()
		{
			@Override
			public boolean onNavigationItemSelected(int row, long itemId)
			{
				// The page's own row is selected whenever it starts, and starts nothing.
				if (row == getNavigationMode(page))
				{
					return false;
				}
				page.startActivity(new Intent().setClassName(page, classNames.getClassNamesArray(page)[row]));
				return true;
			}
		});
	}

	/**
	 * Selects the page's row. onStart passes the bar unchecked, so a null bar or an unknown row
	 * (-1) does nothing.
	 */
	static void setNavigationMode(ActionBar bar, int row)
	{
		if (bar != null && row != -1)
		{
			bar.setSelectedNavigationItem(row);
		}
	}

	static void inflateCommonMenu(MenuInflater inflater, Menu menu)
	{
		inflater.inflate(R.menu.common_menu, menu);
	}

	/**
	 * Settings opens the settings screen and Exit shows dialog 0; any other item is left to the
	 * page.
	 */
	static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		switch (item.getItemId())
		{
		case R.id.settings:
			activity.startActivity(new Intent(activity, SettingsActivity.class));
			return true;
		case R.id.exit:
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}
}
