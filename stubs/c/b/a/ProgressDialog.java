// Stand-in for a progress dialog: a dialog holding a progress bar, shown while progress is under 100.
package c.b.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

public final class ProgressDialog extends Dialog {
    private final ProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context);
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        setContentView(this.progressBar);
    }

    /** 1 shows the progress, any other type only that something loads */
    public void setProgressType(int type) {
        this.progressBar.setIndeterminate(type != 1);
    }

    public void setDialogBackgroundColor(int colorRes) {
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getColor(colorRes)));
    }

    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
        if (progress < 100 && !isShowing()) {
            show();
        }
    }
}
