// Stand-in for Google's LifecycleFragment: the callbacks kept for one activity, by name.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;

public final class LifecycleFragment {
    public final Map<String, Object> callbacks = new HashMap<>();

    public <T> T getCallbackOrNull(String name, Class<T> type) {
        return type.cast(this.callbacks.get(name));
    }
}
