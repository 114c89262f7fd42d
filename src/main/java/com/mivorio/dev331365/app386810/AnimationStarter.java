/*
 * Runnable that is posted with a delay and then starts a prepared animation on a view. The view is
 * held only weakly, so the pending post does not keep a removed view alive.
 */
package com.mivorio.dev331365.app386810;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
   private final WeakReference<View> viewRef;
   private final Animation animation;

   public AnimationStarter(View view, Animation animation) {
      this.viewRef = new WeakReference<>(view);
      this.animation = animation;
   }

   @Override
   public final void run() {
      View view = this.viewRef.get();
      // A collected view, a missing animation or a GONE view starts nothing.
      if(view != null && this.animation != null && view.getVisibility() != View.GONE) {
         view.startAnimation(this.animation);
      }
   }
}
