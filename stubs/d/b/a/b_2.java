// Stand-in for the Kotlin runtime's Intrinsics: the failed null check.
package d.b.a;

public final class b_2 {
    public static void a() {
        throw new NullPointerException();
    }
}
