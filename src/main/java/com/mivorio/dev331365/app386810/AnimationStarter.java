package com.mivorio.dev331365.app386810;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation on a view when run, usually after a delay.
 */
final class AnimationStarter implements Runnable {
   /**
    * A weak reference, so a pending delayed post does not keep a removed view alive.
    */
   private final WeakReference viewRef;
   private final Animation animation;

   public AnimationStarter(View view, Animation animation) {
      WeakReference reference = new WeakReference(view);
      this.viewRef = reference;
      this.animation = animation;
   }

   @Override
   public final void run() {
      View view = (View)this.viewRef.get();
      Animation animation = this.animation;
      // A collected view, a missing animation or a GONE view (8) starts nothing.
      if(view != null && animation != null && view.getVisibility() != 8) {
         view.startAnimation(animation);
      }
   }
}
