/*
 * Shows the web shop inside a WebView once the user reaches it from login. onCreate hides the
 * title and action bar, then binds the layout and BrowserViewModel and configures the WebView. It
 * also attaches three helpers: a WebViewClient that reacts to the shop's error page, a
 * WebChromeClient that shows alerts and drives the progress dialog, and a script bridge that
 * returns to login. When the view model holds a session id, onCreate puts it in a cookie and then
 * loads the shop. A back press walks the WebView's history and shows an exit confirmation once
 * there is nothing left to go back to. The inner classes reach the shared binding and progress
 * dialog through static accessors.
 */
package com.norvevio.amisstore.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityBrowserBinding;
import app.ui.callbacks.BrowserDialogListener;
import app.ui.callbacks.TouchGestureListener;
import app.viewmodel.BrowserViewModel;

import c.b.a.ProgressDialog;

import com.norvevio.amisstore.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;

import kotlin.jvm.internal.Intrinsics;

 public final class BrowserActivity extends AppCompatActivity {
  /**
   * This is set in onCreate. If the binding or its web view is missing, onBackPressed ends in a
   * NullPointerException.
   */
  public ActivityBrowserBinding binding;
  public BrowserViewModel viewModel;
  /**
   * This is read once from the view model in onCreate. Only a non-empty value turns on the cookie
   * step before the shop loads.
   */
  public String sessionId;
  /**
   * This is created in onCreate with progress type 1 and a grey background. BrowserChromeClient
   * feeds it page progress and dismisses it at 100.
   */
  public ProgressDialog progressDialog;
  
  /**
   * The session is cleared first because LoginActivity's onCreate opens this screen again whenever
   * the view model still reports a non-empty session id. finish then removes this activity, so
   * going back from login does not return to the shop.
   */
  public static final void redirectToLogin(BrowserActivity browser) {
   BrowserViewModel viewModel = browser.viewModel;
   if (viewModel != null) {
    viewModel.clearSession();
   }
   Intent intent = new Intent(browser, LoginActivity.class);
   browser.startActivity(intent);
   browser.finish();
  }
  
  // hands the back press on to the activity's back-press dispatcher
  public static final void dismissDialog(BrowserActivity browser) {
   browser.getOnBackPressedDispatcher().onBackPressed();
  }
  
  @Override
  public void onBackPressed() {
   // This stays null when the binding or web view is missing, and that case throws a
   // NullPointerException below instead of showing a dialog.
   Boolean webViewCanGoBack;
   ActivityBrowserBinding activityBrowserBinding = this.binding;
   if (activityBrowserBinding != null) {
    WebView webView = activityBrowserBinding.wvBrowser;
    if (webView != null) {
     webViewCanGoBack = webView.canGoBack();
    }
    else {
     webViewCanGoBack = null;
    }
   }
   else {
    webViewCanGoBack = null;
   }
   boolean canGoBack;
   if (webViewCanGoBack == null) {
    Intrinsics.throwNpe();
    throw null;
   }
   else {
    canGoBack = webViewCanGoBack.booleanValue();
   }
   // The WebView's own history is used up first. The exit question appears only when there is no
   // earlier page.
   if (canGoBack) {
    ActivityBrowserBinding activityBrowserBinding2 = this.binding;
    if (activityBrowserBinding2 != null) {
     WebView webView2 = activityBrowserBinding2.wvBrowser;
     if (webView2 != null) {
      webView2.goBack();
     }
    }
   }
   else {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    AlertController.AlertParams alertParams = builder.P;
    alertParams.mMessage = "Are you sure you want to exit?";
    // The dialog is not cancelable, so the back key or a touch outside cannot close it; the user
    // must pick Yes or No.
    alertParams.mCancelable = false;
    BrowserDialogListener dialogListener = new BrowserDialogListener(this);
    alertParams.mPositiveButtonText = "Yes";
    // Yes goes to BrowserDialogListener. No has no listener, so it only closes the dialog.
    alertParams.mPositiveButtonListener = dialogListener;
    alertParams.mNegativeButtonText = "No";
    alertParams.mNegativeButtonListener = null;
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
   }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
   // A window feature has to be requested before the content view is set, so this call comes ahead
   // of setContentView.
   this.requestWindowFeature(Window.FEATURE_NO_TITLE);
   super.onCreate(savedInstanceState);
   ActionBar actionBar = this.getSupportActionBar();
   if (actionBar != null) {
    actionBar.hide();
   }
   this.binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
   ActivityBrowserBinding activityBrowserBinding = this.binding;
   if (activityBrowserBinding != null) {
    activityBrowserBinding.setLifecycleOwner(this);
   }
   // ViewModelProvider returns the same BrowserViewModel to this activity across configuration
   // changes.
   this.viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
   ActivityBrowserBinding activityBrowserBinding2 = this.binding;
   if (activityBrowserBinding2 != null) {
    activityBrowserBinding2.setViewModel(this.viewModel);
   }
   this.sessionId = this.viewModel != null ? this.viewModel.getSessionId() : null;
   ActivityBrowserBinding activityBrowserBinding3 = this.binding;
   // All WebView setup, the cookie step and the first page load run only when the layout provides
   // wvBrowser.
   if ((activityBrowserBinding3 != null ? activityBrowserBinding3.wvBrowser : null) != null) {
    WebView webView;
    ActivityBrowserBinding activityBrowserBinding4 = this.binding;
    if (activityBrowserBinding4 != null) {
     webView = activityBrowserBinding4.wvBrowser;
    }
    else {
     webView = null;
    }
    if (webView == null) {
     Intrinsics.throwNpe();
     throw null;
    }
    webView.getSettings().setAppCacheEnabled(true);
    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setSupportMultipleWindows(true);
    webView.getSettings().setLoadsImagesAutomatically(true);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setAllowFileAccess(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    webView.setScrollbarFadingEnabled(true);
    webView.setInitialScale(0);
    webView.requestFocus();
    webView.requestFocusFromTouch();
    BrowserActivity.BrowserWebViewClient browserWebViewClient = new BrowserActivity.BrowserWebViewClient();
    webView.setWebViewClient(browserWebViewClient);
    BrowserActivity.BrowserChromeClient browserChromeClient = new BrowserActivity.BrowserChromeClient();
    webView.setWebChromeClient(browserChromeClient);
    BrowserActivity.JsBridge jsBridge = new BrowserActivity.JsBridge();
    // Page script reaches JsBridge under the name AndroidFunction. Only its @JavascriptInterface
    // method can be called from the page.
    webView.addJavascriptInterface(jsBridge, "AndroidFunction");
    // With no session id, or an empty one, no cookie is touched and the shop loads without a
    // session.
    if (this.sessionId != null && this.sessionId.length() > 0) {
     // hands the stored session on to the web shop
     String sessionCookie = new StringBuilder("ASP.NET_SessionId=").append(this.sessionId).append("; G_ENABLED_IDPS=google").toString();
     CookieManager cookieManager = CookieManager.getInstance();
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Existing cookies are cleared before the session cookie is set for the shop's address. For
      // example, a session id abc yields a cookie string whose first entry carries abc, followed
      // by a fixed second entry.
      cookieManager.removeSessionCookies(null);
      cookieManager.removeAllCookies(null);
      cookieManager.setCookie("https://www.store.example", sessionCookie);
     }
     else {
      CookieSyncManager.getInstance().sync();
      CookieSyncManager.createInstance(webView.getContext());
      cookieManager.removeSessionCookie();
      cookieManager.removeAllCookie();
      cookieManager.setCookie("https://www.store.example", sessionCookie);
      CookieSyncManager.getInstance().sync();
     }
    }
    ActivityBrowserBinding activityBrowserBinding5 = this.binding;
    if (activityBrowserBinding5 == null) {
     Intrinsics.throwNpe();
     throw null;
    }
    WebView webView4 = activityBrowserBinding5.wvBrowser;
    webView4.getSettings().setJavaScriptEnabled(true);
    // The shop loads whether or not a session cookie was set.
    webView4.loadUrl("https://www.store.example");
   }
   new GestureDetector(this, new TouchGestureListener());
   this.progressDialog = new ProgressDialog(this);
   ProgressDialog progressDialog1 = this.progressDialog;
   if (progressDialog1 != null) {
    progressDialog1.setProgressType(1);
   }
   ProgressDialog progressDialog2 = this.progressDialog;
   if (progressDialog2 != null) {
    progressDialog2.setDialogBackgroundColor(R.color.grey);
   }
  }
  
  @Override
  public void onDestroy() {
   super.onDestroy();
   ActivityBrowserBinding activityBrowserBinding = this.binding;
   if (activityBrowserBinding != null) {
    WebView webView = activityBrowserBinding.wvBrowser;
    if (webView != null) {
     // This releases the WebView's internal resources when the screen is destroyed.
     webView.destroy();
    }
   }
  }
  
  /**
   * An instance of this class is registered with the WebView under AndroidFunction in onCreate.
   */
  public final class JsBridge {
   
   // called by the page's script through "AndroidFunction"; sends the user back to login
   @JavascriptInterface
   public final void LogStatus(String status) {
    BrowserActivity.redirectToLogin(BrowserActivity.this);
   }
  }
  
  /**
   * Turns page alerts into native dialogs and mirrors page load progress into the progress dialog.
   */
  public final class BrowserChromeClient extends WebChromeClient {
   
   @Override
   public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
    builder.P.mMessage = message;
    builder.P.mCancelable = true;
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
    // Confirming right away lets the page script carry on as soon as the dialog appears, without
    // waiting for the user. Returning true tells the WebView not to show its own alert.
    result.confirm();
    return true;
   }
   
   @Override
   public void onProgressChanged(WebView view, int progress) {
    super.onProgressChanged(view, progress);
    ProgressDialog dialog = BrowserActivity.getProgressDialog(BrowserActivity.this);
    if (dialog != null) {
     dialog.setProgress(progress);
    }
    // The WebView reports 100 when loading is complete, and the dialog is dismissed at that point.
    if (progress == 100) {
     ProgressDialog dialog2 = BrowserActivity.getProgressDialog(BrowserActivity.this);
     if (dialog2 != null) {
      dialog2.dismiss();
     }
    }
   }
  }
  
  /**
   * After each page load, checks the URL for the shop's error page and replaces that page with a
   * notice.
   */
  public final class BrowserWebViewClient extends WebViewClient {
   
   @Override
   public void onPageFinished(WebView view, String url) {
    boolean errorPage = true;
    // Any URL that contains WebStoreUrlError.aspx counts. For example, a URL ending in
    // /WebStoreUrlError.aspx?x=1 gives a non-negative index, so errorPage stays true.
    int errorIndex = url.indexOf("WebStoreUrlError.aspx", 0);
    if (errorIndex < 0) {
     errorPage = false;
    }
    if (errorPage) {
     view.stopLoading();
     ActivityBrowserBinding activityBrowserBinding = BrowserActivity.getBinding(BrowserActivity.this);
     RelativeLayout relativeLayout = null;
     if (activityBrowserBinding != null) {
      relativeLayout = activityBrowserBinding.rootLayout;
     }
     // The snackbar needs the root layout as its anchor, so a missing layout throws a
     // NullPointerException here.
     if (relativeLayout == null) {
      Intrinsics.throwNpe();
      throw null;
     }
     Snackbar snackbar = Snackbar.make(relativeLayout, "Shop Currently not Available", Snackbar.LENGTH_LONG);
     // shows the snackbar, stretching its time on screen for accessibility services
     SnackbarManager snackbarManager = SnackbarManager.getInstance();
     int shownDuration = snackbar.duration;
     // An indefinite duration stays so. From API 29 any other duration is stretched to the
     // accessibility manager's recommended timeout; earlier, it becomes indefinite only when
     // snackbar.hasAction is set and touch exploration is on.
     if (shownDuration != Snackbar.LENGTH_INDEFINITE) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
       // A snackbar with an action button adds the content-controls flag, which can give a longer
       // recommended timeout than text and icons alone.
       int controlFlags = snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0;
       shownDuration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(shownDuration, controlFlags | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
      }
      else if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
       shownDuration = Snackbar.LENGTH_INDEFINITE;
      }
     }
     else {
      shownDuration = Snackbar.LENGTH_INDEFINITE;
     }
     // The manager queues the snackbar and shows it through managerCallback for shownDuration
     // milliseconds or indefinitely.
     snackbarManager.show(shownDuration, snackbar.managerCallback);
     ActivityBrowserBinding activityBrowserBinding2 = BrowserActivity.getBinding(BrowserActivity.this);
     if (activityBrowserBinding2 != null) {
      DrawerLayout drawerLayout = activityBrowserBinding2.drawerLayout;
      if (drawerLayout != null) {
       // Closes the start-side drawer; if the drawer is already closed, nothing changes.
       drawerLayout.closeDrawer(Gravity.START);
      }
     }
    }
    super.onPageFinished(view, url);
   }
  }
  
  /**
   * These static accessors let the inner client classes read the activity's binding and progress
   * dialog.
   */
  public static final ActivityBrowserBinding getBinding(BrowserActivity browser) {
   return browser.binding;
  }
  
  public static final ProgressDialog getProgressDialog(BrowserActivity browser) {
   return browser.progressDialog;
  }
 }
