/*
 * Runnable that IconLoadTask posts after a fresh load. It passes the drawable it was created with
 * to the request's callback, and does nothing when the request has no callback.
 */
package com.mivorio.dev331365.app386810;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
   final Drawable drawable;
   final LoadRequest request;
   final IconLoadTask owner;

   DrawableDelivery(IconLoadTask owner, LoadRequest request, Drawable drawable) {
      this.owner = owner;
      this.request = request;
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      if(this.request.callback != null) {
         this.request.callback.setDrawable(this.drawable);
      }
   }
}
