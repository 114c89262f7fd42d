package com.mivorio.dev331365.app386810;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Picks each item's background resource from its position in the list.
 */
public final class StyledListAdapter extends ListAdAdapter
{
	/**
	 * Whether the list is stretched.
	 */
	private boolean stretched;

	/**
	 * Zero turns position styling off, and every item then gets defaultBackground.
	 */
	private int styledEnabled = 0;
	/**
	 * Zero also turns position styling off. No other value of it changes the choice of background.
	 */
	private int roundedLimit = 3;
	private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;
	private int topStretchedBackground = R.drawable.selector_panel_list_top_when_stretched_000;
	private int middleStretchedBackground = R.drawable.selector_panel_list_middle_when_stretched_000;
	private int singleBackground = R.drawable.selector_panel_list_single_000;
	private int topBackground = R.drawable.selector_panel_list_top_000;
	private int middleBackground = R.drawable.selector_panel_list_middle_000;
	private int bottomBackground = R.drawable.selector_panel_list_bottom_000;

	public StyledListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Setup a "default" view.
		View view = super.getView(position, convertView, parent);

		// super.getView may return null, and such a view is passed back untouched.
		if (view != null)
		{
			// When styling is on and the rounded limit is not zero, the background depends on the position.
			if ((this.styledEnabled == 0) || (this.roundedLimit == 0))
			{
				view.setBackgroundResource(this.defaultBackground);
			}
			else if (this.stretched)
			{
				// A stretched list only sets the first item apart.
				if (position == 0)
					view.setBackgroundResource(this.topStretchedBackground);
				else
					view.setBackgroundResource(this.middleStretchedBackground);
			}
			else if (position == 0)
			{
				// A one-item list gets the single background, because its first item is also its
				// last.
				if (super.getCount() == 1)
					view.setBackgroundResource(this.singleBackground);
				else
					view.setBackgroundResource(this.topBackground);
			}
			else if (position == super.getCount() - 1)
				view.setBackgroundResource(this.bottomBackground);
			else
				view.setBackgroundResource(this.middleBackground);
		}

		return view;
	}

}
