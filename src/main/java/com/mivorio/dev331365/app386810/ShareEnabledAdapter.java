package com.mivorio.dev331365.app386810;

final class ShareEnabledAdapter implements ShareEnabledProvider
{
	final ShareActionProvider provider;

	private ShareEnabledAdapter(ShareActionProvider provider)
	{
		this.provider = provider;
	}

	ShareEnabledAdapter(ShareActionProvider provider, byte marker)
	{
		this(provider);
	}

	@Override
	public boolean isShareEnabled()
	{
		// Sharing is off when the provider has no e. Otherwise e decides.
		return (this.provider.e != null) && this.provider.e.canShare();
	}

}
