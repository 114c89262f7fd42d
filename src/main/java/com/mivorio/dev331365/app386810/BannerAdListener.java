/*
 * Marker interface that adds nothing to AdCallback and names banner listeners.
 */
package com.mivorio.dev331365.app386810;

public interface BannerAdListener extends AdCallback {
}
