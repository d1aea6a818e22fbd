// Stand-in for AppCompat's ActionBar, handing on to the framework's.
package b.b.a;

import android.app.ActionBar;

public final class a_2 {
    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** hide */
    public void d() {
        this.actionBar.hide();
    }
}
