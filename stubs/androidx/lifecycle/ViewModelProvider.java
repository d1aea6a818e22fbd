// Stand-in for AndroidX's ViewModelProvider: builds each view model with the activity's Application.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public final class ViewModelProvider {
    private final Activity activity;

    public ViewModelProvider(Activity activity) {
        this.activity = activity;
    }

    public <T> T get(Class<T> modelClass) {
        try {
            // Builds a new model on every call, while AndroidX keeps one per activity.
            return modelClass.getConstructor(Application.class).newInstance(this.activity.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
