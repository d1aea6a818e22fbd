// Stand-in for Data Binding's DataBindingUtil and the binding classes it maps each layout to.
package b.l;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityBrowserBinding;
import app.databinding.ActivityLoginBinding;

import com.norvevio.amisstore.R;

public final class f_2 {
    /** Sets the layout as the activity's content and returns its binding. */
    public static ViewDataBinding a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return layoutId == R.layout.activity_login ? new ActivityLoginBinding(content.getChildAt(0))
                : new ActivityBrowserBinding(content.getChildAt(0));
    }
}
