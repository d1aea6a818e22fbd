/*
 * Dialog click listener that, for any button, calls BrowserActivity's static dismissDialog with
 * the activity given at construction.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.norvevio.amisstore.view.BrowserActivity;

public final class BrowserDialogListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;

    public BrowserDialogListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BrowserActivity.dismissDialog(this.activity);
    }
}
