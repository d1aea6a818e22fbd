// Stand-in for Retrofit's Platform, here Android: callbacks go to the main thread.
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Platform {
    public static final Platform PLATFORM = new Platform();

    /** the main-thread callback executor */
    public Executor defaultCallbackExecutor() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }

    /** the default call adapter: the call delivers its callbacks on the executor */
    public Function<Call<?>, Object> defaultCallAdapterFactory(Executor executor) {
        return call -> {
            call.executor = executor;
            return call;
        };
    }
}
