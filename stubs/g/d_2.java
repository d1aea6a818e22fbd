// Stand-in for Retrofit's Callback.
package g;

public interface d_2<T> {
    void a(b_2<T> call, Throwable t);

    void a(b_2<T> call, u<T> response);
}
