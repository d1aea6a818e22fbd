// Stand-in for Material's Snackbar: its text, put into the given view while the manager shows it.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_LONG = 0;
    public int duration;
    /** for accessibility */
    public boolean hasAction;
    public AccessibilityManager accessibilityManager;
    public SnackbarManager.Callback managerCallback;

    public static Snackbar make(View view, CharSequence text, int duration) {
        Snackbar snackbar = new Snackbar();
        // The view itself must be a ViewGroup or this cast throws, while Material's make walks up
        // from any view to a suitable parent.
        ViewGroup parent = (ViewGroup) view;
        TextView textView = new TextView(view.getContext());
        textView.setText(text);
        snackbar.duration = duration;
        snackbar.accessibilityManager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        snackbar.managerCallback = new SnackbarManager.Callback() {
            @Override
            public void show() {
                parent.addView(textView);
            }

            @Override
            public void dismiss() {
                parent.removeView(textView);
            }
        };
        return snackbar;
    }
}
