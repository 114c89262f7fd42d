/*
 * Robolectric tests of the dashboard: the list of pages with their titles, icons and row
 * backgrounds, a tap that opens a page, the icon loader's bounds and cache, the tag check that
 * keeps a reused view from getting a stale icon, and the sliding panel's Back behaviour and saved
 * state, all on a real Activity000.
 */
package com.mivorio.dev331365.app386810;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * A 1000dp-tall screen lets the ListView lay out all twelve rows as children, which the getChildAt
 * checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class DashboardTest {
   static ListView list(Activity000 dashboard) {
      return (ListView)dashboard.findViewById(R.id.activity_000_list);
   }

   /**
    * Waits for the loader threads started so far, then runs the deliveries that they posted.
    */
   static void deliverIcons(IconLoader loader) throws InterruptedException {
      loader.loaderThread.join();
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void startListsThePagesWithIconsAndATapOpensOne() throws Exception {
      Activity000 dashboard = Robolectric.buildActivity(Activity000.class).setup().get();
      ListView list = list(dashboard);
      assertEquals(12, list.getChildCount());
      deliverIcons(((ListAdAdapter)list.getAdapter()).iconLoader);
      for(int i = 0; i < 12; i++) {
         View row = list.getChildAt(i);
         assertEquals(Activity000.PAGES[i].getSimpleName(), ((TextView)row.findViewById(R.id.activity_000_title)).getText().toString());
         assertNotNull(((ImageView)row.findViewById(R.id.activity_000_icon)).getDrawable());
         // Each row should carry the selector drawable as its background, checked by the resource
         // it was created from.
         assertEquals(R.drawable.dash_list_selector_holo_light_000, shadowOf(row.getBackground()).getCreatedFromResId());
      }

      // Tapping position 4 is expected to start Custompage190405, read from the next started
      // intent.
      list.performItemClick(list.getChildAt(4), 4, 4);
      assertEquals(Custompage190405.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
   }

   /**
    * Indexes outside the icon array get no callback; a miss loads from the array into the cache,
    * and a hit is served from the cache.
    */
   @Test
   public void iconLoaderBoundsAndCache() throws Exception {
      Activity000 dashboard = Robolectric.buildActivity(Activity000.class).setup().get();
      LruDrawableCache cache = new LruDrawableCache(dashboard);
      IconLoader loader = new IconLoader(cache, dashboard);
      final ArrayList<Drawable> delivered = new ArrayList<Drawable>();
      DrawableCallback callback = drawable -> delivered.add(drawable);
      // -1 and 12 both fall outside the twelve icons (0 to 11), so no callback fires.
      loader.load(-1, callback);
      loader.load(12, callback);
      deliverIcons(loader);
      assertTrue(delivered.isEmpty());

      assertFalse(cache.containsDrawable(11));
      // 11 is not cached yet, so this load reads it from the array and stores it.
      loader.load(11, callback);
      deliverIcons(loader);
      assertEquals(1, delivered.size());
      assertTrue(cache.containsDrawable(11));

      // A distinct 3x3 bitmap placed at 5 shows the hit: the delivered drawable wraps that same
      // bitmap, at position 1 after icon 11.
      Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
      cache.putDrawable(5, new BitmapDrawable(dashboard.getResources(), cached));
      loader.load(5, callback);
      deliverIcons(loader);
      assertSame(cached, ((BitmapDrawable)delivered.get(1)).getBitmap());

      // A recycled array is let go: a later load obtains a fresh one, and recycling again is safe.
      loader.recycleTypedArray();
      loader.load(10, callback);
      deliverIcons(loader);
      // Three deliveries in all: 11, 5 and 10.
      assertEquals(3, delivered.size());
      loader.recycleTypedArray();
      loader.recycleTypedArray();
   }

   @Test
   public void aViewReusedForAnotherIconGetsNothing() {
      Activity000 dashboard = Robolectric.buildActivity(Activity000.class).setup().get();
      ImageView view = new ImageView(dashboard);
      // The tag holds the icon index the view currently wants; a target for 3 leaves it alone, and
      // a target for 7 sets the drawable and clears the tag.
      view.setTag(Integer.valueOf(7));
      Drawable icon = new BitmapDrawable(dashboard.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
      new ImageViewTarget(view, 3).setDrawable(icon);
      assertNull(view.getDrawable());
      new ImageViewTarget(view, 7).setDrawable(icon);
      assertSame(icon, view.getDrawable());
      assertNull(view.getTag());
   }

   /**
    * Back slides the panel out and hides it at the end; a hidden panel stays hidden across a save
    * and restore, and Back then leaves.
    */
   @Test
   public void panelSlidesOutAndStaysHiddenAcrossSaveAndRestore() {
      ActivityController<Activity000> controller = Robolectric.buildActivity(Activity000.class).setup();
      Activity000 dashboard = controller.get();
      // Back with the panel shown is expected only to start the 500 ms slide without finishing the
      // activity; a second later the panel is GONE.
      dashboard.onBackPressed();
      assertEquals(View.VISIBLE, dashboard.panel.getVisibility());
      assertNotNull(dashboard.panel.getAnimation());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(View.GONE, dashboard.panel.getVisibility());
      assertFalse(dashboard.isFinishing());

      Bundle state = new Bundle();
      controller.saveInstanceState(state);
      // The restored dashboard gets the GONE panel from the bundle, so its Back finishes instead
      // of sliding.
      Activity000 restored = Robolectric.buildActivity(Activity000.class).setup(state).get();
      assertEquals(View.GONE, restored.panel.getVisibility());
      restored.onBackPressed();
      assertTrue(restored.isFinishing());
   }

   @Test
   public void savedStateCrossesAParcel() {
      Activity000 dashboard = Robolectric.buildActivity(Activity000.class).setup().get();
      for(boolean shown : new boolean[] {true, false}) {
         dashboard.panel.setVisibility(shown ? View.VISIBLE : View.GONE);
         Parcel parcel = Parcel.obtain();
         parcel.writeParcelable(dashboard.panel.onSaveInstanceState(), 0);
         // Rewinds before reading; readParcelable resolves the class written by writeParcelable
         // and builds it through CREATOR.
         parcel.setDataPosition(0);
         SlidingPanel.SavedState state = parcel.readParcelable(SlidingPanel.SavedState.class.getClassLoader());
         parcel.recycle();
         // Both values must survive, proving that the int written as 1 or 0 reads back correctly.
         assertEquals(shown, state.shown);
      }
   }
}
