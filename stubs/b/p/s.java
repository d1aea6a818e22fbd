// Stand-in for AndroidX's Observer.
package b.p;

public interface s<T> {
    void a(T value);
}
