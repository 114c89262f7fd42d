package com.mivorio.dev331365.app386810;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
   /**
    * Finds under view the slot that the given layout fills: the view with the id of the layout's
    * root. Returns null when there is none.
    */
   public static View findView(View view, int layoutId) {
      View layout = LayoutInflater.from(view.getContext()).inflate(layoutId, null);
      return view.findViewById(layout.getId());
   }

   /**
    * Inflates the layout in the view's place, with the view's parent, index and layout params.
    * Returns null when the view has no parent to put it in.
    */
   public static View replaceView(View view, int layoutId) {
      if(!(view.getParent() instanceof ViewGroup)) {
         return null;
      }

      ViewGroup parent = (ViewGroup)view.getParent();
      int index = parent.indexOfChild(view);
      View replacement = LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
      parent.removeViewAt(index);
      parent.addView(replacement, index, view.getLayoutParams());
      return replacement;
   }
}
