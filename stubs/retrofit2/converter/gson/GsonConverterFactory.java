// Stand-in for Retrofit's Gson converter factory: Gson reads the body into the call's type.
package retrofit2.converter.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

public final class GsonConverterFactory implements BiFunction<Type, String, Object> {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object apply(Type type, String body) {
        return this.gson.fromJson(body, type);
    }
}
