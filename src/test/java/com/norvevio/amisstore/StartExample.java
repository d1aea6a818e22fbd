/*
 * Runs the app as a user would start it. It points logins at the local LoginServer, launches the
 * splash and lets its delay pass. It then launches whichever activity the splash started and
 * prints that activity's simple name.
 */
package com.norvevio.amisstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.norvevio.amisstore.view.SplashScreenActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LoginServer;

/**
 * Starts the app in Robolectric against the login server in stubs/ and prints the screen that shows
 * once the splash is over. Outside the default test run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        System.setProperty("login.url", LoginServer.start().url());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Three seconds covers the splash's two-second postDelayed, after which the splash has
        // recorded the intent for the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Loading the class named by the intent's component lets the same code launch either the
        // browser or the login screen.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Showing: " + Robolectric.buildActivity(screen, next).setup().get().getClass().getSimpleName());
    }
}
