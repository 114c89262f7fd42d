/*
 * Runnable that IconLoadTask posts when the cache already holds an icon. It reads the drawable
 * from the loader's cache at run time and passes it to the request's callback.
 */
package com.mivorio.dev331365.app386810;

import android.graphics.drawable.Drawable;

final class CacheDeliveryTask implements Runnable {
   final IconLoadTask owner;
   final LoadRequest request;

   CacheDeliveryTask(IconLoadTask owner, LoadRequest request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void run() {
      if(this.request.callback != null) {
         DrawableCache cache = this.owner.owner.cache;
         int index = this.request.iconIndex;
         Drawable drawable = cache.getDrawable(index);
         if(drawable != null) {
            this.request.callback.setDrawable(drawable);
         }
      }

   }
}
