/*
 * Lazily builds and caches one Retrofit instance by hand, doing the steps Retrofit.Builder would:
 * parse and check the base URL, register converters and call adapters, and pick the platform
 * callback executor. The static field keeps the instance, so later calls return it unchanged.
 * Responses are decoded by a lenient Gson converter.
 */
package app.auth.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.BuiltInConverters;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.Utils;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {
    public static Retrofit retrofit;

    public static final Retrofit createRetrofit() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        if (retrofit == null) {
            Platform platform = Platform.PLATFORM;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            // LoginService calls pass their own @Url, so this base URL only has to parse and end
            // with a slash.
            Utils.checkNotNull("http://www.google.com/", "baseUrl == null");
            HttpUrl baseUrl = HttpUrl.parse("http://www.google.com/");
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + "http://www.google.com/");
            }
            Utils.checkNotNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            // For this URL pathSegments is [""], so the last segment is empty and the check
            // passes; without the trailing slash, relative endpoints would replace the final path
            // segment.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
            Utils.checkNotNull(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            OkHttpClient client = new OkHttpClient();
            // On Android this executor posts to the main thread, which is where LoginCallback's
            // LiveData setValue calls need to run.
            Executor callbackExecutor = platform.defaultCallbackExecutor();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.add(platform.defaultCallAdapterFactory(callbackExecutor));
            List converters = new ArrayList<>(converterFactories.size() + 1);
            // Built-in converters go first, so Retrofit's own types are handled before Gson is
            // tried.
            converters.add(new BuiltInConverters());
            converters.addAll(converterFactories);
            retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        }
        return retrofit;
    }
}
