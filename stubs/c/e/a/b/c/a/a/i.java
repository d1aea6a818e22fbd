// Stand-in for Google's LifecycleFragment: the callbacks kept for one activity, by name.
package c.e.a.b.c.a.a;

import java.util.HashMap;
import java.util.Map;

public final class i {
    public final Map<String, Object> callbacks = new HashMap<>();

    public <T> T a(String name, Class<T> type) {
        return type.cast(this.callbacks.get(name));
    }
}
