// Stand-in for AppCompat's AlertDialog: the framework's, built from AlertController.AlertParams.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    public static final class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        /**
         * Applies only the message, cancelability and two buttons. AppCompat also applies the
         * title, items, views and listeners.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(this.P.mContext);
            dialog.setMessage(this.P.mMessage);
            dialog.setCancelable(this.P.mCancelable);
            if (this.P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, this.P.mPositiveButtonText, this.P.mPositiveButtonListener);
            }
            if (this.P.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, this.P.mNegativeButtonText, this.P.mNegativeButtonListener);
            }
            return dialog;
        }
    }
}
