// Stand-in for Retrofit's Retrofit: a(..) makes each interface method an HTTP request through OkHttp.
package g;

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

@SuppressWarnings("unchecked")
public final class w {
    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final List<BiFunction<Type, String, Object>> converters;
    private final List<Function<b_2<?>, Object>> callAdapters;

    public w(OkHttpClient client, HttpUrl baseUrl, List converters, List callAdapters, Executor callbackExecutor, boolean validate) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converters = converters;
        this.callAdapters = callAdapters;
    }

    /** create: POST, form fields, query, headers and the URL come from the g.b annotations */
    public <T> T a(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            Request.Builder request = new Request.Builder();
            HttpUrl.Builder url = this.baseUrl.newBuilder();
            FormBody.Builder form = new FormBody.Builder();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int index = 0; index < args.length; index++) {
                for (Annotation annotation : annotations[index]) {
                    if (annotation instanceof g.b.v) {
                        url = this.baseUrl.resolve((String) args[index]).newBuilder();
                        continue;
                    }
                    for (Map.Entry<String, String> entry : ((Map<String, String>) args[index]).entrySet()) {
                        if (annotation instanceof g.b.s) {
                            url.addQueryParameter(entry.getKey(), entry.getValue());
                        } else if (annotation instanceof g.b.i) {
                            request.addHeader(entry.getKey(), entry.getValue());
                        } else if (annotation instanceof g.b.c_2) {
                            form.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            request.url(url.build()).method(method.isAnnotationPresent(g.b.m.class) ? "POST" : "GET",
                    method.isAnnotationPresent(g.b.d_2.class) ? form.build() : null);
            Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            b_2<Object> call = new b_2<>(this.client.newCall(request.build()), body -> convert(bodyType, body));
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
