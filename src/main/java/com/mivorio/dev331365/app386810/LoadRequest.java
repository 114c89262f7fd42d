/*
 * One queued icon load: the index to read and the callback to receive the drawable, both filled in
 * by IconLoader.load after construction.
 */
package com.mivorio.dev331365.app386810;

final class LoadRequest {
   public DrawableCallback callback;
   public int iconIndex;
   final IconLoader owner;

   private LoadRequest(IconLoader owner) {
      this.iconIndex = 0;
      this.callback = null;
      this.owner = owner;
   }

   LoadRequest(IconLoader owner, byte marker) {
      this(owner);
   }
}
