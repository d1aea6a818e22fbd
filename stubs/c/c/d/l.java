// Stand-in for Facebook's CallbackManagerImpl: result callbacks by request code.
package c.c.d;

import android.content.Intent;

import c.c.j;

import java.util.HashMap;
import java.util.Map;

public final class l implements j {
    private static final Map<Integer, a_2> STATIC_CALLBACKS = new HashMap<>();
    public final Map<Integer, a_2> b = new HashMap<>();

    /** the callback registered for every callback manager under that code */
    public static a_2 a(Integer requestCode) {
        return STATIC_CALLBACKS.get(requestCode);
    }

    public interface a_2 {
        void a(int resultCode, Intent data);
    }
}
