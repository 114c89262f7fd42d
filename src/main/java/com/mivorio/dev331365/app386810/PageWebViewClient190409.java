package com.mivorio.dev331365.app386810;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's spinner while the custom page's web view loads a page.
 */
final class PageWebViewClient190409 extends WebViewClient {
   final Custompage190409 page;

   PageWebViewClient190409(Custompage190409 page) {
      this.page = page;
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
