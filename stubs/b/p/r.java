// Stand-in for AndroidX's MutableLiveData.
package b.p;

import androidx.lifecycle.LiveData;

public class r<T> extends LiveData<T> {
    /** set value */
    public void b(T value) {
        setValue(value);
    }
}
