/*
 * Keeps one static reference for each kind of ad slot and forwards the hosting Activity's resume,
 * pause and destroy events to every slot that exists. Every slot is visited in the same fixed
 * order for all three events. As an AdFallbackListener, it tracks a static fallback index.
 * loadNextFallback advances that index and looks for a slot to put in place of a given view.
 * Because all of this state is static, every instance shares one index and one set of slots.
 */
package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements AdFallbackListener {
   /**
    * Static, so there is one slot of each kind per process. Each slot is checked for null before
    * use, because a slot may never have been created.
    */
   private static AdMobNetwork adMobNetwork;
   private static AdZerkBannerNetwork adZerkBannerNetwork;
   private static AdMobBanner adMobBanner;
   private static AdIQuityNetwork adIQuityNetwork;
   private static AirpushNetwork airpushNetwork;
   /**
    * Shared by all instances. resetFallbackIndex sets it to 0, and each loadNextFallback call with
    * a non-null view raises it by one.
    */
   private static int currentFallbackIndex;
   private static final boolean isDebug = false;
   private static InlineSlot inlineSlot;
   private static SlotAdapter slotAdapter;
   private static InlineBannerSlot inlineBannerSlot;
   private static BannerSlotAdapter bannerSlotAdapter;
   private static TileAdSlot tileAdSlot;
   private static NullAdView nullAdView;
   private static PanelSlotAdapter panelSlotAdapter;
   private static OverlaySlotAdapter overlaySlotAdapter;

   private static final boolean testMode = false;

   private static int slotIndexC = -1;
   private static int slotIndexD = -1;
   private static int slotIndexE = -1;
   private static int slotIndexF = -1;
   private static int slotIndexG = -1;
   private static int slotIndexH = 0;
   private static int slotIndexI = -1;
   private static int slotIndexJ = -1;
   private static int slotIndexK = -1;
   private static int slotIndexL = -1;
   private static int slotIndexM = -1;
   private static int slotIndexN = -1;
   private static int slotIndexO = -1;
   private static int slotIndexP = -1;
   private static int slotIndexQ = -1;
   private static int slotIndexR = -1;
   private static int slotIndexS = -1;
   private static int slotIndexT = -1;
   private static int slotIndexU = -1;
   private static int slotIndexV = -1;
   private static int slotIndexW = -1;
   private static int slotIndexX = -1;
   private static int slotIndexY = -1;
   private static int slotIndexZ = -1;
   private static int slotIndexAUpper = -1;
   private static int slotIndexBUpper = -1;

   private static boolean fallbackEnabled = false;
   /**
    * With isDebug false this evaluates to max(0, 7) = 7, the last index the fallback walk visits.
    */
   private static final int maxFallbackIndex = Math.max(isDebug ? 1 : 0, 7);

   /**
    * Forwards onResume to each slot that exists. A null slot is skipped rather than created.
    */
   static void dispatchResume(Activity activity) {
      if(adMobNetwork != null) {
         adMobNetwork.onResume(activity);
      }

      if(inlineSlot != null) {
         inlineSlot.onResume(activity);
      }

      if(slotAdapter != null) {
         slotAdapter.onResume(activity);
      }

      if(adZerkBannerNetwork != null) {
         adZerkBannerNetwork.onResume(activity);
      }

      if(inlineBannerSlot != null) {
         inlineBannerSlot.onResume(activity);
      }

      if(bannerSlotAdapter != null) {
         bannerSlotAdapter.onResume(activity);
      }

      if(adMobBanner != null) {
         adMobBanner.onResume(activity);
      }

      if(adIQuityNetwork != null) {
         adIQuityNetwork.onResume(activity);
      }

      if(tileAdSlot != null) {
         tileAdSlot.onResume(activity);
      }

      if(nullAdView != null) {
         nullAdView.onResume(activity);
      }

      if(panelSlotAdapter != null) {
         panelSlotAdapter.onResume(activity);
      }

      if(airpushNetwork != null) {
         airpushNetwork.onResume(activity);
      }

      if(overlaySlotAdapter != null) {
         overlaySlotAdapter.onResume(activity);
      }

   }

   // The networks have no work for this event; the references are only read.
   static void releaseNetworks() {
      if(adMobNetwork != null) {
         AdMobNetwork network = adMobNetwork;
      }

      if(inlineSlot != null) {
         InlineSlot network = inlineSlot;
      }

      if(slotAdapter != null) {
         SlotAdapter network = slotAdapter;
      }

      if(adZerkBannerNetwork != null) {
         AdZerkBannerNetwork network = adZerkBannerNetwork;
      }

      if(inlineBannerSlot != null) {
         InlineBannerSlot network = inlineBannerSlot;
      }

      if(bannerSlotAdapter != null) {
         BannerSlotAdapter network = bannerSlotAdapter;
      }

      if(adMobBanner != null) {
         AdMobBanner network = adMobBanner;
      }

      if(adIQuityNetwork != null) {
         AdIQuityNetwork network = adIQuityNetwork;
      }

      if(tileAdSlot != null) {
         TileAdSlot network = tileAdSlot;
      }

      if(nullAdView != null) {
         NullAdView network = nullAdView;
      }

      if(panelSlotAdapter != null) {
         PanelSlotAdapter network = panelSlotAdapter;
      }

      if(airpushNetwork != null) {
         AirpushNetwork network = airpushNetwork;
      }

      if(overlaySlotAdapter != null) {
         OverlaySlotAdapter network = overlaySlotAdapter;
      }

   }

   /**
    * Pauses the slots in the same order that dispatchResume uses.
    */
   static void dispatchPause(Activity activity) {
      if(adMobNetwork != null) {
         adMobNetwork.onPause(activity);
      }

      if(inlineSlot != null) {
         inlineSlot.onPause(activity);
      }

      if(slotAdapter != null) {
         slotAdapter.onPause(activity);
      }

      if(adZerkBannerNetwork != null) {
         adZerkBannerNetwork.onPause(activity);
      }

      if(inlineBannerSlot != null) {
         inlineBannerSlot.onPause(activity);
      }

      if(bannerSlotAdapter != null) {
         bannerSlotAdapter.onPause(activity);
      }

      if(adMobBanner != null) {
         adMobBanner.onPause(activity);
      }

      if(adIQuityNetwork != null) {
         adIQuityNetwork.onPause(activity);
      }

      if(tileAdSlot != null) {
         tileAdSlot.onPause(activity);
      }

      if(nullAdView != null) {
         nullAdView.onPause(activity);
      }

      if(panelSlotAdapter != null) {
         panelSlotAdapter.onPause(activity);
      }

      if(airpushNetwork != null) {
         airpushNetwork.onPause(activity);
      }

      if(overlaySlotAdapter != null) {
         overlaySlotAdapter.onPause(activity);
      }

   }

   static void prepareAds() {
   }

   /**
    * The slots are destroyed but the static references are kept, so a later dispatchResume reaches
    * the same objects again.
    */
   static void dispatchDestroy(Activity activity) {
      if(adMobNetwork != null) {
         adMobNetwork.onDestroy(activity);
      }

      if(inlineSlot != null) {
         inlineSlot.onDestroy(activity);
      }

      if(slotAdapter != null) {
         slotAdapter.onDestroy(activity);
      }

      if(adZerkBannerNetwork != null) {
         adZerkBannerNetwork.onDestroy(activity);
      }

      if(inlineBannerSlot != null) {
         inlineBannerSlot.onDestroy(activity);
      }

      if(bannerSlotAdapter != null) {
         bannerSlotAdapter.onDestroy(activity);
      }

      if(adMobBanner != null) {
         adMobBanner.onDestroy(activity);
      }

      if(adIQuityNetwork != null) {
         adIQuityNetwork.onDestroy(activity);
      }

      if(tileAdSlot != null) {
         tileAdSlot.onDestroy(activity);
      }

      if(nullAdView != null) {
         nullAdView.onDestroy(activity);
      }

      if(panelSlotAdapter != null) {
         panelSlotAdapter.onDestroy(activity);
      }

      if(airpushNetwork != null) {
         airpushNetwork.onDestroy(activity);
      }

      if(overlaySlotAdapter != null) {
         overlaySlotAdapter.onDestroy(activity);
      }

   }

   @Override
   public final void resetFallbackIndex() {
      String message = "resetting mCurrentFallbackIndex from " + currentFallbackIndex + " to 0";
      currentFallbackIndex = 0;
   }

   @Override
   public final void loadNextFallback(View view) {
      if(view != null) {
         String message = "getNextFallbackNetwork starting from: " + (currentFallbackIndex + 1);
         // The index is advanced before the walk, so repeated calls move further down the order.
         // Starting from 0, the first call begins at 1 and the next at 2.
         currentFallbackIndex++;
         AdView network = null;
         int index = currentFallbackIndex;

         // Walks the fallback order until an enabled network matches the index.
         while(true) {
            // With a maximum of 7 and a start of 1, the walk visits 1 through 7 and stops when the
            // index reaches 8.
            if(index > maxFallbackIndex) {
               break;
            }

            // A slot is chosen only when isDebug is set and the index is -1. bannerSlotAdapter is
            // created the first time it is chosen and reused after that.
            if(isDebug && index == -1) {
               if(bannerSlotAdapter == null) {
                  bannerSlotAdapter = new BannerSlotAdapter();
               }

               network = bannerSlotAdapter;
               String choice = "chose LeadBolt, index: " + index;
               break;
            }

            index++;
         }

         // The chosen slot reports back to this manager and is marked shown before its layout goes
         // in.
         if(network != null) {
            network.listener = this;
            network.shown = true;
         }

         if(network != null) {
            // The old view is swapped for one inflated from the slot's layout. isViewValid is then
            // called on the replacement, and its result is not used.
            View replacement = ViewUtils.replaceView(view, network.getLayoutId());
            if(replacement != null) {
               network.isViewValid(replacement);
            }
         }
      }

   }
}
