package com.mivorio.dev331365.app386810;

import android.app.Activity;

/**
 * Starts the ad layer when a page is created.
 */
public final class StartupHelper {
   /**
    * Prepares the banners, then displays the picked interstitial when it is ready and the page can
    * show it.
    */
   public static void init(Activity activity) {
      AdFallbackManager.prepareAds();
      InterstitialBase interstitial = AdPicker.pickAd();
      if(interstitial != null && interstitial.isPlacementReady() && interstitial.canDisplay(activity)) {
         interstitial.displayPlacement();
      }
   }
}
