/*
 * Worker that runs on IconLoader's thread and drains its queue of pending requests. If the cache
 * already holds an icon, it posts a CacheDeliveryTask. Otherwise it reads the drawable from the
 * weakly held icon TypedArray, stores it in the cache and posts a DrawableDelivery, so callbacks
 * run on the handler's thread. The whole drain holds this object's monitor, which IconLoader.load
 * also takes, so queueing waits while a drain is in progress.
 */
package com.mivorio.dev331365.app386810;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoadTask implements Runnable {
   final IconLoader owner;

   private IconLoadTask(IconLoader owner) {
      this.owner = owner;
   }

   /**
    * The byte argument only gives access to the private constructor; its value is ignored.
    */
   IconLoadTask(IconLoader owner, byte marker) {
      this(owner);
   }

   @Override
   public final void run() {
      synchronized(this) {
         while(this.owner.pendingRequests.size() > 0) {
            // Requests are taken from the front, so icons load in the order they were queued.
            LoadRequest request = this.owner.pendingRequests.remove(0);
            if(request != null) {
               // Both checks are needed. With LruDrawableCache, containsDrawable only looks for
               // the bitmap, while getDrawable also needs a live Context and returns null without
               // one.
               if(this.owner.cache.containsDrawable(request.iconIndex) && this.owner.cache.getDrawable(request.iconIndex) != null) {
                  this.owner.handler.post(new CacheDeliveryTask(this, request));
                  continue;
               }

               Context context;
               if(this.owner.contextRef != null) {
                  context = this.owner.contextRef.get();
               } else {
                  context = null;
               }

               TypedArray icons;
               if(this.owner.typedArrayRef != null) {
                  icons = this.owner.typedArrayRef.get();
               } else {
                  icons = null;
               }

               // The icon array is only weakly held; load it again if it was collected.
               if(icons == null && context != null) {
                  this.owner.reloadTypedArray(context.getResources());
                  if(this.owner.typedArrayRef != null) {
                     icons = this.owner.typedArrayRef.get();
                  }
               }

               // The index must be non-negative, below 16777215 and inside the array; with 10
               // icons, only 0 to 9 pass.
               if(context != null && icons != null && request != null && request.iconIndex >= 0 && request.iconIndex < 16777215
                     && request.iconIndex < icons.length()) {
                  try {
                     Drawable drawable = icons.getDrawable(request.iconIndex);
                     if(drawable != null) {
                        this.owner.cache.putDrawable(request.iconIndex, drawable);
                        this.owner.handler.post(new DrawableDelivery(this, request, drawable));
                     }
                  } catch(Resources.NotFoundException e) {
                     // A missing icon is skipped.
                  }
               }
            }
         }
      }
   }
}
