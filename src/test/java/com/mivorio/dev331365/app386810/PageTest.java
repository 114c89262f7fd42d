/*
 * Robolectric tests that launch each page class in Activity000.PAGES and check what it does with
 * its WebView, its options menu, the back key, downloads and its chrome client. Pages are driven
 * only through public activity calls and the Robolectric shadows of the activity and WebView,
 * which record loads, reloads, history steps and started intents without running a browser. The
 * static helpers build a page's menu, find its WebView and work out its default asset URL;
 * ShareTest reuses optionsMenu. Most tests loop over every listed page, and the rest use one page
 * class each.
 */
package com.mivorio.dev331365.app386810;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
   static final String NAVIGATION_PAGE = "com.mivorio.dev331365.app386810.NAVIGATION_PAGE";

   /**
    * Creates a page's options menu as its window does, through ActionBarSherlock.
    */
   static Menu optionsMenu(SherlockActivity page) {
      Menu menu = new MenuBuilder(page);
      // Going through the panel callback instead of inflating a menu resource here means the test
      // sees exactly the items the page adds itself.
      page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
      return menu;
   }

   static WebView webView(Activity page) {
      // Every page must hold its WebView under R.id.webView1, since all tests below read that
      // view's shadow.
      return (WebView)page.findViewById(R.id.webView1);
   }

   static String ownUrl(Class page) {
      return "file:///android_asset/" + page.getSimpleName() + "/index.html";
   }

   @Test
   public void everyPageOpensItsOwnAssetPage() {
      // Looping over the PAGES list means a page added there is covered without changing this
      // test.
      for(Class page : Activity000.PAGES) {
         Activity activity = (Activity)Robolectric.buildActivity(page).setup().get();
         assertEquals(ownUrl(page), shadowOf(webView(activity)).getLastLoadedUrl());
         ActionBar actionBar = ((SherlockActivity)activity).getSupportActionBar();
         // Masking with the flag checks only the up-navigation bit, so other display options may
         // differ between pages.
         assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
      }
   }

   /**
    * A named page wins over saved state; saved state wins over the default; an empty name counts as
    * none.
    */
   @Test
   public void navigationExtraThenSavedStateThenDefault() {
      for(Class page : Activity000.PAGES) {
         Bundle state = new Bundle();
         // State is saved from a plain launch so it matches what a restarted page would really
         // receive.
         Robolectric.buildActivity(page).setup().saveInstanceState(state);
         // Confirms the saved bundle carries view state, otherwise the restore cases below would
         // prove nothing.
         assertNotNull(page.getSimpleName(), state.getBundle("android:viewHierarchyState"));

         Intent named = new Intent().putExtra(NAVIGATION_PAGE, "/help.html");
         // Both an extra and saved state are given; the extra must decide which file loads.
         Activity activity = (Activity)Robolectric.buildActivity(page, named).setup(state).get();
         assertEquals("file:///android_asset/" + page.getSimpleName() + "/help.html", shadowOf(webView(activity)).getLastLoadedUrl());

         activity = (Activity)Robolectric.buildActivity(page).setup(state).get();
         // No load call at all: with restored state and no extra the page leaves the WebView's
         // content to the restore.
         assertNull(page.getSimpleName(), shadowOf(webView(activity)).getLastLoadedUrl());

         Intent empty = new Intent().putExtra(NAVIGATION_PAGE, "");
         activity = (Activity)Robolectric.buildActivity(page, empty).setup().get();
         // An empty extra falls back to index.html, the same as having no extra.
         assertEquals(ownUrl(page), shadowOf(webView(activity)).getLastLoadedUrl());
      }
   }

   /**
    * The spinner stands in the refresh item from the start of a load to its end, also in a menu
    * created while the page loads.
    */
   @Test
   public void refreshItemSpinsWhileAPageLoads() {
      for(Class page : Activity000.PAGES) {
         SherlockActivity activity = (SherlockActivity)Robolectric.buildActivity(page).setup().get();
         WebView webView = webView(activity);
         WebViewClient client = shadowOf(webView).getWebViewClient();
         // Calling the client's callbacks directly stands in for a real load, which never happens
         // under Robolectric.
         client.onPageStarted(webView, ownUrl(page), null);
         // The menu is built only after the load has started, so the spinner must come from load
         // state the page keeps, not from changing an existing item.
         Menu menu = optionsMenu(activity);
         assertTrue(page.getSimpleName(), menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
         client.onPageFinished(webView, ownUrl(page));
         assertNull(menu.findItem(R.id.refresh).getActionView());
         // A second load on the same menu must bring the spinner back, so the page has to reach
         // this menu again after it was created.
         client.onPageStarted(webView, ownUrl(page), null);
         assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
      }
   }

   @Test
   public void menuItems() {
      ActivityController<Custompage190409> controller = Robolectric.buildActivity(Custompage190409.class).setup();
      Custompage190409 page = controller.get();
      assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
      // The shadow counts reload calls, so exactly one proves the refresh item reloads the WebView
      // once.
      assertEquals(1, shadowOf(page.webView).getReloadInvocations());

      assertTrue(shadowOf(page).clickMenuItem(R.id.about));
      // The about item shows dialog id 0 through the activity's managed dialogs.
      assertEquals(Integer.valueOf(0), shadowOf(page).getLastShownDialogId());
      assertTrue(shadowOf(page).getDialogById(0).isShowing());

      // Returning false means the page does not consume the share item itself.
      assertFalse(page.onOptionsItemSelected(new ActionMenuItem(page, 0, R.id.share, 0, 0, "Share")));
      assertFalse(page.isFinishing());
      // The home item, enabled as up in the first test, must finish the page.
      assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
      assertTrue(page.isFinishing());
   }

   @Test
   public void backWalksTheWebHistoryFirst() {
      Custompage190405 page = Robolectric.buildActivity(Custompage190405.class).setup().get();
      KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
      // Both halves of the key press are sent, so the test holds whether the page acts on the down
      // or the up event.
      KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
      shadowOf(page.webView).setCanGoBack(true);
      page.dispatchKeyEvent(down);
      page.dispatchKeyEvent(up);
      // With history present, one back press steps the WebView back once and the page stays open.
      assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
      assertFalse(page.isFinishing());

      shadowOf(page.webView).setCanGoBack(false);
      page.dispatchKeyEvent(down);
      page.dispatchKeyEvent(up);
      // The count stays at 1: with no history the press is not spent on goBack but finishes the
      // page.
      assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
      assertTrue(page.isFinishing());
   }

   @Test
   public void downloadsGoToAViewer() {
      Custompage190400 page = Robolectric.buildActivity(Custompage190400.class).setup().get();
      // Arguments are URL, user agent, content disposition, MIME type and length; only the URL is
      // checked in the resulting intent.
      shadowOf(page.webView).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "agent", "", "application/pdf", 10L);
      Intent started = shadowOf(page).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      // The MIME type is not asserted, only the action and the data URI.
      assertEquals(Uri.parse("https://example.com/a.pdf"), started.getData());
   }

   @Test
   public void chromeClientGrantsGeolocationOnlyWhenEnabledAndDoublesTheQuota() {
      Custompage190412 page = Robolectric.buildActivity(Custompage190412.class).setup().get();
      // One-element arrays let the lambdas below write results the test can read.
      final boolean[] granted = {false};
      // Counts as granted only when access is allowed and not retained, so the test also requires
      // the page not to remember the grant.
      GeolocationPermissions.Callback callback = (origin, allow, retain) -> granted[0] = allow && !retain;
      shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://a.example", callback);
      // geolocationEnabled starts false in this test, so the first prompt must be refused.
      assertFalse(granted[0]);
      page.geolocationEnabled = true;
      shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://a.example", callback);
      assertTrue(granted[0]);

      final long[] quota = {0L};
      // Arguments are URL, database id, current quota 1, estimated size 5000 and total used 9000;
      // the only doubling that gives 10000 is of the estimated size.
      shadowOf(page.webView).getWebChromeClient().onExceededDatabaseQuota("u", "db", 1L, 5000L, 9000L, newQuota -> quota[0] = newQuota);
      assertEquals(10000L, quota[0]);
   }
}
