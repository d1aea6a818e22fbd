// Stand-in for Google's ApiException.
package c.e.a.b.c.a;

public final class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
