/*
 * Robolectric tests of the ad layer: the banner and interstitial that a custom page shows on
 * creation, the page lifecycle reaching the AdMob network, the fallback manager's picks and slot
 * walk, the timed banner slide-out, and the guards in showIn, AnimationStarter and AdPicker.
 * Queued main-looper work is run explicitly with idle or idleFor before each check.
 */
package com.mivorio.dev331365.app386810;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
   /**
    * A fresh manager is enough here because the tests expect it to hand back the same network
    * instance the page used, so its banner and paused fields reflect that page.
    */
   static AdMobNetwork adMob() {
      return (AdMobNetwork)new AdFallbackManager().pickNetwork();
   }

   @Test
   public void pageShowsTheBannerAndTheInterstitial() {
      Custompage190406 page = Robolectric.buildActivity(Custompage190406.class).setup().get();
      LinearLayout content = (LinearLayout)page.findViewById(R.id.contentLayout);
      // The banner is expected as the last child of the content layout, after the page's own
      // views.
      View banner = content.getChildAt(content.getChildCount() - 1);
      assertEquals(R.id.admob_banner, banner.getId());
      assertEquals("Ad", ((TextView)banner).getText().toString());
      assertSame(banner, adMob().banner);

      // The page is expected to have shown the picked interstitial as an AlertDialog whose
      // positive button closes it.
      AlertDialog interstitial = (AlertDialog)ShadowDialog.getLatestDialog();
      assertTrue(interstitial.isShowing());
      assertEquals("Ad", shadowOf(interstitial).getMessage().toString());
      interstitial.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      // Runs the work queued by the click before checking that the dialog closed.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(interstitial.isShowing());
   }

   @Test
   public void pageLifecycleReachesTheNetwork() {
      ActivityController<Custompage190402> controller = Robolectric.buildActivity(Custompage190402.class).setup();
      AdMobNetwork network = adMob();
      controller.pause();
      assertTrue(network.paused);
      controller.resume();
      assertFalse(network.paused);
      assertNotNull(network.banner);
      // Destroy is expected to drop the banner reference, so the shared network holds no view of a
      // destroyed page.
      controller.pause().stop().destroy();
      assertNull(network.banner);
   }

   /**
    * Every draw picks the AdMob network, the one that takes the whole share, with this manager as
    * its listener and the fallback walk reset.
    */
   @Test
   public void pickNetworkGivesAdMobTheWholeShare() {
      AdFallbackManager manager = new AdFallbackManager();
      AdNetwork first = manager.pickNetwork();
      assertTrue(first instanceof AdMobNetwork);
      for(int i = 0; i < 300; i++) {
         // Marks the network shown so the next pick has to clear it again.
         first.shown = true;
         assertSame(first, manager.pickNetwork());
         assertSame(manager, first.listener);
         assertFalse(first.shown);
      }
   }

   /**
    * After a pick the walk re-binds the AdMob slot (index 1); a bound slot resets the walk, and
    * past index 1 it finds nothing.
    */
   @Test
   public void fallbackWalkRebindsTheAdMobSlotThenFindsNothing() {
      Custompage190410 page = Robolectric.buildActivity(Custompage190410.class).setup().get();
      View root = page.findViewById(R.id.contentLayout);
      AdFallbackManager manager = new AdFallbackManager();
      AdMobNetwork network = (AdMobNetwork)manager.pickNetwork();
      // Clearing the banner first makes each assertion prove that this loadNextFallback call bound
      // it.
      network.banner = null;
      manager.loadNextFallback(root);
      assertSame(root.findViewById(R.id.admob_banner), network.banner);

      network.banner = null;
      manager.loadNextFallback(root);
      assertSame(root.findViewById(R.id.admob_banner), network.banner);

      network.banner = null;
      // An empty container has no AdMob slot, so nothing binds and the walk moves past index 1;
      // the next call on root then finds nothing until resetFallbackIndex.
      manager.loadNextFallback(new FrameLayout(page));
      manager.loadNextFallback(root);
      assertNull(network.banner);

      manager.resetFallbackIndex();
      manager.loadNextFallback(root);
      assertNotNull(network.banner);
   }

   @Test
   public void bannerSlidesOutAfterTwentySecondsAndHides() {
      Custompage190407 page = Robolectric.buildActivity(Custompage190407.class).setup().get();
      for(LayoutMode mode : new LayoutMode[] {LayoutMode.UP, LayoutMode.DOWN}) {
         LinearLayout content = (LinearLayout)page.findViewById(R.id.contentLayout);
         assertTrue(new AdMobNetwork().showIn(page, content, mode));
         View banner = content.getChildAt(content.getChildCount() - 1);
         // At 19 s the banner is still up; 2 s more crosses the twenty-second mark and lets the
         // slide end, leaving it GONE for both UP and DOWN.
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
         assertEquals(View.VISIBLE, banner.getVisibility());
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
         assertEquals(mode.name(), View.GONE, banner.getVisibility());
      }
   }

   @Test
   public void bannerStaysWithoutAnimationsOrInModeNone() {
      Custompage190407 page = Robolectric.buildActivity(Custompage190407.class).setup().get();
      LinearLayout content = (LinearLayout)page.findViewById(R.id.contentLayout);
      assertTrue(new AdMobNetwork().showIn(page, content, LayoutMode.NONE));
      View still = content.getChildAt(content.getChildCount() - 1);
      // A zero animator scale turns animations off; a banner shown after this stays VISIBLE even
      // after 30 s, as does the NONE banner shown before.
      Settings.Global.putFloat(page.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.0F);
      assertTrue(new AdMobNetwork().showIn(page, content, LayoutMode.UP));
      View unanimated = content.getChildAt(content.getChildCount() - 1);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
      assertEquals(View.VISIBLE, still.getVisibility());
      assertEquals(View.VISIBLE, unanimated.getVisibility());
   }

   @Test
   public void showInRefusesWithoutActivityOrContainer() {
      Custompage190407 page = Robolectric.buildActivity(Custompage190407.class).setup().get();
      LinearLayout content = (LinearLayout)page.findViewById(R.id.contentLayout);
      int children = content.getChildCount();
      // Each null argument makes showIn return false before it adds anything, which the unchanged
      // child count checks.
      assertFalse(new AdMobNetwork().showIn(null, content, LayoutMode.UP));
      assertFalse(new AdMobNetwork().showIn(page, null, LayoutMode.UP));
      assertEquals(children, content.getChildCount());
   }

   @Test
   public void showInRefusesAViewThatTheSlotRejects() {
      Custompage190407 page = Robolectric.buildActivity(Custompage190407.class).setup().get();
      LinearLayout content = (LinearLayout)page.findViewById(R.id.contentLayout);
      int children = content.getChildCount();
      AdNetwork rejecting = new AdNetwork() {
         protected boolean isReady() { return true; }
         protected int getLayoutId() { return R.layout.admob_banner; }
         // Rejecting the inflated view must leave the container as it was, with no stray child.
         protected boolean isViewValid(View view) { return false; }
      };
      assertFalse(rejecting.showIn(page, content, LayoutMode.NONE));
      assertEquals(children, content.getChildCount());
   }

   @Test
   public void animationStarterSkipsAGoneView() {
      Custompage190408 page = Robolectric.buildActivity(Custompage190408.class).setup().get();
      View view = new View(page);
      view.setVisibility(View.GONE);
      // A GONE view gets no animation; the same starter on a VISIBLE view attaches it.
      new AnimationStarter(view, new AlphaAnimation(1.0F, 0.0F)).run();
      assertNull(view.getAnimation());
      view.setVisibility(View.VISIBLE);
      new AnimationStarter(view, new AlphaAnimation(1.0F, 0.0F)).run();
      assertNotNull(view.getAnimation());
   }

   @Test
   public void pickAdReusesOneInterstitial() {
      InterstitialBase first = AdPicker.pickAd();
      assertTrue(first instanceof AdMobInterstitial);
      // Clearing shown checks that the next pick marks the same reused instance shown again.
      first.shown = false;
      assertSame(first, AdPicker.pickAd());
      assertTrue(first.shown);
   }
}
