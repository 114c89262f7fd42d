package com.mivorio.dev331365.app386810;

/**
 * Tells ShareIntentFactory whether sharing is on.
 */
interface ShareEnabledProvider {
   boolean isShareEnabled();
}
