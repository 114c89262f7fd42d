package com.mivorio.dev331365.app386810;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's spinner while the custom page's web view loads a page.
 */
final class WebViewClient190401 extends WebViewClient {
   final Custompage190401 page;

   private WebViewClient190401(Custompage190401 page) {
      this.page = page;
   }

   WebViewClient190401(Custompage190401 page, byte marker) {
      this(page);
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      // The flag also makes a menu that is created during the load show the spinner.
      this.page.showRefreshProgress = true;
      this.page.showProgress();
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      this.page.showRefreshProgress = false;
      this.page.hideProgress();
   }
}
