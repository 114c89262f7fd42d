/*
 * Grants the custom page's web content more database storage whenever it runs out, and grants
 * location access only while the page's geolocation flag is set.
 */
package com.mivorio.dev331365.app386810;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class WebChromeClient190408 extends WebChromeClient {
   final Custompage190408 page;

   WebChromeClient190408(Custompage190408 page) {
      this.page = page;
   }

   @Override
   public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
         long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
      // The new quota is twice the estimated size (a 5 MB estimate gives 10 MB), whatever the
      // current quota.
      quotaUpdater.updateQuota(estimatedDatabaseSize * 2L);
   }

   @Override
   public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      if(this.page.geolocationEnabled) {
         // Passing false for retain means the grant is not remembered, so each later prompt checks
         // the flag again.
         callback.invoke(origin, true, false);
      }
   }
}
