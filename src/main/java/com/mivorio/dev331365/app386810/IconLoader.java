package com.mivorio.dev331365.app386810;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads icon drawables from a resource array on a loader thread and posts results through the
 * handler.
 */
public final class IconLoader {
   /**
    * Bound to the looper of the constructing thread, so that thread needs a looper and receives
    * all deliveries.
    */
   final Handler handler = new Handler();
   final IconLoadTask loaderTask;
   final DrawableCache cache;
   final ArrayList<LoadRequest> pendingRequests;
   WeakReference<Context> contextRef;
   WeakReference<TypedArray> typedArrayRef;
   private int iconArrayId;
   Thread loaderThread;

   IconLoader(DrawableCache cache, Context context) {
      this.loaderTask = new IconLoadTask(this, (byte)0);
      this.contextRef = null;
      this.typedArrayRef = null;
      this.iconArrayId = 0;
      // The thread is created here but not started.
      this.loaderThread = new Thread(this.loaderTask);
      this.cache = cache;
      this.pendingRequests = new ArrayList<>();
      this.iconArrayId = R.array.activity_000_icons;
      this.contextRef = new WeakReference<>(context);
      // With null resources, typedArrayRef stays null until reloadTypedArray succeeds.
      Resources resources = context.getResources();
      if(resources != null) {
         // Held only weakly, so the load task must be ready to find it collected.
         this.typedArrayRef = new WeakReference<>(resources.obtainTypedArray(this.iconArrayId));
      }

   }

   /**
    * Safe to call repeatedly or before any array was obtained.
    */
   public final void recycleTypedArray() {
      if(this.typedArrayRef != null) {
         TypedArray array = this.typedArrayRef.get();
         if(array != null) {
            array.recycle();
         }

         // Lets go of the recycled array, so the next load obtains a fresh one.
         this.typedArrayRef = null;
      }

   }

   /**
    * Queues a request for the icon at iconIndex. No drain runs while the lock is held, so a thread
    * that has started may have taken its last look at the queue: a fresh one drains it unless the
    * current one has not started yet.
    */
   final void load(int iconIndex, DrawableCallback callback) {
      LoadRequest request = new LoadRequest(this, (byte)0);
      request.iconIndex = iconIndex;
      request.callback = callback;
      synchronized(this.loaderTask) {
         this.pendingRequests.add(request);
         if(this.loaderThread.getState() != Thread.State.NEW) {
            this.loaderThread = new Thread(this.loaderTask);
         }

         this.loaderThread.start();
      }
   }

   public final void reloadTypedArray(Resources resources) {
      // Recycles the previous array before obtaining a new one, so two arrays are never held open
      // at once.
      this.recycleTypedArray();
      if(resources != null) {
         this.typedArrayRef = new WeakReference<>(resources.obtainTypedArray(this.iconArrayId));
      }

   }
}
