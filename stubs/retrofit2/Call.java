// Stand-in for Retrofit's Call: one HTTP request through OkHttp, sent with a callback.
package retrofit2;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Call<T> {
    private final okhttp3.Call raw;
    private final Function<String, T> converter;
    Executor executor;

    Call(okhttp3.Call raw, Function<String, T> converter) {
        this.raw = raw;
        this.converter = converter;
    }

    /** Sends the request asynchronously; the callback hears the converted body or the failure. */
    public void enqueue(Callback<T> callback) {
        this.raw.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                try (response) {
                    // An error status gives a null body with no errorBody to read, unlike
                    // Retrofit.
                    T body = response.isSuccessful() ? converter.apply(response.body().string()) : null;
                    // A 204 or 205 body is converted too, while Retrofit skips conversion for
                    // these and gives a null body.
                    executor.execute(() -> callback.onResponse(Call.this, new Response<>(body)));
                } catch (IOException | RuntimeException e) {
                    fail(callback, e);
                }
            }
        });
    }

    private void fail(Callback<T> callback, Throwable t) {
        this.executor.execute(() -> callback.onFailure(this, t));
    }
}
