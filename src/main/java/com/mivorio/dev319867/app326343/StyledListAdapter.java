/*
 * Builds each dashboard row through the parent adapter, then sets the row background by its
 * position in the list. A styleMode of 0 or a zero columnCount gives every row the default
 * selector. Stretched mode gives the first row a top panel and every other row a middle one.
 * Otherwise rows get single, top, middle or bottom panels.
 */
package com.mivorio.dev319867.app326343;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class StyledListAdapter extends DashboardListAdapter
{
	private int styleMode = 0;
	private int columnCount = 3;
	private boolean stretched;
	private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;
	private int topStretched = R.drawable.selector_panel_list_top_when_stretched_000;
	private int middleStretched = R.drawable.selector_panel_list_middle_when_stretched_000;
	private int singleBackground = R.drawable.selector_panel_list_single_000;
	private int topBackground = R.drawable.selector_panel_list_top_000;
	private int middleBackground = R.drawable.selector_panel_list_middle_000;
	private int bottomBackground = R.drawable.selector_panel_list_bottom_000;

	public StyledListAdapter(Context context)
	{
		super(context);
	}


	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		final View superView = super.getView(position, convertView, parent);
		// A null row from the parent is passed on without a background.
		if (superView == null) return null;
		if ((this.styleMode == 0) || (this.columnCount == 0))
		{
			// Use the default background.
			superView.setBackgroundResource(this.defaultBackground);
		}
		else if (this.stretched)
		{
			if (position == 0)
			{
				superView.setBackgroundResource(this.topStretched);
			}
			else
			{
				superView.setBackgroundResource(this.middleStretched);
			}
		}
		else
		{
			if (position == 0)
			{
				// A list of exactly one row uses the single panel instead of the top one.
				if (super.getCount() == 1)
				{
					superView.setBackgroundResource(this.singleBackground);
				}
				else
				{
					superView.setBackgroundResource(this.topBackground);
				}
			}
			else if (position == (super.getCount() - 1))
			{
				// With 4 rows, position 3 gets the bottom panel, and positions 1 and 2 get the
				// middle one.
				superView.setBackgroundResource(this.bottomBackground);
			}
			else
			{
				superView.setBackgroundResource(this.middleBackground);
			}
		}
		return superView;
	}
}
