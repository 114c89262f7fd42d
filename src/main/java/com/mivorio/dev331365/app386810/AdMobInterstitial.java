package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the AdMob interstitial, whose ad service is not rebuilt here: a plain placeholder
 * dialog with the word "Ad" and a button that closes it, shown over the activity.
 */
public final class AdMobInterstitial extends InterstitialBase {
   final String publisherId;
   /**
    * The activity that canDisplay accepted last, held weakly so that it is not kept alive.
    */
   private WeakReference<Activity> activityRef;
   Dialog dialog;

   public AdMobInterstitial(String publisherId) {
      this.publisherId = publisherId;
   }

   @Override
   protected boolean isPlacementReady() {
      return true;
   }

   @Override
   protected boolean canDisplay(Activity activity) {
      if(activity == null || activity.isFinishing()) {
         return false;
      }

      this.activityRef = new WeakReference<>(activity);
      return true;
   }

   @Override
   protected void displayPlacement() {
      Activity activity = this.activityRef == null ? null : this.activityRef.get();
      if(activity != null) {
         this.dialog = new AlertDialog.Builder(activity).setMessage(R.string.ad).setPositiveButton(R.string.close, null).create();
         this.dialog.show();
      }
   }
}
