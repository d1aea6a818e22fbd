// Stand-in for AppCompat's AppCompatActivity: the framework's Activity, with a support action bar and
// a back-press dispatcher.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    /** runs the framework's default back handling, not a subclass's */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    /**
     * Activity.onBackPressed never consults this dispatcher here, unlike AndroidX, where every
     * back press goes through it.
     */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    /** the support action bar, null when the window has none */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
