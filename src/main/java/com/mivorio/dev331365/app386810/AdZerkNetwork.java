/*
 * An interstitial placement that is never ready nor displayable, so StartupHelper.init never calls
 * its displayPlacement.
 */
package com.mivorio.dev331365.app386810;

import android.app.Activity;

public final class AdZerkNetwork extends InterstitialBase {
  @Override
  protected boolean isPlacementReady() {
    return false;
  }

  @Override
  protected boolean canDisplay(Activity activity) {
    return false;
  }

  @Override
  protected void displayPlacement() {
  }
}
