// Stand-in for AppCompat's AppCompatActivity: the framework's Activity, with a support action bar and
// a back-press dispatcher.
package b.b.a;

import android.app.ActionBar;
import android.app.Activity;

public class m extends Activity {
    /** The back-press dispatcher: a() runs the framework's default back handling, not a subclass's. */
    public final Dispatcher f = () -> super.onBackPressed();

    /** the support action bar, null when the window has none */
    public a_2 m() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    public interface Dispatcher {
        void a();
    }
}
