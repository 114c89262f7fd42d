/*
 * An AdNetwork that is never ready, never shows, has layout id 0, creates no view and rejects
 * every view. AdFallbackManager holds one as mobPartnerNetwork. Unlike the other slot adapters
 * here, it is not final.
 */
package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SlotAdapter extends AdNetwork {
  @Override
  protected boolean isReady() {
    return false;
  }

  @Override
  public boolean showIn(Activity activity, ViewGroup container, LayoutMode layoutMode) {
    return false;
  }

  @Override
  protected int getLayoutId() {
    return 0;
  }

  @Override
  public View createView(LayoutInflater inflater) {
    return null;
  }

  @Override
  protected boolean isViewValid(View view) {
    return false;
  }
}
