// Stand-in for Material's SnackbarManager: shows a snackbar and hides it when its duration ends.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

public final class SnackbarManager {
    private static final SnackbarManager MANAGER = new SnackbarManager();

    public static SnackbarManager getInstance() {
        return MANAGER;
    }

    /** Shows; -2 stays, -1 is short, 0 long, more is milliseconds. */
    public void show(int duration, Callback callback) {
        // Shows the snackbar at once without a queue, while Material's manager shows one snackbar
        // at a time.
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
