package com.mivorio.dev331365.app386810;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command (not one of the tests): launches the dashboard as the launcher
 * would, prints the rows that its screen shows, then taps the first row and prints the URL that
 * the page loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class StartApp {
   @Test
   public void start() throws Exception {
      Activity000 dashboard = Robolectric.buildActivity(Activity000.class).setup().get();
      ListView list = (ListView)dashboard.findViewById(R.id.activity_000_list);
      ((ListAdAdapter)list.getAdapter()).iconLoader.loaderThread.join();
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println(dashboard.getTitle());
      for(int i = 0; i < list.getChildCount(); i++) {
         View row = list.getChildAt(i);
         boolean icon = ((ImageView)row.findViewById(R.id.activity_000_icon)).getDrawable() != null;
         System.out.println("  " + ((TextView)row.findViewById(R.id.activity_000_title)).getText() + (icon ? "  [icon]" : ""));
      }

      list.performItemClick(list.getChildAt(0), 0, 0);
      Intent intent = shadowOf(dashboard).getNextStartedActivity();
      Custompage190400 page = Robolectric.buildActivity(Custompage190400.class, intent).setup().get();
      System.out.println(page.getTitle() + " loaded " + shadowOf(page.webView).getLastLoadedUrl());
   }
}
