/*
 * Builds BrowserActivity under Robolectric with a session id stored in the app's shared
 * preferences. It then drives the WebView, the JavaScript bridge, back handling, the page clients
 * and the progress dialog through shadows. The store URL and the preference file name here must
 * match those the activity and SessionRepository use.
 */
package com.norvevio.amisstore.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private static final String STORE = "https://www.store.example";

    /**
     * The id is written before the activity is built because setup reads it. putString with null
     * removes the key, so browser(null) leaves no stored session.
     */
    private static BrowserActivity browser(String sessionId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.norvevio.webstore.shared.preferences", 0).edit().putString("sessionID", sessionId).commit();
        return Robolectric.buildActivity(BrowserActivity.class).setup().get();
    }

    @Test
    public void theStoreLoadsWithTheSessionCookieOnlyWhenThereIsASession() {
        BrowserActivity withoutSession = browser(null);
        assertEquals(STORE, shadowOf(withoutSession.binding.wvBrowser).getLastLoadedUrl());
        assertNull(CookieManager.getInstance().getCookie(STORE));
        browser("abc");
        // startsWith allows the cookie manager to return further cookies after this one.
        assertTrue(CookieManager.getInstance().getCookie(STORE).startsWith("ASP.NET_SessionId=abc"));
    }

    @Test
    public void logStatusLogsOutToTheLoginScreen() {
        BrowserActivity activity = browser("abc");
        ((BrowserActivity.JsBridge) shadowOf(activity.binding.wvBrowser).getJavascriptInterface("AndroidFunction")).LogStatus("logout");
        // LogStatus is called the way page JavaScript would call it, through the name
        // AndroidFunction. Logout leaves an empty id rather than a removed key, which is what
        // BrowserViewModel.clearSession does.
        assertEquals("", activity.viewModel.getSessionId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The new login screen must stay open, so the emptied id has to count as no session there
        // rather than sending the user back to the browser.
        assertFalse(Robolectric.buildActivity(LoginActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void backGoesThroughTheHistoryThenAsksBeforeLeaving() {
        BrowserActivity activity = browser("abc");
        WebView webView = activity.binding.wvBrowser;
        shadowOf(webView).pushEntryToHistory(STORE);
        shadowOf(webView).pushEntryToHistory(STORE + "/cart");
        // With history present, back steps the WebView back instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button runs its listener through a posted message, so the activity only
        // finishes once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theErrorPageShowsTheSnackbar() {
        BrowserActivity activity = browser("abc");
        WebView webView = activity.binding.wvBrowser;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, STORE + "/WebStoreUrlError.aspx");
        // The snackbar's text view is expected as rootLayout's second child.
        View snackbar = activity.binding.rootLayout.getChildAt(1);
        assertEquals("Shop Currently not Available", ((TextView) snackbar).getText().toString());
    }

    @Test
    public void aPageAlertShowsItsMessageAndIsConfirmed() {
        BrowserActivity activity = browser("abc");
        WebView webView = activity.binding.wvBrowser;
        boolean[] confirmed = {false};
        // getResult is true when the page's alert was confirmed rather than cancelled.
        JsResult result = new JsResult(done -> confirmed[0] = done.getResult());
        shadowOf(webView).getWebChromeClient().onJsAlert(webView, STORE, "Added to cart", result);
        assertEquals("Added to cart", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(confirmed[0]);
    }

    @Test
    public void theProgressDialogShowsWhileAPageLoads() {
        BrowserActivity activity = browser("abc");
        WebView webView = activity.binding.wvBrowser;
        WebChromeClient chromeClient = shadowOf(webView).getWebChromeClient();
        chromeClient.onProgressChanged(webView, 40);
        assertTrue(activity.progressDialog.isShowing());
        // Reaching 100 dismisses the dialog that was showing at 40.
        chromeClient.onProgressChanged(webView, 100);
        assertFalse(activity.progressDialog.isShowing());
    }
}
