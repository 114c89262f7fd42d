package com.mivorio.dev331365.app386810;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up a page's action bar and handles the items that every page shares.
 */
public final class ActionBarHelper {
   /**
    * Reads the bar's navigation mode; an activity without a bar gets the standard mode.
    */
   public static int loadNavigationMode(Activity activity) {
      ActionBar actionBar = getActionBar(activity);
      if(actionBar == null) {
         return ActionBar.NAVIGATION_MODE_STANDARD;
      }

      return actionBar.getNavigationMode();
   }

   public static void setupActionBar(ActionBar actionBar, boolean useLogo, boolean homeAsUp) {
      actionBar.setDisplayUseLogoEnabled(useLogo);
      actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
   }

   /**
    * Applies a navigation mode read by loadNavigationMode; a null bar is left alone.
    */
   public static void applyNavigationMode(ActionBar actionBar, int navigationMode) {
      if(actionBar != null) {
         actionBar.setNavigationMode(navigationMode);
      }
   }

   /**
    * Home (up) finishes the page and About shows dialog 0; any other item is left to the caller.
    */
   public static boolean handleMenuItem(Activity activity, MenuItem item) {
      switch(item.getItemId()) {
      case android.R.id.home:
         activity.finish();
         return true;
      case R.id.about:
         activity.showDialog(0);
         return true;
      default:
         return false;
      }
   }

   public static ActionBar getActionBar(Activity activity) {
      if(activity instanceof SherlockActivity) {
         return ((SherlockActivity)activity).getSupportActionBar();
      }

      return null;
   }
}
