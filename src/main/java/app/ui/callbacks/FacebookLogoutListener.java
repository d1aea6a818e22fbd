package app.ui.callbacks;

import c.c.H;
import c.c.L;
import c.c.e.J;

/**
 * Ignores the response contents and always calls J.a().b().
 */
public final class FacebookLogoutListener implements H.b_2 {
    public static final FacebookLogoutListener INSTANCE = new FacebookLogoutListener();

    @Override
    public final void a(L response) {
        J.a().b();
    }
}
