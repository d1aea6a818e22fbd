// Stand-in for AppCompat's AlertDialog: the framework's, built from AlertController.a_2's params.
package b.b.a;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class l extends AlertDialog {
    l(Context context) {
        super(context);
    }

    /** the Builder */
    public static final class a_2 {
        public final AlertController.a_2 a;

        public a_2(Context context) {
            this.a = new AlertController.a_2(context);
        }

        /** create */
        public l a() {
            l dialog = new l(this.a.context);
            dialog.setMessage(this.a.h);
            dialog.setCancelable(this.a.r);
            if (this.a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, this.a.i, this.a.k);
            }
            if (this.a.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, this.a.l, this.a.n);
            }
            return dialog;
        }
    }
}
