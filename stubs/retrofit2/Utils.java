// Stand-in for Retrofit's Utils: the null check.
package retrofit2;

public final class Utils {
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
