// Stand-in for Retrofit's Gson converter factory: Gson reads the body into the call's type.
package g.a.a;

import c.e.b.p;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

public final class a_2 implements BiFunction<Type, String, Object> {
    public final p gson;

    public a_2(p gson) {
        this.gson = gson;
    }

    @Override
    public Object apply(Type type, String body) {
        return this.gson.gson.fromJson(body, type);
    }
}
