package com.mivorio.dev319867.app326343;

import android.content.Context;
import android.widget.SpinnerAdapter;

/**
 * Builds the action bar's list of pages, and names the page class of each row.
 */
public final class NavigationFactory implements ListClassNameProvider
{
	/**
	 * Returns the list's adapter: one row a page, from the activity_000 arrays.
	 * @param context The page that shows the list.
	 * @param name The kind of navigation the page asks for; the action bar's list is the only one.
	 */
	public SpinnerAdapter create(Context context, String name)
	{
		return new StyledListAdapter(context);
	}

	@Override
	public String[] getClassNamesArray(Context context)
	{
		return context.getResources().getStringArray(R.array.activity_000_classes);
	}
}
