package com.mivorio.dev319867.app326343;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A list adapter to populate list views with the Dashboard rows.
 */
public class DashboardListAdapter extends BaseAdapter
{
	/**
	 * titles and subtitles are indexed by the same position, so subtitles must be at least as long
	 * as titles, which sets the row count.
	 */
	private String[] titles;
	private String[] subtitles;
	private DrawableLoader thumbnailLoader;
	private Bitmap placeholder;
	private int highlightColor;
	private TypedArray styles;
	protected final LayoutInflater inflater;
	private final Context context;
	private final boolean showSubtitle;
	protected int layoutResId;
	protected int thumbnailResId;
	protected int titleResId;
	protected int subtitleResId;

	/**
	 * Creates an adapter for populating list view rows.
	 * @param context Context used to source the resources.
	 */
	public DashboardListAdapter(Context context)
	{
		this.thumbnailLoader = null;
		this.placeholder = null;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.layoutResId = R.layout.mivorio_dashboard_list_row;
		this.thumbnailResId = R.id.dashboard_thumbnail;
		this.titleResId = R.id.dashboard_title;
		this.subtitleResId = R.id.dashboard_subtitle;
		this.showSubtitle = true;
		final Resources resources = context.getResources();
		// Titles, subtitles and the thumbnail loader are only set when resources are available.
		if (resources != null)
		{
			this.titles = resources.getStringArray(R.array.activity_000_titles);
			this.subtitles = resources.getStringArray(R.array.activity_000_subtitles);
			this.thumbnailLoader = new DrawableLoader(new LruDrawableCache(context), context);
			try
			{
				this.highlightColor = resources.getColor(R.color.secondary_color);
				// Returning here skips the fallback, which applies only when resources are absent
				// or the color is not found.
				return;
			}
			catch (Resources.NotFoundException ignored)
			{
			}
		}
		// Fall back to a default color.
		this.highlightColor = 0xFF0084C1;
	}

	/**
	 * Releases the styles and the resources held by the thumbnail loader.
	 */
	public final void recycle()
	{
		// Either member may be null; each is released only when it is set.
		if (this.styles != null)
		{
			this.styles.recycle();
		}
		if (this.thumbnailLoader != null)
		{
			this.thumbnailLoader.recycleArray();
		}
	}

	/**
	 * Passes fresh resources to the thumbnail loader.
	 * @param context Any fresh context to obtain resources from.
	 */
	public final void updateResources(Context context)
	{
		Resources resources;
		// Does nothing without a context or a loader.
		if ((context != null) && (this.thumbnailLoader != null))
		{
			resources = context.getResources();
			if (resources != null)
			{
				this.thumbnailLoader.refreshArray(resources);
			}
		}
	}

	@Override
	public int getCount()
	{
		return this.titles.length;
	}

	@Override
	public Object getItem(int position)
	{
		// Rows have no item object; callers must work from the position.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		// The id is the position; ids stay stable because rows come from fixed arrays.
		return position;
	}

	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder cachedViews; // cached views to use in generating this row.
		String subtitle; // Any subtitle that will form part of this row.
		Drawable drawable; // If a cached image was found, this holds it.

		if (convertView == null)
		{
			// View hasn't been recycled. Inflate a fresh one from our prototype.
			convertView = this.inflater.inflate(this.layoutResId, parent, false);
			if (convertView != null)
			{
				// Find the relevant layout elements and put them into the view's tag.
				cachedViews = new ViewHolder();
				cachedViews.titleView = (TextView) convertView.findViewById(this.titleResId);
				cachedViews.subtitleView = (TextView) convertView.findViewById(this.subtitleResId);
				cachedViews.thumbnailView = (ImageView) convertView.findViewById(this.thumbnailResId);
				convertView.setTag(cachedViews);
			}
		}
		if (convertView != null)
		{
			cachedViews = (ViewHolder) convertView.getTag();
			if (cachedViews != null)
			{
				if (cachedViews.thumbnailView != null)
				{
					// Use a cached drawable, failing that queue a background load.
					final ImageTagTarget target = new ImageTagTarget(cachedViews.thumbnailView, position);
					// The tag records the position this view now waits for, so a recycled view
					// carries its newest position. It is cleared once a cached drawable is
					// applied.
					cachedViews.thumbnailView.setTag(position);
					final DrawableLoader loader = this.thumbnailLoader;
					drawable = null;
					if (loader.cache.containsDrawable(position))
					{
						drawable = loader.cache.getDrawable(position);
					}
					if (drawable == null)
					{
						final LoadRequest request = new LoadRequest(loader);
						request.index = position;
						request.target = target;
						loader.queue.add(request);
						// A Thread can be started only once, so a terminated worker thread is
						// replaced by a new one running the same worker.
						if (loader.thread.getState() == Thread.State.NEW)
						{
							loader.thread.start();
						}
						else if (loader.thread.getState() == Thread.State.TERMINATED)
						{
							loader.thread = new Thread(loader.worker);
							loader.thread.start();
						}
					}
					if (drawable != null)
					{
						cachedViews.thumbnailView.setImageDrawable(drawable);
						cachedViews.thumbnailView.setTag(null);
					}
					else
					{
						// Clears the image a recycled view kept from an earlier row while the load
						// is pending.
						cachedViews.thumbnailView.setImageBitmap(null);
					}
				}
				if (cachedViews.subtitleView != null)
				{
					// Set or hide the subtitle according to resources available.
					subtitle = this.subtitles[position];
					cachedViews.subtitleView.setText(subtitle);
					// An empty subtitle hides the view so it takes no space in the row.
					if (this.showSubtitle && !subtitle.equals(""))
					{
						cachedViews.subtitleView.setVisibility(View.VISIBLE);
					}
					else
					{
						cachedViews.subtitleView.setVisibility(View.GONE);
					}
				}
				if (cachedViews.titleView != null)
				{
					// Assign the title.
					cachedViews.titleView.setText(this.titles[position]);
				}
			}
		}
		return convertView;
	}
}
