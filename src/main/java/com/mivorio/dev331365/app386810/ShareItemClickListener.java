/*
 * Menu click listener that builds a share intent for the clicked item's id from the provider's
 * context and share text, and starts that intent when one is built.
 */
package com.mivorio.dev331365.app386810;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener
{
	final ShareActionProvider provider;

	private ShareItemClickListener(ShareActionProvider provider)
	{
		this.provider = provider;
	}

	/**
	 * The byte argument is ignored; it only selects this constructor over the private one.
	 */
	ShareItemClickListener(ShareActionProvider provider, byte marker)
	{
		this(provider);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		Intent intent = ShareIntentFactory.create(this.provider.context, this.provider.shareText).forItem(item.getItemId());
		if (intent != null)
			this.provider.context.startActivity(intent);
		// Returns true even when no intent was built, so the click always counts as handled.
		return true;
	}
}
