/*
 * Passes page lifecycle events to the ad classes. setupContentLayout asks a fresh
 * AdFallbackManager for a banner network and shows it in the page's layout; pause, resume and
 * destroy go to AdFallbackManager and AdPicker, while back, start and stop do nothing.
 */
package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hands each page's lifecycle events to the ad classes.
 */
public final class ActivityHooks {
   public static void onBackPressed(Activity activity) {
   }

   /**
    * Shows the picked banner network in the page's layout.
    */
   public static void setupContentLayout(Activity activity, LinearLayout layout, LayoutMode mode) {
      AdNetwork network = new AdFallbackManager().pickNetwork();
      // A null pick leaves the layout without a banner.
      if(network != null) {
         network.showIn(activity, layout, mode);
      }
   }

   /**
    * The manager is told of the destroy before its networks and the pickers are released.
    */
   public static void onDestroy(Activity activity) {
      AdFallbackManager.onDestroy(activity);
      AdFallbackManager.releaseNetworks();
      AdPicker.releaseAll();
   }

   public static void beforePause() {
      AdPicker.onPause();
   }

   public static void onPause(Activity activity) {
      AdFallbackManager.onPause(activity);
   }

   public static void onResume(Activity activity) {
      AdFallbackManager.onResume(activity);
      AdPicker.onResume();
   }

   public static void onStart(Activity activity) {
   }

   public static void onStop() {
   }
}
