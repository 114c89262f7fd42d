/*
 * Extends LinearLayout with a slide-out to the left and keeps its shown flag in a SavedState that
 * rides along with the base view state. hide() only starts the animation, and PanelHideListener
 * receives its end. The save and restore pair writes the flag and reads it back, so a panel hidden
 * before a rotation comes back hidden.
 */
package com.mivorio.dev331365.app386810;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * The panel that holds the dashboard list. hide() slides it out to the left and hides it when the
 * slide ends; whether it is shown survives a save and restore.
 */
public final class SlidingPanel extends LinearLayout {
   public SlidingPanel(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void hide() {
      // Moves from its own position one full width to the left (-1.0 relative to self) with no
      // vertical change, so the view stays visible while it slides.
      TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F,
            Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
      animation.setDuration(500L);
      animation.setAnimationListener(new PanelHideListener(this));
      startAnimation(animation);
   }

   @Override
   protected Parcelable onSaveInstanceState() {
      SavedState state = new SavedState(super.onSaveInstanceState());
      // Anything other than VISIBLE, including INVISIBLE, is saved as not shown and so restores as
      // GONE.
      state.shown = getVisibility() == View.VISIBLE;
      return state;
   }

   @Override
   protected void onRestoreInstanceState(Parcelable state) {
      // The cast needs the state that onSaveInstanceState produced; any other Parcelable throws
      // ClassCastException.
      SavedState savedState = (SavedState)state;
      super.onRestoreInstanceState(savedState.getSuperState());
      setVisibility(savedState.shown ? View.VISIBLE : View.GONE);
   }

   public static final class SavedState extends View.BaseSavedState {
      public static final Parcelable.Creator CREATOR = new SavedStateCreator();
      boolean shown;

      SavedState(Parcelable superState) {
         super(superState);
      }

      private SavedState(Parcel in) {
         super(in);
         // Reads the flag after the superclass state, the same order writeToParcel uses; 1 means
         // shown.
         this.shown = in.readInt() != 0;
      }

      SavedState(Parcel in, byte marker) {
         this(in);
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         super.writeToParcel(out, flags);
         out.writeInt(this.shown ? 1 : 0);
      }
   }
}
