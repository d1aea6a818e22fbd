// Stand-in for AndroidX's ViewModelProvider: builds each view model with the activity's Application.
package b.p;

import android.app.Activity;
import android.app.Application;

public final class E {
    private final Activity activity;

    public E(Activity activity) {
        this.activity = activity;
    }

    /** get */
    public <T> T a(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class).newInstance(this.activity.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
