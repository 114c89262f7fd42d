package com.mivorio.dev331365.app386810;

import android.app.Activity;

/**
 * Works out once whether "home as up" should be used and caches the answer.
 */
public final class HomeAsUpHelper
{
	private boolean homeAsUpEnabled;
	private boolean homeAsUpChecked;

	/**
	 * @param ui Used to look up the activity's action bar
	 *
	 * @return <code>true</code> if "home as up" is enabled, <code>false</code> otherwise
	 */
	public boolean shouldUseHomeAsUp(Activity ui, String homeAsUpBehavior)
	{
		if (!this.homeAsUpChecked)
		{
			String message = "shouldUseHomeAsUp called from " + ui;
			// Any behavior but "none" enables it, and with "none" it depends on an action bar
			// existing. The first answer is cached for every later call and activity.
			this.homeAsUpEnabled = !"none".equals(homeAsUpBehavior) || (ActionBarHelper.getActionBar(ui) != null);
			this.homeAsUpChecked = true;
		}

		return this.homeAsUpEnabled;
	}

}
