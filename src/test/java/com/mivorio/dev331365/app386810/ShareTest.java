/*
 * Tests the share item of Custompage190401's options menu against a package manager in which one
 * mail compose activity accepts plain-text ACTION_SEND. Before each test the fake app is
 * registered, the menu is built through PageTest.optionsMenu and the ShareActionProvider behind
 * the share item is unwrapped so tests can reach it. Each test opens the share submenu, which the
 * provider fills, then clicks an entry and checks which activity, if any, was started. The cases
 * are a normal pick, an item id past the end of the app list and a provider whose eligibility is
 * null.
 */
package com.mivorio.dev331365.app386810;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.actionbarsherlock.internal.view.ActionProviderWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
   /**
    * Exists only in Robolectric's package manager; nothing is installed under this name.
    */
   static final ComponentName MAIL = new ComponentName("org.example.mail", "org.example.mail.Compose");
   Custompage190401 page;
   Menu menu;
   ShareActionProvider provider;

   @Before
   public void openThePageWithAMailAppInstalled() throws Exception {
      page = Robolectric.buildActivity(Custompage190401.class).setup().get();
      shadowOf(page.getPackageManager()).addActivityIfNotPresent(MAIL);
      IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
      filter.addCategory(Intent.CATEGORY_DEFAULT);
      filter.addDataType("text/plain");
      // The default category and the text/plain type let a plain-text ACTION_SEND query match this
      // activity.
      shadowOf(page.getPackageManager()).addIntentFilterForActivity(MAIL, filter);
      menu = PageTest.optionsMenu(page);
      // The menu item holds ActionBarSherlock's wrapper; unwrapping reaches the page's own
      // provider so tests can change its fields.
      provider = (ShareActionProvider)((ActionProviderWrapper)menu.findItem(R.id.share).getActionProvider()).unwrap();
   }

   SubMenu openShareItem() {
      // Performing the share item's action lets the provider fill the submenu before it is read.
      menu.performIdentifierAction(R.id.share, 0);
      return menu.findItem(R.id.share).getSubMenu();
   }

   @Test
   public void shareItemListsTheAppAndStartsItWithTheText() {
      SubMenu apps = openShareItem();
      assertEquals(1, apps.size());
      MenuItem mail = apps.getItem(0);
      // The item id equals the app's position in the list, which is how a click is mapped back to
      // an app.
      assertEquals(0, mail.getItemId());
      apps.performIdentifierAction(mail.getItemId(), 0);
      Intent started = shadowOf(page).getNextStartedActivity();
      assertEquals(Intent.ACTION_SEND, started.getAction());
      assertEquals(MAIL, started.getComponent());
      assertEquals(page.getString(R.string.share_text), started.getStringExtra(Intent.EXTRA_TEXT));
   }

   @Test
   public void anIndexPastTheListStartsNothing() {
      openShareItem();
      // With one app listed, item id 1 lies past the end, and the listener must start nothing.
      new ShareItemClickListener(provider, (byte)0).onMenuItemClick(new com.actionbarsherlock.internal.view.menu.ActionMenuItem(page, 0, 1, 0, 0, "x"));
      assertNull(shadowOf(page).getNextStartedActivity());
   }

   @Test
   public void withoutEligibilityNothingStarts() {
      // Cleared before the submenu is built, so building and clicking both run without it; id 0,
      // which works in the first test, then starts nothing.
      provider.eligibility = null;
      SubMenu apps = openShareItem();
      apps.performIdentifierAction(0, 0);
      assertNull(shadowOf(page).getNextStartedActivity());
   }
}
