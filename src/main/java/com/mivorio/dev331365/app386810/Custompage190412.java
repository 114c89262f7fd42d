/*
 * Presents one bundled web page in a WebView hosted by an ActionBarSherlock activity. onCreate
 * configures the action bar and WebView, then loads an asset path from the intent's
 * navigation-page extra, or the saved WebView state, or a URL from a string resource, in that
 * order of preference. Lifecycle callbacks forward to ActivityHooks and pause or resume the
 * WebView and cookie syncing with the activity. The refresh menu item reloads the page, and
 * showProgress and hideProgress change its appearance.
 */
package com.mivorio.dev331365.app386810;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage190412 extends SherlockActivity {
	private static HomeAsUpHelper homeAsUpHelper = new HomeAsUpHelper();

	// Calls a no-argument WebView method by reflection, if the platform has it.
	private void invokeWebViewMethod(String name) {
		// onCreate is where webView gets set, so pause or resume arriving before it leaves this
		// method immediately.
		if (webView == null) return;

		try {
			// Lookup covers public methods only. A method missing on this platform, or an
			// exception from the invoked method, is caught below and ignored.
			final Method method = WebView.class.getMethod(name);
			method.invoke(webView);
		} catch (NoSuchMethodException e) {
			// ignore
		} catch (IllegalAccessException e) {
			// ignore
		} catch (InvocationTargetException e) {
			// ignore
		}
	}

	/**
	 * -1 signals the mode has not been loaded; onCreate reads the stored mode only in that state,
	 * and onStart reapplies the value every time.
	 */
	int navigationMode = -1;
	private int cachedMode = -1;
	
	WebView webView;
	boolean dismissOnLoad = false;
	boolean showRefreshProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	/**
	 * Null until onCreateOptionsMenu assigns it, so both progress methods are no-ops before the
	 * menu is created.
	 */
	private MenuItem refreshItem;
	protected final void showProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
    
    protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}
	
	@Override
	public void onBackPressed() {
		ActivityHooks.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.custompage190412);
	    
	    if (navigationMode == -1)
	    	navigationMode = ActionBarHelper.loadNavigationMode(this);
	    final ActionBar ab = super.getSupportActionBar();
	    if (ab != null) {
			ActionBarHelper.setupActionBar(ab, false, homeAsUpHelper.shouldUseHomeAsUp(this, "list"));
	    	ActionBarHelper.applyNavigationMode(ab, navigationMode);
	    }
	    // Creates the singleton that onPause and onResume fetch via getInstance, so it has to run
	    // before them.
	    CookieSyncManager.createInstance(this);
	    webView = (WebView) findViewById(R.id.webView1);
	    webView.setWebChromeClient(new PageChromeClient190412(this));

	    if (geolocationEnabled) {
	    	webView.getSettings().setGeolocationEnabled(true);
	    }
	    
	    webView.setWebViewClient(new PageWebViewClient190412(this));
	    webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	    webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// A package called a.b produces "/data/data/a.b/databases/".
		final String databasePath = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		
		if (android.os.Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new PageDownloadListener190412(this));
		
		String navPage = "";
		final Intent intent = this.getIntent();
		if (intent != null) {
			navPage = intent.getStringExtra("com.mivorio.dev331365.app386810.NAVIGATION_PAGE");
		}
		
		// A non-empty navigation page is always loaded, even if saved state exists; only without
		// one is saved history restored or, on a fresh start, the resource URL loaded.
		if (navPage != null && !navPage.equals("")) {
			final String url = "file:///android_asset/Custompage190412" + navPage;
			webView.loadUrl(url);
		} else {
			// not given a navigation page
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Custompage190412_webview_content));
		}
	    
		ActivityHooks.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
		
		StartupHelper.init(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		// Stores the WebView history in the bundle that onCreate passes to restoreState after
		// recreation.
		webView.saveState(state);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch(id) {
		case 0:
			return DialogFactory.create(this);
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
    protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		menuInflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (showRefreshProgress)
			showProgress();
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		ActivityHooks.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back moves through the WebView history first and returns true to consume the key; with
		// no history left, the default handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack(); 
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		// Treated as handled even when webView is null and no reload takes place.
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				handled = super.onOptionsItemSelected(item);
			}
	    }

	    return handled;
	}

	@Override
	protected void onPause() {
		// The hooks come before super.onPause, and the WebView pause and cookie-sync stop come
		// after; onResume undoes these in reverse order.
		ActivityHooks.beforePause();

		ActivityHooks.onPause(this);

		super.onPause();
		invokeWebViewMethod("onPause");
    	CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume() {
		super.onResume();

		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();
		
        ActivityHooks.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		ActivityHooks.onStart(this);

		// Reapplied at every start, so the mode held in navigationMode is restored whenever the
		// activity becomes visible again.
		final ActionBar ab = super.getSupportActionBar();
    	ActionBarHelper.applyNavigationMode(ab, navigationMode);
	}

	@Override
	protected void onStop() {
		super.onStop();

		ActivityHooks.onStop();
	}
}
