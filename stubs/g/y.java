// Stand-in for Retrofit's Utils: the null check.
package g;

public final class y {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
