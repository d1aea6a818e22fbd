// Stand-in for Google's Task implementation.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.List;

public class TaskImpl<T> extends Task<T> {
    public final ListenerQueue<T> listenerQueue = new ListenerQueue<>();
    public Exception exception;
    private boolean hasResult;
    private T result;

    public void setResult(T result) {
        this.result = result;
        this.hasResult = true;
    }

    @Override
    public boolean isSuccessful() {
        return this.hasResult && this.exception == null;
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> failureType) throws X {
        if (failureType.isInstance(this.exception)) {
            throw failureType.cast(this.exception);
        }
        if (this.exception != null) {
            // Other failures are wrapped in IllegalStateException, while Google's Task wraps them
            // in RuntimeExecutionException.
            throw new IllegalStateException(this.exception);
        }
        // Returns null for a task that is not yet complete, where Google's getResult throws
        // IllegalStateException.
        return this.result;
    }

    /** runs the queued listeners once the task is complete */
    public void flushIfComplete() {
        if (this.hasResult || this.exception != null) {
            for (CompletionListener<T> entry : this.listenerQueue.entries) {
                entry.executor.execute(() -> entry.listener.onComplete(this));
            }
            this.listenerQueue.entries.clear();
        }
    }

    public static final class ListenerQueue<T> {
        final List<CompletionListener<T>> entries = new ArrayList<>();

        public void add(CompletionListener<T> entry) {
            this.entries.add(entry);
        }
    }

    /** kept in the activity's LifecycleFragment with the entries it holds */
    public static final class OnStopCallback {
        final List<CompletionListener<?>> entries = new ArrayList<>();

        public OnStopCallback(LifecycleFragment fragment) {
            fragment.callbacks.put("TaskOnStopCallback", this);
        }

        public void add(CompletionListener<?> entry) {
            this.entries.add(entry);
        }
    }
}
