package com.mivorio.dev331365.app386810;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The share item's action provider: its submenu lists the apps that take a text share, each
 * item's id its index, and choosing one starts that app with the share text.
 */
public final class ShareActionProvider extends ActionProvider implements ShareEligibility {
   final Context context;
   final String shareText;
   ShareEligibility eligibility;
   /**
    * Held here so that the factory's weak reference to it lasts as long as this provider.
    */
   final ShareEnabledProvider enabledProvider = new ShareEnabledAdapter(this, (byte)0);

   public ShareActionProvider(Context context) {
      super(context);
      this.context = context;
      this.shareText = context.getString(R.string.share_text);
      this.eligibility = this;
      ShareIntentFactory.create(context, this.shareText).enabledProvider = new WeakReference<>(this.enabledProvider);
   }

   @Override
   public View onCreateActionView() {
      return null;
   }

   @Override
   public boolean hasSubMenu() {
      return true;
   }

   @Override
   public void onPrepareSubMenu(SubMenu subMenu) {
      subMenu.clear();
      PackageManager packageManager = this.context.getPackageManager();
      List<ResolveInfo> targets = ShareIntentFactory.create(this.context, this.shareText).targets();
      for(int i = 0; i < targets.size(); i++) {
         ResolveInfo target = targets.get(i);
         subMenu.add(0, i, i, target.loadLabel(packageManager)).setIcon(target.loadIcon(packageManager))
               .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte)0));
      }
   }

   /**
    * Sharing is allowed when there is text to share.
    */
   @Override
   public boolean canShare() {
      return this.shareText != null && this.shareText.length() > 0;
   }
}
