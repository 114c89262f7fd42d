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
		// Sharing is off when the provider has no eligibility. Otherwise the eligibility decides.
		return (this.provider.eligibility != null) && this.provider.eligibility.canShare();
	}

}
