/*
 * Callback that puts a loaded drawable on an ImageView, held by a soft reference, but only while
 * the view's tag still equals the Integer given at construction.
 */
package com.mivorio.dev331365.app386810;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {
   private final SoftReference<ImageView> viewRef;
   private final int tagId;

   public ImageViewTarget(ImageView view, int tagId) {
      this.viewRef = new SoftReference<>(view);
      this.tagId = tagId;
   }

   @Override
   public final void setDrawable(Drawable drawable) {
      ImageView view = this.viewRef.get();
      if(view != null) {
         Object tag = view.getTag();
         // Only applies the drawable if the view was not reused for another icon.
         if(tag != null && tag instanceof Integer && ((Integer)tag).intValue() == this.tagId) {
            // Clearing the tag means a second delivery for the same id is not applied.
            view.setTag(null);
            view.setImageDrawable(drawable);
         }

      }
   }
}
