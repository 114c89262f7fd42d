/*
 * DrawableCache backed by a Picasso LruCache of bitmaps, keyed by the icon index as a decimal
 * string. Drawables are flattened to bitmaps when stored. On read, each bitmap is wrapped in a new
 * BitmapDrawable, which needs the weakly held Context.
 */
package com.mivorio.dev331365.app386810;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
   private final LruCache cache;
   private WeakReference<Context> contextRef = null;

   public LruDrawableCache(Context context) {
      this.cache = new LruCache(context);
      this.contextRef = new WeakReference<>(context);
   }

   /**
    * Returns null when the bitmap is absent or the Context has been collected, even if
    * containsDrawable reports true. Index 5 is looked up under the key "5".
    */
   @Override
   public final Drawable getDrawable(int index) {
      String key = Integer.toString(index);
      Bitmap bitmap = this.cache.get(key);
      Context context = null;
      if(this.contextRef != null) {
         context = this.contextRef.get();
      }

      Resources resources = null;
      if(context != null) {
         resources = context.getResources();
      }

      Drawable result = null;
      if(bitmap != null && resources != null) {
         result = new BitmapDrawable(resources, bitmap);
      }

      return result;
   }

   @Override
   public final boolean containsDrawable(int index) {
      String key = Integer.toString(index);
      return this.cache.get(key) != null;
   }

   @Override
   public final void putDrawable(int index, Drawable drawable) {
      Bitmap bitmap;
      // A BitmapDrawable's own bitmap is stored as it is.
      if(drawable instanceof BitmapDrawable) {
         bitmap = ((BitmapDrawable)drawable).getBitmap();
      } else {
         // Renders other drawables into a bitmap of at least 1x1 pixels.
         int width = drawable.getIntrinsicWidth();
         // A drawable with no intrinsic size, such as a plain color that reports -1, becomes a 1x1
         // bitmap.
         if(width <= 0) {
            width = 1;
         }

         int height = drawable.getIntrinsicHeight();
         if(height <= 0) {
            height = 1;
         }

         bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         // Bounds must be set before draw; otherwise the drawable paints into empty bounds and the
         // bitmap stays blank.
         drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         drawable.draw(canvas);
      }

      if(bitmap != null) {
         String key = Integer.toString(index);
         this.cache.set(key, bitmap);
      }

   }
}
