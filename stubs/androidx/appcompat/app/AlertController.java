// Stand-in for AppCompat's AlertController: only its params are used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: h message, r cancelable, i/k positive text/listener, l/n negative text/listener */
    public static class a_2 {
        public final Context context;
        public CharSequence h;
        public boolean r = true;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;

        public a_2(Context context) {
            this.context = context;
        }
    }
}
