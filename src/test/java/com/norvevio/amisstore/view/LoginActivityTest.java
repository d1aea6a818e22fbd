/*
 * Exercises LoginActivity end to end under Robolectric against a LoginServer that is started once
 * and shared, with login.url pointing logins at it. Each test fills in or clicks views, then polls
 * with await until the network answer has been handled on the main looper. It then checks the next
 * started activity, the latest toast and what was saved in shared preferences. Google and Facebook
 * sign-in are driven by feeding results back to the activity's requests.
 */
package com.norvevio.amisstore.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import app.ui.callbacks.FacebookLoginCallback;
import app.ui.callbacks.FacebookProfileCallback;

import com.facebook.AccessToken;
import com.norvevio.amisstore.R;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.LoginServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The field is static so the server outlives each test instance; JUnit creates a new instance
     * for every test method.
     */
    private static LoginServer server;

    @Before
    public void pointAtTheLoginServer() throws Exception {
        if (server == null) {
            server = LoginServer.start();
        }
        // The property is set again before every test because it is global to the JVM and
        // StartExample sets it too.
        System.setProperty("login.url", server.url());
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.norvevio.webstore.shared.preferences", 0);
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each round
     * so that callbacks posted from the network thread run. The final assert fails the test if the
     * condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 500 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void login(LoginActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    private static void assertOpened(Class<? extends Activity> screen, Activity activity) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // is checked exactly once.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void assertStaysWithInvalidLogin(LoginActivity activity) throws InterruptedException {
        // The test waits for the toast because a server refusal arrives asynchronously; an empty
        // field shows the same toast without sending any request.
        await(() -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("", ((EditText) activity.findViewById(R.id.username)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void goodCredentialsOpenTheStoreAndAWrongPasswordDoesNot() throws Exception {
        LoginActivity activity = loginScreen();
        login(activity, "alice", "secret");
        // The activity finishes only after the server's answer has been handled on the main
        // looper, so the test waits on isFinishing.
        await(activity::isFinishing);
        assertOpened(BrowserActivity.class, activity);
        // The server chooses the session id, so only its presence is checked.
        assertFalse(preferences().getString("sessionID", "").isEmpty());
        assertEquals("alice@mail.example", preferences().getString("email", null));
        // The shop-relative image path from the server is stored with the shop host in front, as
        // LoginCallbackTest also checks.
        assertEquals("https://www.shop.example/images/users/alice.png", preferences().getString("imagePath", null));
        assertEquals("", ((EditText) activity.findViewById(R.id.password)).getText().toString());

        // The preferences are cleared so the session stored by the first login does not send the
        // new screen straight to the browser during setup.
        preferences().edit().clear().commit();
        LoginActivity again = loginScreen();
        login(again, "alice", "wrong");
        assertStaysWithInvalidLogin(again);
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        LoginActivity activity = loginScreen();
        login(activity, "alice", "");
        assertStaysWithInvalidLogin(activity);
        // Loading was never set and is still null, which shows that the empty password stopped the
        // login before send.
        assertNull(activity.viewModel.getLoadingState().getValue());
    }

    @Test
    public void googleSignInOpensTheStore() throws Exception {
        LoginActivity activity = loginScreen();
        activity.findViewById(R.id.google).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in must be started for a result with this request code; receiveResult below
        // delivers the answer for the same request.
        assertEquals(7, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("id", "g1")
                .putExtra("email", "gina@mail.example").putExtra("display_name", "Gina Green").putExtra("given_name", "Gina")
                .putExtra("family_name", "Green").putExtra("photo_url", "https://photos.example/gina.png"));
        await(activity::isFinishing);
        assertOpened(BrowserActivity.class, activity);
        assertFalse(preferences().getString("sessionID", "").isEmpty());
        // The external photo URL is stored unchanged, unlike the shop-relative path from a
        // password login.
        assertEquals("https://photos.example/gina.png", preferences().getString("imagePath", null));
    }

    @Test
    public void aCancelledGoogleSignInStaysOnTheLoginScreen() {
        LoginActivity activity = loginScreen();
        activity.findViewById(R.id.google).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled result must set loading back to false explicitly rather than leave it unset.
        assertEquals(false, activity.viewModel.getLoadingState().getValue());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void facebookSignInOpensTheStoreWithThePicture() throws Exception {
        LoginActivity activity = loginScreen();
        activity.findViewById(R.id.facebook).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", "token")
                .putExtra("id", "f1").putExtra("name", "Fay Fox").putExtra("email", "fay@mail.example")
                .putExtra("picture", "https://photos.example/fay.png"));
        await(activity::isFinishing);
        assertOpened(BrowserActivity.class, activity);
        assertEquals("Fay Fox", preferences().getString("username", null));
        assertEquals("https://photos.example/fay.png", preferences().getString("imagePath", null));
    }

    @Test
    public void aNewLoginScreenDropsTheFacebookGrant() {
        // This token is a grant left from earlier. Opening the login screen must clear it once the
        // main looper has run, hence the idle below.
        AccessToken.current = new AccessToken("token", new JSONObject());
        loginScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AccessToken.getCurrentAccessToken());
    }

    // signs in with the profile and returns the username the store answered with
    private static String facebookProfile(String profile) throws Exception {
        // Clearing first means each call starts on a fresh login screen and reads back only what
        // this sign-in saved.
        preferences().edit().clear().commit();
        LoginActivity activity = loginScreen();
        // Feeds the profile JSON straight to the profile callback with a null response, so no
        // Facebook dialog is involved.
        new FacebookProfileCallback(new FacebookLoginCallback(activity)).onCompleted(new JSONObject(profile.replace('\'', '"')), null);
        await(activity::isFinishing);
        return preferences().getString("username", null);
    }

    @Test
    public void facebookProfileRules() throws Exception {
        assertEquals("Name", facebookProfile("{'id':'f2','name':'Name','first_name':'First','last_name':'Last'}"));
        // Without first and last names the login still succeeds. The missing email and picture are
        // then stored as empty strings, as the next two asserts check.
        assertEquals("Name", facebookProfile("{'id':'f4','name':'Name'}"));
        assertEquals("", preferences().getString("email", null));
        assertEquals("", preferences().getString("imagePath", null));

        preferences().edit().clear().commit();
        LoginActivity activity = loginScreen();
        // A profile without an id is refused as an invalid login.
        new FacebookProfileCallback(new FacebookLoginCallback(activity)).onCompleted(new JSONObject("{\"name\":\"Nobody\"}"), null);
        assertStaysWithInvalidLogin(activity);
    }

    @Test
    public void forgotPasswordAndSignUpOpenTheStorePages() {
        LoginActivity activity = loginScreen();
        activity.findViewById(R.id.forgotPassword).performClick();
        Intent forgot = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, forgot.getAction());
        // The URL is compared verbatim, including the double slash after the host and the doubled
        // ampersand.
        assertEquals("https://www.store.example//ResetPassword.aspx?Language=1&&Flow=0", forgot.getDataString());
        activity.findViewById(R.id.signUp).performClick();
        Intent signUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, signUp.getAction());
        assertEquals("https://www.store.example//SignUp.aspx?Language=1&&Flow=0", signUp.getDataString());
    }

    @Test
    public void skipOpensTheStoreWithoutASession() {
        LoginActivity activity = loginScreen();
        activity.findViewById(R.id.skip).performClick();
        assertOpened(BrowserActivity.class, activity);
    }

    @Test
    public void aStoredSessionOpensTheStoreAndAnEmptyOneDoesNot() {
        preferences().edit().putString("sessionID", "abc").commit();
        // A non-empty stored id sends the login screen straight to the browser during setup.
        assertOpened(BrowserActivity.class, loginScreen());
        preferences().edit().putString("sessionID", "").commit();
        LoginActivity activity = loginScreen();
        // An empty id counts as no session, so the screen stays open and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
