// Stand-in for Retrofit's built-in converters: a String body stays the raw text.
package retrofit2;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

public final class BuiltInConverters implements BiFunction<Type, String, Object> {
    @Override
    public Object apply(Type type, String body) {
        // Retrofit's built-in converters handle ResponseBody and Void, not String.
        return type == String.class ? body : null;
    }
}
