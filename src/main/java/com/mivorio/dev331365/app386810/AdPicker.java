/*
 * Picks an interstitial ad by mapping a 0–99 random value onto cumulative cut-offs, the same
 * scheme AdFallbackManager uses. Only AdMob takes part: its percentage is forced to 100, so its
 * cut-off is 100, and pickAd returns the cached AdMobInterstitial, created on first use and marked
 * shown. All state is static and shared, and every other percentage and cut-off stays at -1. The
 * release methods only read whichever placements are set.
 */
package com.mivorio.dev331365.app386810;

import java.util.Random;

public final class AdPicker
{
	/**
	 * -1 means unassigned. pickAd assigns only the AdMob entry.
	 */
	private static int tapgagePercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int appBrainPercentage = -1;
	private static int adMobPercentage = -1;
	private static int amazonPercentage = -1;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int airpushPercentage = -1;
	private static int millennialPercentage  = -1;
	private static int mobileCorePercentage = -1;

	/**
	 * Exclusive upper bounds for the random value. -1 matches no value.
	 */
	private static int tapgageCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int appBrainCutOff = -1;
	private static int adMobCutOff = -1;
	private static int amazonOff = -1;
	private static int samsungAdHubOff = -1;
	private static int appLovinHubOff = -1;
	private static int startAppCutOff = -1;
	private static int airpushCutOff = -1;
	private static int millennialCutOff = -1;
	private static int mobileCoreCutOff = -1;

	private static boolean percentagesInitialized = false;


	private static VideoPlacement interstitialPlacement;
	private static InterstitialPlacement videoPlacement;
	/**
	 * Created on the first pick that reaches AdMob and reused for every later one.
	 */
	private static AdMobInterstitial adMobBanner;
	private static AdZerkNetwork adZerkBanner;


	static void onPause()
	{
	}

	static void onResume()
	{
	}

	/**
	 * Returns the AdMob interstitial when the value falls below its cut-off, otherwise null.
	 * Example: value 73 against cut-off 100, so AdMob is returned with shown set to true.
	 */
	public static InterstitialBase pickAd() {
		InterstitialBase network = null;

		String message ;
		int value = new Random().nextInt(100) ;

		// AdMob is the only network, so it takes the full 100%.
		if (AdPicker.adMobPercentage + 0 != 100) {
			// Whatever the stored value was, it is 100 after this check.
			AdPicker.adMobPercentage = 100;
		}


		// Initialize cut-offs if not yet initialized.
		if (!percentagesInitialized) {
			int currentCutOff = 0;

			// The cut-off is 0 + 100 = 100, so every possible random value from 0 to 99 is below
			// it.
			AdPicker.adMobCutOff = currentCutOff + AdPicker.adMobPercentage;
			currentCutOff += AdPicker.adMobPercentage;

			message = "initAdPercentages mTapgagePercentage: " + AdPicker.tapgagePercentage;
			message = "initAdPercentages mMobPartnerPercentage: " + AdPicker.mobPartnerPercentage;
			message = "initAdPercentages mAppBrainPercentage: " + AdPicker.appBrainPercentage;
			message = "initAdPercentages mAdMobPercentage: " + AdPicker.adMobPercentage;
			message = "initAdPercentages mAmazonPercentage: " + AdPicker.amazonPercentage;
			message = "initAdPercentages mSamsungAdHubPercentage: " + AdPicker.samsungAdHubPercentage;
			message = "initAdPercentages mAppLovinPercentage: " + AdPicker.appLovinPercentage;
			message = "initAdPercentages mStartAppPercentage: " + AdPicker.startAppPercentage;
			message = "initAdPercentages mAirpushPercentage: " + AdPicker.airpushPercentage;
			message = "initAdPercentages mMillennialMediaPercentage: " + AdPicker.millennialPercentage;
			message = "initAdPercentages mMobileCorePercentage: " + AdPicker.mobileCorePercentage;

			message = "initAdPercentages mTapgageCutOff: " + AdPicker.tapgageCutOff;
			message = "initAdPercentages mMobPartnerCutOff: " + AdPicker.mobPartnerCutOff;
			message = "initAdPercentages mAppBrainCutOff: " + AdPicker.appBrainCutOff;
			message = "initAdPercentages mAdMobCutOff: " + AdPicker.adMobCutOff;
			message = "initAdPercentages mAmazonOff: " + AdPicker.amazonOff;
			message = "initAdPercentages mSamsungAdHubOff: " + AdPicker.samsungAdHubOff;
			message = "initAdPercentages mAppLovinHubOff: " + AdPicker.appLovinHubOff;
			message = "initAdPercentages mStartAppCutOff: " + AdPicker.startAppCutOff;
			message = "initAdPercentages mAirpushCutOff: " + AdPicker.airpushCutOff;
			message = "initAdPercentages mMillennialMediaCutOff: " + AdPicker.millennialCutOff;
			message = "initAdPercentages mMobileCoreCutOff: " + AdPicker.mobileCoreCutOff;
		}

		// Pick the network based on the random value.
		message = "nRandomValue - " + value;

		message = "mSamsungAdHubCutOff - " + AdPicker.samsungAdHubOff;


		if (value < AdPicker.adMobCutOff) {
			// Use AdMob interstitial banner.
			if (AdPicker.adMobBanner == null)
				AdPicker.adMobBanner = new AdMobInterstitial("pub-0000000000000000");
			network = AdPicker.adMobBanner;
		}



		if (network != null) {
			// AdFallbackManager clears shown on a pick; this code instead marks the interstitial
			// as shown as soon as it is picked.
			network.shown = true;
		}


		return network;
	}
	
	static void releaseAll()
	{
		// Nothing is released here; each placement is only read when it exists.
		if (interstitialPlacement != null)
		{
			VideoPlacement placement = interstitialPlacement;
		}

		if (videoPlacement != null)
		{
			InterstitialPlacement placement = videoPlacement;
		}
	}
	
	/**
	 * Like releaseAll, this only reads the fields, and they stay set afterwards.
	 */
	static void releaseInterstitial()
	{
		if (interstitialPlacement != null)
		{
			VideoPlacement placement = interstitialPlacement;
		}

		if (adZerkBanner != null)
		{
			AdZerkNetwork banner = adZerkBanner;
		}
	}
	
	static void releaseBanner()
	{
		if (adZerkBanner != null)
		{
			AdZerkNetwork banner = adZerkBanner;
		}
	}
	
	static void releaseVideo()
	{
		if (videoPlacement != null)
		{
			InterstitialPlacement placement = videoPlacement;
		}
	}
}
