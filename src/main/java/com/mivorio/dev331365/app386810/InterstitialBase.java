package com.mivorio.dev331365.app386810;

import android.app.Activity;

/**
 * An interstitial placement: shown once picked, displayed when ready and displayable.
 */
public abstract class InterstitialBase {
   boolean shown;

   protected abstract boolean isPlacementReady();

   protected abstract boolean canDisplay(Activity activity);

   protected abstract void displayPlacement();
}
