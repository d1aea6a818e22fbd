// Stand-in for Google's Task implementation.
package c.e.a.b.g;

import c.e.a.b.c.a.a.i;

import java.util.ArrayList;
import java.util.List;

public class k<T> extends c_2<T> {
    /** the listener queue */
    public final Listeners<T> b = new Listeners<>();
    public Exception exception;
    private boolean hasResult;
    private T result;

    /** sets the result */
    public void a(T result) {
        this.result = result;
        this.hasResult = true;
    }

    @Override
    public boolean a() {
        return this.hasResult && this.exception == null;
    }

    @Override
    public <X extends Throwable> T a(Class<X> failureType) throws X {
        if (failureType.isInstance(this.exception)) {
            throw failureType.cast(this.exception);
        }
        if (this.exception != null) {
            throw new IllegalStateException(this.exception);
        }
        return this.result;
    }

    /** runs the queued listeners once the task is complete */
    public void b() {
        if (this.hasResult || this.exception != null) {
            for (f_2<T> entry : this.b.entries) {
                entry.executor.execute(() -> entry.listener.a(this));
            }
            this.b.entries.clear();
        }
    }

    public static final class Listeners<T> {
        final List<f_2<T>> entries = new ArrayList<>();

        public void a(f_2<T> entry) {
            this.entries.add(entry);
        }
    }

    /** the on-stop callback, kept in the activity's LifecycleFragment with the entries it holds */
    public static final class a_2 {
        final List<f_2<?>> entries = new ArrayList<>();

        public a_2(i fragment) {
            fragment.callbacks.put("TaskOnStopCallback", this);
        }

        public void a(f_2<?> entry) {
            this.entries.add(entry);
        }
    }
}
