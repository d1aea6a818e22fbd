// Stand-in for Google's LifecycleCallback: one LifecycleFragment per activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import c.e.a.b.c.a.a.i;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {
    private static final Map<Activity, i> FRAGMENTS = new WeakHashMap<>();

    public static i a(Activity activity) {
        return FRAGMENTS.computeIfAbsent(activity, key -> new i());
    }
}
