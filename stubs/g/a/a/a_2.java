// Stand-in for Retrofit's Gson converter factory: Gson reads the body into the call's type.
package g.a.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

public final class a_2 implements BiFunction<Type, String, Object> {
    public final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object apply(Type type, String body) {
        return this.gson.fromJson(body, type);
    }
}
