/*
 * Single shared listener for a Google sign-out task that ignores the task's result, including
 * failure.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleSignOutListener implements OnCompleteListener<Void> {
    public static final GoogleSignOutListener INSTANCE = new GoogleSignOutListener();

    public final void onComplete(Task<Void> task) {
        // Nothing to do once sign-out completes.
    }
}
