/*
 * Store of drawables keyed by icon index; the icon loader uses it to skip repeat loads.
 */
package com.mivorio.dev331365.app386810;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
   Drawable getDrawable(int index);

   void putDrawable(int index, Drawable drawable);

   boolean containsDrawable(int index);
}
