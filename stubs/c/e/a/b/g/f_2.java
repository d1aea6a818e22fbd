// Stand-in for Google's completion listener entry: the listener and the executor it runs on.
package c.e.a.b.g;

import java.util.concurrent.Executor;

public final class f_2<T> {
    final Executor executor;
    final a_2<T> listener;

    public f_2(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
