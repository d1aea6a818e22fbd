// Stand-in for Retrofit's Retrofit: create(..) makes each interface method an HTTP request through OkHttp.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Function;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

@SuppressWarnings("unchecked")
public final class Retrofit {
    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final List<BiFunction<Type, String, Object>> converters;
    private final List<Function<Call<?>, Object>> callAdapters;

    /**
     * callbackExecutor and validate are ignored. Only the call adapter sets the executor, and no
     * method is checked up front as with Retrofit's validateEagerly.
     */
    public Retrofit(OkHttpClient client, HttpUrl baseUrl, List converters, List callAdapters, Executor callbackExecutor, boolean validate) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converters = converters;
        this.callAdapters = callAdapters;
    }

    /** POST, form fields, query, headers and the URL come from the retrofit2.http annotations */
    public <T> T create(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            Request.Builder request = new Request.Builder();
            HttpUrl.Builder url = this.baseUrl.newBuilder();
            FormBody.Builder form = new FormBody.Builder();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int index = 0; index < args.length; index++) {
                for (Annotation annotation : annotations[index]) {
                    if (annotation instanceof Url) {
                        url = this.baseUrl.resolve((String) args[index]).newBuilder();
                        continue;
                    }
                    // Every annotation other than @Url is read as a string map, while Retrofit
                    // also has single-value ones such as @Query and @Field.
                    for (Map.Entry<String, String> entry : ((Map<String, String>) args[index]).entrySet()) {
                        if (annotation instanceof QueryMap) {
                            url.addQueryParameter(entry.getKey(), entry.getValue());
                        } else if (annotation instanceof HeaderMap) {
                            request.addHeader(entry.getKey(), entry.getValue());
                        } else if (annotation instanceof FieldMap) {
                            form.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            // Uses POST when that annotation is present and GET otherwise. Retrofit requires an
            // explicit HTTP method annotation and takes the path from it.
            request.url(url.build()).method(method.isAnnotationPresent(POST.class) ? "POST" : "GET",
                    method.isAnnotationPresent(FormUrlEncoded.class) ? form.build() : null);
            Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Call<Object> call = new Call<>(this.client.newCall(request.build()), body -> convert(bodyType, body));
            return this.callAdapters.get(0).apply(call);
        }));
    }

    // the first converter in the list that takes the type converts the body
    private Object convert(Type type, String body) {
        for (BiFunction<Type, String, Object> converter : this.converters) {
            Object converted = converter.apply(type, body);
            if (converted != null) {
                return converted;
            }
        }
        throw new IllegalArgumentException("No converter for " + type);
    }
}
