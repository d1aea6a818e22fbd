// Stand-in for Retrofit's Response: the converted body, null when the server answered an error.
package g;

public final class u<T> {
    public final T b;

    public u(T body) {
        this.b = body;
    }
}
