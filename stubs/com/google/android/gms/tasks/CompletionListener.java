// Stand-in for Google's completion listener entry: the listener and the executor it runs on.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class CompletionListener<T> {
    final Executor executor;
    final OnCompleteListener<T> listener;

    public CompletionListener(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
