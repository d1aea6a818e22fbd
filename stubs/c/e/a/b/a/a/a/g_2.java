// Stand-in for the switch map over GoogleSignInClient's implementations.
package c.e.a.b.a.a.a;

public final class g_2 {
    public static final int[] a = {1, 2, 3};
}
