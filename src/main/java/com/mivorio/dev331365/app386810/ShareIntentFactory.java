package com.mivorio.dev331365.app386810;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the share intents of one text. There is one factory per text, so that the provider that
 * shares it and the listeners of its items meet in the same one.
 */
final class ShareIntentFactory {
   private static final HashMap<String, ShareIntentFactory> factories = new HashMap<>();
   final String text;
   /**
    * The application context, which outlives the activities that ask.
    */
   Context context;
   /**
    * Held weakly, so that the provider of a closed page is not kept alive; with none, sharing is on.
    */
   WeakReference<ShareEnabledProvider> enabledProvider;

   private ShareIntentFactory(String text) {
      this.text = text;
   }

   static synchronized ShareIntentFactory create(Context context, String text) {
      ShareIntentFactory factory = factories.get(text);
      if(factory == null) {
         factory = new ShareIntentFactory(text);
         factories.put(text, factory);
      }

      factory.context = context.getApplicationContext();
      return factory;
   }

   /**
    * The apps that take a text share, in the order of the share submenu.
    */
   List<ResolveInfo> targets() {
      return this.context.getPackageManager().queryIntentActivities(shareIntent(), 0);
   }

   /**
    * The share intent aimed at the app at that index; null for an index with no app or when the
    * enabled provider says sharing is off.
    */
   Intent forItem(int index) {
      ShareEnabledProvider enabledProvider = this.enabledProvider == null ? null : this.enabledProvider.get();
      if(enabledProvider != null && !enabledProvider.isShareEnabled()) {
         return null;
      }

      List<ResolveInfo> targets = targets();
      if(index < 0 || index >= targets.size()) {
         return null;
      }

      ActivityInfo info = targets.get(index).activityInfo;
      return shareIntent().setComponent(new ComponentName(info.packageName, info.name));
   }

   private Intent shareIntent() {
      return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this.text);
   }
}
