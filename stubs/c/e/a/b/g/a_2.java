// Stand-in for Google's OnCompleteListener.
package c.e.a.b.g;

public interface a_2<T> {
    void a(c_2<T> task);
}
