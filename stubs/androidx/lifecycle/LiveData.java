// Stand-in for AndroidX's LiveData: observers hear each new value while their activity lives.
package androidx.lifecycle;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<? super T>, Activity> observers = new LinkedHashMap<>();
    private T value;

    public T getValue() {
        return this.value;
    }

    public void observe(Activity owner, Observer<? super T> observer) {
        this.observers.put(observer, owner);
    }

    protected void setValue(T value) {
        this.value = value;
        this.observers.forEach((observer, owner) -> {
            // Only owners that are destroyed are skipped, while AndroidX notifies only owners that
            // are at least started.
            if (!owner.isDestroyed()) {
                observer.onChanged(value);
            }
        });
    }
}
