// Stand-in for Facebook's FacebookCallback: a(result) on success, a() on cancel.
package c.c;

public interface n<T> {
    void a(T result);

    void a();
}
