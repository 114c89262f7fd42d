/*
 * Base for an ad slot that inflates its own layout and can place it in a container. createView
 * asks the subclass for a layout id and for isReady, inflates without a parent, and lets
 * isViewValid accept or reject the result. showIn builds on createView: it adds the view and, in
 * DOWN or UP mode when the device allows animation, schedules a delayed slide-out. The shown flag
 * and listener are package fields that FallbackAdManager sets when it picks this slot. The
 * lifecycle hooks do nothing here and can be overridden by subclasses.
 */
package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdView {
   /**
    * Starts false and is set to true by FallbackAdManager when it chooses this slot.
    */
   boolean shown;
   /**
    * Set by FallbackAdManager to itself when it chooses this slot.
    */
   AdFallbackListener listener;

   public AdView() {
      this.shown = false;
   }

   /**
    * Returns null when the slot is not ready, there is no inflater or isViewValid rejects the view.
    */
   public View createView(LayoutInflater inflater) {
      int layoutId = this.getLayoutId();
      boolean ready = this.isReady();
      View view = null;
      if(ready && inflater != null) {
         // With a null root the view gets no layout params from a parent; showIn attaches it
         // afterwards with addView.
         view = inflater.inflate(layoutId, null);
         if(view != null && !this.isViewValid(view)) {
            view = null;
         }
      }

      return view;
   }

   protected void onResume(Activity activity) {
   }

   protected abstract boolean isReady();

   /**
    * Returns true only when a view was created and added; whether a slide-out is scheduled does
    * not change the result.
    */
   public boolean showIn(Activity activity, ViewGroup container, LayoutMode mode) {
      if(activity == null) {
         return false;
      } else if(container == null) {
         return false;
      } else {
         View view = this.createView(activity.getLayoutInflater());
         if(view == null) {
            return false;
         } else {
            container.addView(view);
            // Slides the ad out of sight after a delay and then hides it.
            switch(mode) {
            case DOWN:
               if(DeviceUtils.isAnimationEnabled(activity)) {
                  // Relative to its own size, the view moves down by its full height. It
                  // starts after 20000 ms (20 s) and lasts 500 ms.
                  TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                        Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
                  animation.setDuration(500L);
                  animation.setInterpolator(new AccelerateInterpolator(1.0F));
                  animation.setAnimationListener(new VisibilityHider(view));
                  // new Handler() binds to the calling thread's Looper, so showIn must run on a
                  // thread that has one, normally the UI thread.
                  new Handler().postDelayed(new AnimationStarter(view, animation), 20000L);
               }
               break;
            case UP:
               if(DeviceUtils.isAnimationEnabled(activity)) {
                  // Same timing as DOWN, but -1.0 moves the view up by its full height.
                  TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                        Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
                  animation.setDuration(500L);
                  animation.setInterpolator(new AccelerateInterpolator(1.0F));
                  animation.setAnimationListener(new VisibilityHider(view));
                  new Handler().postDelayed(new AnimationStarter(view, animation), 20000L);
               }
               break;
            // Any other mode leaves the view in place with no animation.
            default:
               break;
            }

            return true;
         }
      }
   }

   protected abstract boolean isViewValid(View view);

   protected abstract int getLayoutId();

   protected void onPause(Activity activity) {
   }

   protected void onDestroy(Activity activity) {
   }
}
