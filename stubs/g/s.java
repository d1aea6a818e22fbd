// Stand-in for Retrofit's Platform, here Android: callbacks go to the main thread.
package g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class s {
    public static final s a = new s();

    /** the main-thread callback executor */
    public Executor a() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }

    /** the default call adapter: the call delivers its callbacks on the executor */
    public Function<b_2<?>, Object> a(Executor executor) {
        return call -> {
            call.executor = executor;
            return call;
        };
    }
}
