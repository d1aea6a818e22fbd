// Stand-in for Material's SnackbarManager: shows a snackbar and hides it when its duration ends.
package c.e.a.c.u;

import android.os.Handler;
import android.os.Looper;

public final class v {
    private static final v MANAGER = new v();

    public static v a() {
        return MANAGER;
    }

    /** Shows; -2 stays, -1 is short, 0 long, more is milliseconds. */
    public void a(int duration, Callback callback) {
        callback.show();
        if (duration != -2) {
            new Handler(Looper.getMainLooper()).postDelayed(callback::dismiss, duration > 0 ? duration : duration == -1 ? 1500 : 2750);
        }
    }

    public interface Callback {
        void show();

        void dismiss();
    }
}
