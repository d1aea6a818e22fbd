// Stand-in for Data Binding's ViewDataBinding: the activity whose life its observers follow.
package androidx.databinding;

import android.app.Activity;

public abstract class ViewDataBinding {
    protected Activity owner;

    public void setLifecycleOwner(Activity owner) {
        this.owner = owner;
    }
}
