// Stand-in for Data Binding's DataBindingUtil and the binding classes it maps each layout to.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

import app.databinding.ActivityBrowserBinding;
import app.databinding.ActivityLoginBinding;

import com.norvevio.amisstore.R;

public final class DataBindingUtil {
    /** Sets the layout as the activity's content and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Every layout other than activity_login gets the browser binding, whereas the library
        // gives each layout its own binding.
        return (T) (layoutId == R.layout.activity_login ? new ActivityLoginBinding(content.getChildAt(0))
                : new ActivityBrowserBinding(content.getChildAt(0)));
    }
}
