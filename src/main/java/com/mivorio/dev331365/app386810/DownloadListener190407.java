/*
 * Opens each download from the page's web view by handing its URL to whichever app answers an
 * ACTION_VIEW intent for it.
 */
package com.mivorio.dev331365.app386810;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the custom page's downloads to a viewer app.
 */
final class DownloadListener190407 implements DownloadListener {
   final Custompage190407 page;

   DownloadListener190407(Custompage190407 page) {
      this.page = page;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
         long contentLength) {
      // Throws ActivityNotFoundException when no installed app can view the URL.
      this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
   }
}
