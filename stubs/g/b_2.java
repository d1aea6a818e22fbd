// Stand-in for Retrofit's Call: one HTTP request through OkHttp, sent with a callback.
package g;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class b_2<T> {
    private final Call raw;
    private final Function<String, T> converter;
    Executor executor;

    b_2(Call raw, Function<String, T> converter) {
        this.raw = raw;
        this.converter = converter;
    }

    /** Sends the request asynchronously; the callback hears the converted body or the failure. */
    public void a(d_2<T> callback) {
        this.raw.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    T body = response.isSuccessful() ? converter.apply(response.body().string()) : null;
                    executor.execute(() -> callback.a(b_2.this, new u<>(body)));
                } catch (IOException | RuntimeException e) {
                    fail(callback, e);
                }
            }
        });
    }

    private void fail(d_2<T> callback, Throwable t) {
        this.executor.execute(() -> callback.a(this, t));
    }
}
