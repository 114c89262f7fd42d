package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the AdMob banner network, whose ad service is not rebuilt here: it is always ready
 * and shows a plain placeholder banner (a solid bar with the word "Ad").
 */
public final class AdMobNetwork extends AdNetwork {
   /**
    * The placeholder bound last, null once destroyed.
    */
   View banner;
   boolean paused;

   @Override
   protected boolean isReady() {
      return true;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.admob_banner;
   }

   /**
    * Binds the placeholder and tells the listener that the load succeeded.
    */
   @Override
   protected boolean isViewValid(View view) {
      this.banner = view;
      if(this.listener != null) {
         this.listener.resetFallbackIndex();
      }

      return true;
   }

   @Override
   protected void onResume(Activity activity) {
      this.paused = false;
   }

   @Override
   protected void onPause(Activity activity) {
      this.paused = true;
   }

   @Override
   protected void onDestroy(Activity activity) {
      this.banner = null;
   }
}
