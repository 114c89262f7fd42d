package com.mivorio.dev331365.app386810;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's spinner while the custom page's web view loads a page.
 */
final class WebViewClient190407 extends WebViewClient {
   final Custompage190407 page;

   WebViewClient190407(Custompage190407 page) {
      this.page = page;
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      // The flag also makes a menu that is created during the load show the spinner.
      this.page.showProgressOnMenu = true;
      this.page.showProgressIndicator();
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      this.page.showProgressOnMenu = false;
      this.page.hideProgressIndicator();
   }
}
