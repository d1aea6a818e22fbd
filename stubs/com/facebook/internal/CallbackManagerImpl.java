// Stand-in for Facebook's CallbackManagerImpl: result callbacks by request code.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {
    private static final Map<Integer, Callback> STATIC_CALLBACKS = new HashMap<>();
    public final Map<Integer, Callback> callbacks = new HashMap<>();

    /** the callback registered for every callback manager under that code */
    public static Callback getStaticCallback(Integer requestCode) {
        // Always returns null here, because nothing in this stub registers a static callback,
        // which Facebook's class allows.
        return STATIC_CALLBACKS.get(requestCode);
    }

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
