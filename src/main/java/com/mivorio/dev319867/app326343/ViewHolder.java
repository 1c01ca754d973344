package com.mivorio.dev319867.app326343;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached view information for a dashboard list row.
 */
final class ViewHolder
{
	/** Text view to hold the title of a row. */
	TextView titleView;
	/** Text view holding the subtitle. */
	TextView subtitleView;
	/** Image view to hold the thumbnail of a row. */
	ImageView thumbnailView;
	int position;

	/**
	 * Every view starts null and getView checks each before use, so a layout without one of the
	 * ids still works.
	 */
	ViewHolder()
	{
		this.titleView = null;
		this.subtitleView = null;
		this.thumbnailView = null;
		this.position = 0;
	}
}
