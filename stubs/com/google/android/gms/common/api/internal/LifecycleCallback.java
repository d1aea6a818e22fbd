// Stand-in for Google's LifecycleCallback: one LifecycleFragment per activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {
    private static final Map<Activity, LifecycleFragment> FRAGMENTS = new WeakHashMap<>();

    /**
     * Held in a map; Google's attaches a hidden fragment.
     */
    public static LifecycleFragment getFragment(Activity activity) {
        return FRAGMENTS.computeIfAbsent(activity, key -> new LifecycleFragment());
    }
}
