package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Base class for an ad slot: inflates its layout when ready and can add it to a container with a
 * delayed slide-out.
 */
public abstract class AdView {
   /**
    * Set by FallbackAdManager when this slot is chosen as a fallback.
    */
   boolean shown;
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
         ViewGroup root = null;
         // With no root, the view gets no layout params from a parent.
         view = inflater.inflate(layoutId, root);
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
    * Returns false with no activity, no container or no view; otherwise the view is added and true
    * is returned.
    */
   public boolean showIn(Activity activity, ViewGroup container, LayoutMode mode) {
      if(activity == null) {
         return false;
      } else if(container == null) {
         return false;
      } else {
         LayoutInflater inflater = activity.getLayoutInflater();
         View view = this.createView(inflater);
         if(view == null) {
            return false;
         } else {
            container.addView(view);
            // Slides the ad out of sight after a delay and then hides it.
            switch(mode) {
            case DOWN:
               if(DeviceUtils.isAnimationEnabled(activity)) {
                  long delay = 20000L;
                  Handler handler = new Handler();
                  // Relative to its own size (type 1), the view moves down by its full height. It
                  // starts after 20000 ms (20 s) and lasts 500 ms.
                  TranslateAnimation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, 1.0F);
                  long duration = 500L;
                  animation.setDuration(duration);
                  AccelerateInterpolator interpolator = new AccelerateInterpolator(1.0F);
                  animation.setInterpolator(interpolator);
                  VisibilityHider hider = new VisibilityHider(view);
                  animation.setAnimationListener(hider);
                  AnimationStarter starter = new AnimationStarter(view, animation);
                  handler.postDelayed(starter, delay);
               }
               break;
            case UP:
               if(DeviceUtils.isAnimationEnabled(activity)) {
                  long delay = 20000L;
                  Handler handler = new Handler();
                  // Same timing as DOWN, but the view moves up by its full height (-1.0).
                  TranslateAnimation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, -1.0F);
                  long duration = 500L;
                  animation.setDuration(duration);
                  AccelerateInterpolator interpolator = new AccelerateInterpolator(1.0F);
                  animation.setInterpolator(interpolator);
                  VisibilityHider hider = new VisibilityHider(view);
                  animation.setAnimationListener(hider);
                  AnimationStarter starter = new AnimationStarter(view, animation);
                  handler.postDelayed(starter, delay);
               }
               break;
            default:
               // Other modes add the view with no animation and still return true.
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
