/*
 * Chooses one banner ad network per request by a weighted random pick, and walks a fixed index
 * order to find the next network to try in a given view. All state is static: per-network
 * percentages, cumulative cut-offs, lazily created network instances, the fallback index and a
 * reset flag, so every instance shares one chain. pickNetwork spreads 100 points over the networks
 * counted as enabled, maps a 0–99 random value onto the cut-offs, and registers this manager as
 * the chosen network's listener. Only AdMob and LeadBolt have pick and fallback branches; the
 * lifecycle methods forward pause, resume and destroy to whichever networks exist.
 */
package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.view.View;

import java.util.Random;

/**
 * Manages a fallback chain of ad networks.
 */
public final class AdFallbackManager implements AdFallbackListener
{
	/**
	 * When set, LeadBolt counts as an enabled network.
	 */
	private static final boolean isDebug = false;

	/**
	 * Whether any network may be picked at all.
	 */
	private static final boolean isEnabled = true;

	/**
	 * Each network's share of 100 points; -1 means unassigned. pickNetwork only ever assigns the
	 * AdMob and LeadBolt entries, and the rest are only read into messages.
	 */
	private static int adMobPercentage = -1;
	private static int millennialPercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int adZerkPercentage = -1;
	private static int media152Percentage = -1;
	private static int leadBoltPercentage = -1;
	private static int adIQuityPercentage = -1;
	private static int amazonPercentage = -1;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int airpushPercentage = -1;
	private static int staticAdPercentage = -1;

	/**
	 * Cumulative exclusive upper bounds on the random value: a network is picked when the value is
	 * below its cut-off and not below an earlier one. -1 matches no value, since nextInt(100)
	 * never returns less than 0.
	 */
	private static int adMobCutOff = -1;
	private static int millennialCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int media152CutOff = -1;
	private static int leadBoltCutOff = -1;
	private static int adIQuityCutOff = -1;
	private static int amazonCutOff = -1;
	private static int samsungAdHubCutOff = -1;
	private static int appLovinCutOff = -1;
	private static int startAppCutOff = -1;
	private static int airpushCutOff = -1;
	private static int staticAdCutOff = -1;

	/**
	 * While false, pickNetwork recomputes the cut-offs on every call; resetCutOffs sets it back to
	 * false.
	 */
	private static boolean percentagesInitialized = false;

	/**
	 * Created lazily and never set back to null in this class, so each lifecycle method
	 * null-checks them first.
	 */
	private static SlotAdapter mobPartnerNetwork;
	private static InlineSlot millennialNetwork;
	private static AirpushNetwork airpushNetwork;
	private static AdZerkBannerNetwork adZerkNetwork;
	private static InlineBannerSlot media152Network;
	private static PanelSlotAdapter startAppNetwork;
	private static BannerSlotAdapter leadBoltNetwork;
	private static AdMobBanner leadBoltBanner;
	private static OverlaySlotAdapter staticAdNetwork;
 	private static AdIQuityNetwork adIQuityNetwork;
 	private static AdMobNetwork admobNetwork;
 	private static NullAdView appLovinNetwork;
 	private static TileAdSlot samsungAdHubNetwork;

 	/**
 	 * Where the last fallback walk started. It is 0 right after a successful pick or
 	 * resetFallbackIndex, so the next walk starts at index 1.
 	 */
 	private static int currentFallbackIndex;
 	/**
 	 * When true, AdMob is left out of the enabled count, the split, the cut-offs, the pick and the
 	 * fallback walk. resetCutOffs consumes it.
 	 */
 	private static boolean resetPending;

 	/**
 	 * The highest index (inclusive) we will use when determining the fallback network.
 	 */
 	private static final int maxFallbackIndex = Math.max(AdFallbackManager.countEnabledNetworks(), 7);

	/**
	 * Returns the chosen network with this manager as its listener, or null when nothing is
	 * enabled or the value falls past every cut-off. Example with only AdMob enabled: the count is
	 * 1, AdMob gets 100, its cut-off is 100, and every value from 0 to 99 picks AdMob.
	 */
	public AdNetwork pickNetwork()
	{
		AdNetwork network = null;

		if (AdFallbackManager.isEnabled)
		{
			// Always 0–99 inclusive, compared against the cut-offs below.
			int value = new Random().nextInt(100) ;

			int enabledNetworkCount = AdFallbackManager.countEnabledNetworks();

			// Spread 100% evenly over the enabled networks when their percentages don't add up to 100.
			int adMobPercentageTemp = 0;
			// Only networks counted as enabled are summed. The initial -1 makes the sum differ
			// from 100 on the first call, which forces the split.
			if (!resetPending)
			{
				adMobPercentageTemp += AdFallbackManager.adMobPercentage;
			}

			int leadBoltPercentageTemp = 0;
			if (AdFallbackManager.isDebug)
			{
				leadBoltPercentageTemp += AdFallbackManager.leadBoltPercentage;
			}


			if (((adMobPercentageTemp + leadBoltPercentageTemp))!= 100)
			{
				// With no enabled network (reset pending and debug off), the percentages are left
				// unchanged and no branch below can match.
				if (enabledNetworkCount > 0)
				{
					// The remainder of the even split goes to the first enabled network.
					int totalnetworkCount = enabledNetworkCount;
					// With two networks (debug on, no reset): 100 / 2 = 50 each and the leftover
					// 100 % 2 = 0, so both get 50.
					int leftover = 100 % totalnetworkCount;
					if (enabledNetworkCount != 1)
					{
						// From here the variable holds the per-network share, not the count.
						totalnetworkCount = 100 / totalnetworkCount;
					}
					else
					{
						// A single network takes all 100 points.
						totalnetworkCount = 100;
					}

					if (!resetPending)
					{
						AdFallbackManager.adMobPercentage = totalnetworkCount + leftover;
						// Zeroing the leftover once it is handed out keeps it from also being
						// added to LeadBolt.
						leftover = 0;
					}

					if (AdFallbackManager.isDebug)
					{
						// If a reset excludes AdMob, LeadBolt is first in line and receives the
						// leftover.
						AdFallbackManager.leadBoltPercentage = totalnetworkCount + leftover;
					}
				}
			}


 			// Initialize cut-offs if not yet initialized.
			if (!percentagesInitialized)
			{
				// Running total: each enabled network's cut-off is the total after adding its
				// share. With a 50/50 split, AdMob's cut-off is 50 and LeadBolt's is 100, so
				// values 0–49 pick AdMob and 50–99 pick LeadBolt.
				int networkCutOff = 0;

				if (!resetPending)
				{
					AdFallbackManager.adMobCutOff = 0 + AdFallbackManager.adMobPercentage;
					networkCutOff += AdFallbackManager.adMobPercentage;
				}

				if (AdFallbackManager.isDebug)
				{
					AdFallbackManager.leadBoltCutOff = networkCutOff + AdFallbackManager.leadBoltPercentage;
					networkCutOff += AdFallbackManager.leadBoltPercentage;
				}

				String message;
				message = "initAdPercentages mAdMobPercentage: " + AdFallbackManager.adMobPercentage;
				message = "initAdPercentages mMillennialMediaPercentage: " + AdFallbackManager.millennialPercentage;
				message = "initAdPercentages mMobPartnerPercentage: " + AdFallbackManager.mobPartnerPercentage;
				message = "initAdPercentages mAdZerkPercentage: " + AdFallbackManager.adZerkPercentage;
				message = "initAdPercentages mMedia152Percentage: " + AdFallbackManager.media152Percentage;
				message = "initAdPercentages mLeadBoltPercentage: " + AdFallbackManager.leadBoltPercentage;
				message = "initAdPercentages mAdIQuityPercentage: " + AdFallbackManager.adIQuityPercentage;
				message = "initAdPercentages mAmazonPercentage: " + AdFallbackManager.amazonPercentage;
				message = "initAdPercentages mSamsungAdHubPercentage: " + AdFallbackManager.samsungAdHubPercentage;
				message = "initAdPercentages mAppLovinPercentage: " + AdFallbackManager.appLovinPercentage;
				message = "initAdPercentages mStartAppPercentage: " + AdFallbackManager.startAppPercentage;
				message = "initAdPercentages mAirpushPercentage: " + AdFallbackManager.airpushPercentage;
				message = "initAdPercentages mStaticAdPercentage: " + AdFallbackManager.staticAdPercentage;
				message = "initAdPercentages mAdMobCutOff: " + AdFallbackManager.adMobCutOff;
				message = "initAdPercentages mMillennialMediaCutOff: " + AdFallbackManager.millennialCutOff;
				message = "initAdPercentages mMobPartnerCutOff: " + AdFallbackManager.mobPartnerCutOff;
				message = "initAdPercentages mAdZerkCutOff: " + AdFallbackManager.adZerkCutOff;
				message = "initAdPercentages mMedia152CutOff: " + AdFallbackManager.media152CutOff;
				message = "initAdPercentages mLeadBoltCutOff: " + AdFallbackManager.leadBoltCutOff;
				message = "initAdPercentages mAdIQuityCutOff: " + AdFallbackManager.adIQuityCutOff;
				message = "initAdPercentages mAmazonCutOff: " + AdFallbackManager.amazonCutOff;
				message = "initAdPercentages mSamsungAdHubCutOff: " + AdFallbackManager.samsungAdHubCutOff;
				message = "initAdPercentages mAppLovinCutOff: " + AdFallbackManager.appLovinCutOff;
				message = "initAdPercentages mStartAppCutOff: " + AdFallbackManager.startAppCutOff;
				message = "initAdPercentages mAirpushCutOff: " + AdFallbackManager.airpushCutOff;
				message = "initAdPercentages mStaticAdCutOff: " + AdFallbackManager.staticAdCutOff;
			}

			// Pick the network based on the random value.
   			if (!AdFallbackManager.resetPending && (value < AdFallbackManager.adMobCutOff))
    		{
    			// Use AdMob network.
    			network = AdFallbackManager.getAdMobNetwork();
    		}
    		else if (AdFallbackManager.isDebug && (value < AdFallbackManager.leadBoltCutOff))
    		{
    			// Use LeadBolt network.
    			network = AdFallbackManager.getLeadBoltNetwork();
    		}

    		if (network != null)
    		{
    			// The network's listener now points at this manager. shown is cleared for the new
    			// request.
    			network.listener = this;
    			network.shown = false;

    			// Reset the index.
    			currentFallbackIndex = 0;
    		}
		}

		// Also null whenever the manager is disabled.
		return network;
	}

	/**
	 * The cached instances stay in their fields, so a later pick reuses them.
	 */
	static void releaseNetworks()
	{
		// Nothing is released here; each network is only read when it exists.
		if (AdFallbackManager.admobNetwork != null)
		{
			AdMobNetwork network = AdFallbackManager.admobNetwork;
		}

		if (AdFallbackManager.millennialNetwork != null)
		{
			InlineSlot network = AdFallbackManager.millennialNetwork;
		}

		if (AdFallbackManager.mobPartnerNetwork != null)
		{
			SlotAdapter network = AdFallbackManager.mobPartnerNetwork;
		}

		if (AdFallbackManager.adZerkNetwork != null)
		{
			AdZerkBannerNetwork network = AdFallbackManager.adZerkNetwork;
		}

		if (AdFallbackManager.media152Network != null)
		{
			InlineBannerSlot network = AdFallbackManager.media152Network;
		}

		if (AdFallbackManager.leadBoltNetwork != null)
		{
			BannerSlotAdapter network = AdFallbackManager.leadBoltNetwork;
		}

		if (AdFallbackManager.leadBoltBanner != null)
		{
			AdMobBanner network = AdFallbackManager.leadBoltBanner;
		}

		if (AdFallbackManager.adIQuityNetwork != null)
		{
			AdIQuityNetwork network = AdFallbackManager.adIQuityNetwork;
		}

		if (AdFallbackManager.samsungAdHubNetwork != null)
		{
			TileAdSlot network = AdFallbackManager.samsungAdHubNetwork;
		}

		if (AdFallbackManager.appLovinNetwork != null)
		{
			NullAdView network = AdFallbackManager.appLovinNetwork;
		}

		if (AdFallbackManager.startAppNetwork != null)
		{
			PanelSlotAdapter network = AdFallbackManager.startAppNetwork;
		}

		if (AdFallbackManager.airpushNetwork != null)
		{
			AirpushNetwork network = AdFallbackManager.airpushNetwork;
		}

		if (AdFallbackManager.staticAdNetwork != null)
		{
			OverlaySlotAdapter network = AdFallbackManager.staticAdNetwork;
		}
	}

	/**
	 * Counts AdMob unless a reset is pending, and LeadBolt only in debug, giving 0, 1 or 2.
	 * pickNetwork and loadNextFallback test the same two conditions, so they must stay in step
	 * with this count.
	 */
	private static int countEnabledNetworks()
	{
		int result = 0;

		if (!AdFallbackManager.resetPending)
		{
			result++;
		}

		if (AdFallbackManager.isDebug)
		{
			result++;
		}

		return result;
	}


	/**
	 * Creates and caches a single instance, so picks and fallbacks hand back the same object and
	 * lifecycle calls reach it.
	 */
	private static AdNetwork getAdMobNetwork()
	{
		if (AdFallbackManager.admobNetwork == null)
			AdFallbackManager.admobNetwork = new AdMobNetwork();

		return AdFallbackManager.admobNetwork;
	}

	/**
	 * Uses the same lazy caching, stored in leadBoltNetwork and not in leadBoltBanner.
	 */
	private static AdNetwork getLeadBoltNetwork()
	{
		if (AdFallbackManager.leadBoltNetwork == null)
			AdFallbackManager.leadBoltNetwork = new BannerSlotAdapter();

		return AdFallbackManager.leadBoltNetwork;
	}
	

	/**
	 * The next loadNextFallback then starts again from index 1.
	 */
	@Override
	public void resetFallbackIndex()
	{
		String message = "resetting mCurrentFallbackIndex from " + AdFallbackManager.currentFallbackIndex + " to 0";
		AdFallbackManager.currentFallbackIndex = 0;
	}

	/**
	 * A null view is ignored and the index is left alone. Otherwise the index is advanced by one
	 * and stored, then indexes are tried up to maxFallbackIndex, where 1 maps to AdMob and 4 to
	 * LeadBolt. Example after a pick (index 0): the walk starts at 1 and chooses AdMob. The next
	 * call starts at 2 and, with debug off, runs to 7 and finds nothing.
	 */
	@Override
	public void loadNextFallback(View view)
	{
		if (view == null)
			return;

		String message =
				"getNextFallbackNetwork starting from: " + (AdFallbackManager.currentFallbackIndex + 1);

		int index = AdFallbackManager.currentFallbackIndex + 1;
		// The stored value is where this walk starts, not where it matches. A walk from 2 that
		// matches at 4 leaves the index at 2.
		AdFallbackManager.currentFallbackIndex= index;

		// Walk the indexes up to the maximum until one maps to an enabled network.
		AdNetwork nextNetwork = null;
		while (index <= AdFallbackManager.maxFallbackIndex)
		{
			if (!AdFallbackManager.resetPending && index == 1)
			{
				nextNetwork = AdFallbackManager.getAdMobNetwork();
				message = "chose AdMob, index: " + index;
				break;
			}

			if (AdFallbackManager.isDebug && index == 4)
			{
				nextNetwork = AdFallbackManager.getLeadBoltNetwork();
				message = "chose LeadBolt, index: " + index;
				break;
			}

            index += 1;
        }

        // The found network gets the same listener and shown setup as in pickNetwork.
        if (nextNetwork != null)
        {
            nextNetwork.listener = this;
            nextNetwork.shown = false;
        }

        if (nextNetwork != null)
        {
        	// Looks up the network's own slot inside the given view by its layout id. If the slot
        	// is absent, nothing more happens.
        	int layoutId = nextNetwork.getLayoutId();
        	View slot = ViewUtils.findView(view, layoutId);
        	if (slot != null)
        	{
        		nextNetwork.isViewValid(slot);
        	}
		}
	}

	// Forward activity events to every network created so far.

	static void onResume(Activity ui)
	{
		if (AdFallbackManager.admobNetwork != null)
			AdFallbackManager.admobNetwork.onResume(ui);

		if (AdFallbackManager.millennialNetwork != null)
			AdFallbackManager.millennialNetwork.onResume(ui);

		if (AdFallbackManager.mobPartnerNetwork != null)
			AdFallbackManager.mobPartnerNetwork.onResume(ui);

		if (AdFallbackManager.adZerkNetwork != null)
			AdFallbackManager.adZerkNetwork.onResume(ui);

		if (AdFallbackManager.media152Network != null)
			AdFallbackManager.media152Network.onResume(ui);

		if (AdFallbackManager.leadBoltNetwork != null)
			AdFallbackManager.leadBoltNetwork.onResume(ui);

		if (AdFallbackManager.leadBoltBanner != null)
			AdFallbackManager.leadBoltBanner.onResume(ui);

		if (AdFallbackManager.adIQuityNetwork != null)
			AdFallbackManager.adIQuityNetwork.onResume(ui);

		if (AdFallbackManager.samsungAdHubNetwork != null)
			AdFallbackManager.samsungAdHubNetwork.onResume(ui);

		if (AdFallbackManager.appLovinNetwork != null)
			AdFallbackManager.appLovinNetwork.onResume(ui);

		if (AdFallbackManager.startAppNetwork != null)
			AdFallbackManager.startAppNetwork.onResume(ui);

		if (AdFallbackManager.airpushNetwork != null)
			AdFallbackManager.airpushNetwork.onResume(ui);

		if (AdFallbackManager.staticAdNetwork != null)
			AdFallbackManager.staticAdNetwork.onResume(ui);
	}

	/**
	 * Only when a reset is pending does this clear every cut-off to -1 and mark the cut-offs
	 * uninitialised, so the next pickNetwork rebuilds them; percentages are kept. Clearing the
	 * flag at the end also counts AdMob as enabled again.
	 */
	static void resetCutOffs()
	{
		if (AdFallbackManager.resetPending)
		{
			AdFallbackManager.percentagesInitialized = false;

			AdFallbackManager.adMobCutOff = -1;
			AdFallbackManager.millennialCutOff = -1;
			AdFallbackManager.mobPartnerCutOff = -1;
			AdFallbackManager.adZerkCutOff = -1;
			AdFallbackManager.media152CutOff = -1;
			AdFallbackManager.leadBoltCutOff = -1;
			AdFallbackManager.adIQuityCutOff = -1;
			AdFallbackManager.amazonCutOff = -1;
			AdFallbackManager.samsungAdHubCutOff = -1;
			AdFallbackManager.appLovinCutOff = -1;
			AdFallbackManager.startAppCutOff = -1;
			AdFallbackManager.airpushCutOff = -1;
			AdFallbackManager.staticAdCutOff = -1;
		}

		// Regardless of whether a reset was actually performed, clear the "reset pending" state so
		// we don't do a reset again until requested.
		AdFallbackManager.resetPending = false;
	}

	static void onPause(Activity ui)
	{
		// The same null-checked walk over the created networks, in the same order as
		// onResume.
		if (AdFallbackManager.admobNetwork != null)
			AdFallbackManager.admobNetwork.onPause(ui);

		if (AdFallbackManager.millennialNetwork != null)
			AdFallbackManager.millennialNetwork.onPause(ui);

		if (AdFallbackManager.mobPartnerNetwork != null)
			AdFallbackManager.mobPartnerNetwork.onPause(ui);

		if (AdFallbackManager.adZerkNetwork != null)
			AdFallbackManager.adZerkNetwork.onPause(ui);

		if (AdFallbackManager.media152Network != null)
			AdFallbackManager.media152Network.onPause(ui);

		if (AdFallbackManager.leadBoltNetwork != null)
			AdFallbackManager.leadBoltNetwork.onPause(ui);

		if (AdFallbackManager.leadBoltBanner != null)
			AdFallbackManager.leadBoltBanner.onPause(ui);

		if (AdFallbackManager.adIQuityNetwork != null)
			AdFallbackManager.adIQuityNetwork.onPause(ui);

		if (AdFallbackManager.samsungAdHubNetwork != null)
			AdFallbackManager.samsungAdHubNetwork.onPause(ui);

		if (AdFallbackManager.appLovinNetwork != null)
			AdFallbackManager.appLovinNetwork.onPause(ui);

		if (AdFallbackManager.startAppNetwork != null)
			AdFallbackManager.startAppNetwork.onPause(ui);

		if (AdFallbackManager.airpushNetwork != null)
			AdFallbackManager.airpushNetwork.onPause(ui);

		if (AdFallbackManager.staticAdNetwork != null)
			AdFallbackManager.staticAdNetwork.onPause(ui);
	}

	/**
	 * The fields keep their references afterwards, so a later pick hands back these same
	 * instances.
	 */
	static void onDestroy(Activity ui)
	{
		if (AdFallbackManager.admobNetwork != null)
			AdFallbackManager.admobNetwork.onDestroy(ui);

		if (AdFallbackManager.millennialNetwork != null)
			AdFallbackManager.millennialNetwork.onDestroy(ui);

		if (AdFallbackManager.mobPartnerNetwork != null)
			AdFallbackManager.mobPartnerNetwork.onDestroy(ui);

		if (AdFallbackManager.adZerkNetwork != null)
			AdFallbackManager.adZerkNetwork.onDestroy(ui);

		if (AdFallbackManager.media152Network != null)
			AdFallbackManager.media152Network.onDestroy(ui);

		if (AdFallbackManager.leadBoltNetwork != null)
			AdFallbackManager.leadBoltNetwork.onDestroy(ui);

		if (AdFallbackManager.leadBoltBanner != null)
			AdFallbackManager.leadBoltBanner.onDestroy(ui);

		if (AdFallbackManager.adIQuityNetwork != null)
			AdFallbackManager.adIQuityNetwork.onDestroy(ui);

		if (AdFallbackManager.samsungAdHubNetwork != null)
			AdFallbackManager.samsungAdHubNetwork.onDestroy(ui);

		if (AdFallbackManager.appLovinNetwork != null)
			AdFallbackManager.appLovinNetwork.onDestroy(ui);

		if (AdFallbackManager.startAppNetwork != null)
			AdFallbackManager.startAppNetwork.onDestroy(ui);

		if (AdFallbackManager.airpushNetwork != null)
			AdFallbackManager.airpushNetwork.onDestroy(ui);

		if (AdFallbackManager.staticAdNetwork != null)
			AdFallbackManager.staticAdNetwork.onDestroy(ui);
	}
	
	/**
	 * The body is empty, so calling this has no effect.
	 */
	static void prepareAds()
	{
	}
}
