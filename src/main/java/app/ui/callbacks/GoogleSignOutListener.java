package app.ui.callbacks;

/**
 * Stateless, so the single shared instance can serve every sign-out task.
 */
public final class GoogleSignOutListener<TResult> implements c.e.a.b.g.a_2<Void> {
    public static final GoogleSignOutListener INSTANCE = new GoogleSignOutListener<>();

    public final void a(c.e.a.b.g.c_2<Void> task) {
        // Nothing to do once sign-out completes.
    }
}
