/*
 * Marker interface that adds nothing to AdCallback and names interstitial listeners.
 */
package com.mivorio.dev331365.app386810;

public interface InterstitialAdListener extends AdCallback {
}
