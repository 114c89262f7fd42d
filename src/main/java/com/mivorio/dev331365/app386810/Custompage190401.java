/*
 * Shows one page of web content in a WebView inside an action-bar activity and ties the WebView to
 * the activity lifecycle. onCreate builds the action bar from a cached navigation mode, sets up
 * the WebView's clients and settings, then picks what to load: an asset path from the intent
 * extra, else the state saved by onSaveInstanceState, else a URL from a string resource. The
 * refresh menu item reloads the page and is kept so showProgress and hideProgress can swap a
 * spinner into it. Pause and resume are forwarded to the WebView, the cookie sync manager and
 * ActivityHooks, and the back key walks the WebView history before it reaches the activity.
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

public class Custompage190401 extends SherlockActivity {
    /**
     * Shared by every instance of this class; onCreate asks it whether the home button should act
     * as up.
     */
    private static HomeAsUpHelper homeAsUpHelper = new HomeAsUpHelper();
    /**
     * Keeps the mode read in onCreate so onStart can reapply it each time the activity becomes
     * visible.
     */
    int navigationMode = -1;
	@SuppressWarnings("unused")
	private int pendingValue = -1;
    boolean unusedFlag = false;
    /**
     * When true, onCreateOptionsMenu shows the spinner as soon as the refresh item exists, which
     * covers progress requested before the menu was built.
     */
    boolean showRefreshProgress = false;
    boolean geolocationEnabled = false;
    WebView webView;
    /**
     * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before
     * then.
     */
    private MenuItem refreshItem;
    /**
     * One switch for four settings in onCreate: built-in zoom controls, zoom support, overview
     * mode and wide viewport always change together.
     */
    private boolean zoomAndOverviewEnabled = true;

    /* Invoke a method by name using reflection. This allows calls to android-level 
     * methods in a generic way, both on old and newer devices if the method exists
     * there. 
     */
    private void invokeWebViewMethod(String methodName) {
      if (webView != null) {
          // Any reflection failure, including a method missing on an older platform, is swallowed
          // so the lifecycle call carries on.
          try {
        	  java.lang.reflect.Method m;
        	  m = WebView.class.getMethod(methodName);
        	  m.invoke(webView);
          } catch (NoSuchMethodException e) {
          } catch (IllegalAccessException e) {
          } catch (InvocationTargetException e) {
          }
      }
    }
    
    /**
     * If there is a progress UI element, show the progress indicator.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * If there is a progress UI element, hide the progress indicator.
     */
    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        ActivityHooks.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage190401);
        // -1 marks a navigation mode not yet loaded, so it is read once per instance.
        if (navigationMode == -1)
            navigationMode = ActionBarHelper.loadNavigationMode(this);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
		    ActionBarHelper.setupActionBar(ab, false, homeAsUpHelper.shouldUseHomeAsUp(this, "list"));
		    ActionBarHelper.applyNavigationMode(ab, navigationMode);
        }
        // Must run before onPause and onResume call CookieSyncManager.getInstance(), which throws
        // if no instance was created.
        CookieSyncManager.createInstance(this);
        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient190401(this, (byte) 0));
        // Geolocation is turned on only when geolocationEnabled is true, and its default is false.
        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new WebViewClient190401(this, (byte) 0));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLightTouchEnabled(true);
        /* Database and DOM storage for web content, kept in the app's databases directory. */
        webSettings.setDatabaseEnabled(true);
        // The path is built from the package name, giving
        // /data/data/com.mivorio.dev331365.app386810/databases/ for this package.
        webSettings.setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webSettings.setDomStorageEnabled(true);
        // WebSettings.PluginState exists only from API level 8, so the call is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT > 7) {
          webSettings.setPluginState(WebSettings.PluginState.ON);
        }
        webSettings.setBuiltInZoomControls(zoomAndOverviewEnabled);
        webSettings.setSupportZoom(zoomAndOverviewEnabled);
        webSettings.setLoadWithOverviewMode(zoomAndOverviewEnabled);
        webSettings.setUseWideViewPort(zoomAndOverviewEnabled);
        
        webView.setDownloadListener(new DownloadListener190401(this));
        
        // Starting from an empty string keeps s non-null when there is no intent, but
        // getStringExtra can still return null.
        String s = "";
        Intent i = getIntent();
        if (i != null) {
        	s = i.getStringExtra("com.mivorio.dev331365.app386810.NAVIGATION_PAGE");
        }
        // The extra wins over saved state, so a page opened by extra reloads its asset after
        // recreation instead of restoring the history.
        if (s != null && !s.equals("")) {
        	String startPage = "file:///android_asset/" + "Custompage190401" + s;
        	webView.loadUrl(startPage);
        } else if (savedInstanceState != null) {
			// Restores the back/forward list that onSaveInstanceState wrote.
			webView.restoreState(savedInstanceState);
        } else {
	        webView.loadUrl(getString(R.string.Custompage190401_webview_content));
        }
        // Comes after setContentView because it looks up contentLayout in the inflated layout.
        ActivityHooks.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), LayoutMode.NONE);
        StartupHelper.init(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                // Dialog id 0 is built by DialogFactory; any other id goes to the framework
                // default.
                return DialogFactory.create(this);
        }
        return super.onCreateDialog(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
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
        // Back first steps through the WebView history and returning true consumes the key; only
        // when no history is left does the key go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled; only the default branch clears it, and only when neither
        // ActionBarHelper nor the superclass claims the item.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.refresh:
            	// With no WebView the tap is still reported as handled.
            	if (webView != null)
            		webView.reload();
            	break;
            default:
                if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item))
                    handled = false;
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // Hooks run first, then super, the WebView pause and stopping cookie sync; onResume does
        // these steps in the reverse order.
        ActivityHooks.beforePause();
        ActivityHooks.onPause(this);
        super.onPause();
        // Called by name through reflection, so a platform without WebView.onPause skips it.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        // Restarts the cookie syncing stopped in onPause; ActivityHooks.onResume runs last, after
        // the WebView and cookies are live again.
        CookieSyncManager.getInstance().startSync();
        ActivityHooks.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history into the same bundle that onCreate later passes to
		// restoreState.
		webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityHooks.onStart(this);
        // Reapplies the mode cached in onCreate each time the activity becomes visible.
        ActionBarHelper.applyNavigationMode(getSupportActionBar(), navigationMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityHooks.onStop();
    }
}
