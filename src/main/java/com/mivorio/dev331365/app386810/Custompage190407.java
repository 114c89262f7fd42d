/*
 * Shows one WebView page under a Sherlock action bar. onCreate configures both, then loads an
 * asset page named by the intent, else the saved WebView state, else a URL from a string resource.
 * A refresh menu item reloads the page and can show a spinner in its place. Lifecycle callbacks
 * report to ActivityHooks and pause or resume the WebView and cookie syncing together, and the
 * back key walks WebView history before default handling.
 */
package com.mivorio.dev331365.app386810;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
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

public class Custompage190407 extends SherlockActivity {
    /**
     * Static, so every instance shares one helper; onCreate asks it whether home acts as up for
     * "list".
     */
    private static HomeAsUpHelper homeAsUpHelper = new HomeAsUpHelper();
    /**
     * Filled in onCreate and reapplied in onStart each time the activity becomes visible.
     */
    int navigationMode = -1;
    private int savedTheme = -1;
	WebView webView;
	boolean debugEnabled = false;
	/**
	 * When true, the spinner appears as soon as onCreateOptionsMenu builds the menu.
	 */
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
    /**
     * One flag sets built-in zoom, zoom support, overview mode and wide viewport together in
     * onCreate.
     */
    private boolean zoomEnabled = true;
	private MenuItem refreshItem;
	
    /**
     * Looks up a public no-argument WebView method by name and calls it; a missing method, an
     * access failure or an exception thrown by the call is swallowed, and nothing happens while
     * webView is null.
     */
    private void invokeWebViewMethod(String method) {
        if (webView != null) {
        	try {
	        	WebView.class.getMethod(method).invoke(webView);
			} catch (NoSuchMethodException ignore) {
			} catch (IllegalAccessException ignore) {
			} catch (InvocationTargetException ignore) {
			}
        }
    }
    
	/**
	 * Before the menu exists refreshItem is null and this does nothing, which is why
	 * showProgressOnMenu covers the spinner at menu creation.
	 */
	protected final void showProgressIndicator() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgressIndicator() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}
    
    @Override
    public void onBackPressed() {
        ActivityHooks.onBackPressed(this);
        super.onBackPressed();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage190407);
        
        // -1 marks the navigation mode as not yet loaded, so it is read once per instance.
        if (navigationMode == -1)
        	navigationMode = ActionBarHelper.loadNavigationMode(this);
        
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false, homeAsUpHelper.shouldUseHomeAsUp(this, "list"));
            ActionBarHelper.applyNavigationMode(actionBar, navigationMode);
        }

        // Must run before onResume and onPause call CookieSyncManager.getInstance().
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebChromeClient190407(this));
        if (geolocationEnabled)
        	webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient190407(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Built from the package name: a package p gives /data/data/p/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT>7)
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new DownloadListener190407(this));       
        
	    // getStringExtra returns null when the extra is absent; null and empty both fall to the
	    // else branch.
	    String webViewContent = "";
	    Intent intent = getIntent();
	    if (intent != null) webViewContent = intent.getStringExtra("com.mivorio.dev331365.app386810.NAVIGATION_PAGE");
	    if ((webViewContent != null) && (!webViewContent.equals(""))) {
        	String homeURL = "file:///android_asset/Custompage190407" + webViewContent;
	    	webView.loadUrl(homeURL);
		} else {
		    // Saved history is restored only when no page extra came in; with one, a recreated
		    // activity reloads that page instead.
		    if (savedInstanceState != null)
		        webView.restoreState(savedInstanceState);
		    else
		        webView.loadUrl(getString(R.string.Custompage190407_webview_content));
		}
        
        ActivityHooks.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
        
        StartupHelper.init(this);
    }
    
    /**
     * Only id 0 gets a DialogFactory dialog; other ids use the default, which may be null.
     */
    @Override protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        case 0:
            dialog = DialogFactory.create(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        
        return dialog;
    }
    
    /**
     * Both menus inflate into one; findItem returns null if neither defines R.id.refresh.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        // Initiate any actions that should start when the contents have been created
        if (showProgressOnMenu)
        	showProgressIndicator();
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy() {
        ActivityHooks.onDestroy(this);
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, back steps one page and the key is consumed; otherwise default key
        // handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
 
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Consumed even when webView is null, so refresh never reaches ActionBarHelper or super.
        case R.id.refresh:
            if (webView != null)
            	webView.reload();
            return true;
        default:
        	if (ActionBarHelper.handleMenuItem(this, item))
        		return true;
        	else
        		return super.onOptionsItemSelected(item);
        }
    }
    
    @Override protected void onPause() {
    	// Hooks run before super; stopSync here pairs with startSync in onResume.
    	ActivityHooks.beforePause();
        ActivityHooks.onPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }
    
    @Override protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }
    
    @Override
    protected void onResume() {
       // Mirror of onPause: super first, then WebView and cookie sync resume before ActivityHooks
       // is told.
       super.onResume();
       invokeWebViewMethod("onResume");
       CookieSyncManager.getInstance().startSync();
       ActivityHooks.onResume(this);
    }
    
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Fills the bundle that onCreate passes to restoreState when no page extra is present.
        webView.saveState(outState);
    }
    
    @Override protected void onStart() {
        super.onStart();
        ActivityHooks.onStart(this);
        // Reapplies the mode on every start, not only after onCreate.
        ActionBarHelper.applyNavigationMode(getSupportActionBar(), navigationMode);
    }
    
    @Override protected void onStop() {
        super.onStop();
        ActivityHooks.onStop();
    }
}
