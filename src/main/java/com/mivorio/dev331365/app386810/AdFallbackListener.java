package com.mivorio.dev331365.app386810;

import android.view.View;

/**
 * Told by an ad network whether its load succeeded, so that the next fallback can be tried.
 */
public interface AdFallbackListener {
   void resetFallbackIndex();

   void loadNextFallback(View view);
}
