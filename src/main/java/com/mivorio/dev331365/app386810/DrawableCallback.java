/*
 * Receives a loaded drawable, called through the icon loader's handler.
 */
package com.mivorio.dev331365.app386810;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
   void setDrawable(Drawable drawable);
}
