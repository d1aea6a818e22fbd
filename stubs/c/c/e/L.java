// Stand-in for Facebook's LoginResult: the new access token.
package c.c.e;

public final class L {
    public final c.c.b_2 a;

    public L(c.c.b_2 token) {
        this.a = token;
    }
}
