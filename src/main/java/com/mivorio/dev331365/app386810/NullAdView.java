/*
 * AdView that shows nothing: it reports not ready, rejects every view, creates none and returns
 * false from showIn. Its lifecycle hooks are the inherited ones, which do nothing.
 */
package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdView extends AdView {
   @Override
   public final View createView(LayoutInflater inflater) {
      return null;
   }

   @Override
   protected final int getLayoutId() {
      return 0;
   }

   @Override
   protected final boolean isReady() {
      return false;
   }

   @Override
   protected final boolean isViewValid(View view) {
      return false;
   }

   @Override
   public final boolean showIn(Activity activity, ViewGroup container, LayoutMode mode) {
      return false;
   }
}
