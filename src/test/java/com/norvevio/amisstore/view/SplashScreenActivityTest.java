/*
 * Runs the real splash flow for three stored states (nothing, a session id and an empty string)
 * and returns the class name of the screen started after the delay.
 */
package com.norvevio.amisstore.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private static String screenAfterSplash(String sessionId) {
        // A null id writes nothing, so it means no session only when it comes before any other
        // value in the same test, as the first call below does.
        if (sessionId != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("com.norvevio.webstore.shared.preferences", 0).edit().putString("sessionID", sessionId).commit();
        }
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Three seconds gets past the two-second splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSplashOpensTheBrowserOnlyWithAStoredSession() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash(null));
        assertEquals(BrowserActivity.class.getName(), screenAfterSplash("abc"));
        assertEquals(LoginActivity.class.getName(), screenAfterSplash(""));
    }
}
