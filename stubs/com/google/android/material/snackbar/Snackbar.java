// Stand-in for Material's Snackbar: its text, put into the given view while the manager shows it.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import c.e.a.c.u.v;

public final class Snackbar {
    /** duration */
    public int i_3;
    /** has an action, for accessibility */
    public boolean y;
    public AccessibilityManager x;
    /** the manager's callback */
    public v.Callback v_2;

    public static Snackbar make(View view, CharSequence text, int duration) {
        Snackbar snackbar = new Snackbar();
        ViewGroup parent = (ViewGroup) view;
        TextView textView = new TextView(view.getContext());
        textView.setText(text);
        snackbar.i_3 = duration;
        snackbar.x = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        snackbar.v_2 = new v.Callback() {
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
