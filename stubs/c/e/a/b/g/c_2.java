// Stand-in for Google's Task.
package c.e.a.b.g;

public abstract class c_2<T> {
    /** successful */
    public abstract boolean a();

    /** the result, or the failure when it is of that type */
    public abstract <X extends Throwable> T a(Class<X> failureType) throws X;
}
