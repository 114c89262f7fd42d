package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the About dialog, dialog id 0 of every page.
 */
public final class DialogFactory {
   public static Dialog create(Activity activity) {
      return new AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(R.string.about_text)
            .setPositiveButton(R.string.ok, null)
            .create();
   }
}
