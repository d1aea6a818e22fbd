package app.auth.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import g.s;
import g.w;
import g.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Builds one shared client on the first call and returns that same cached instance on every later
 * call.
 */
public final class RetrofitClient {
    public static w retrofit;

    public static final w createRetrofit() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        // This is rebuilt on every call but only used when no cached instance exists yet.
        Gson gson = gsonBuilder.create();
        if (retrofit == null) {
            s platform = s.a;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            y.a("http://www.google.com/", "baseUrl == null");
            HttpUrl baseUrl = HttpUrl.parse("http://www.google.com/");
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + "http://www.google.com/");
            }
            y.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            // The base URL must end in a slash, which leaves an empty last path segment; otherwise
            // construction fails.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            g.a.a.a_2 converterFactory = new g.a.a.a_2(gson);
            y.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            OkHttpClient client = new OkHttpClient();
            Executor callbackExecutor = platform.a();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            // The platform's default adapter goes last, after any caller-supplied factories.
            adapterFactories.add(platform.a(callbackExecutor));
            List converters = new ArrayList<>(converterFactories.size() + 1);
            // This converter is added first, so it comes before the JSON factory in the list.
            converters.add(new g.a_2());
            converters.addAll(converterFactories);
            retrofit = new w(client, baseUrl, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        }
        return retrofit;
    }
}
