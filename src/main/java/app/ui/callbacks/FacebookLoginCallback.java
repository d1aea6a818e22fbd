package app.ui.callbacks;

import c.c.e.L;
import c.c.n;

import com.norvevio.amisstore.view.LoginActivity;

/**
 * Keeps the login activity so that profile callbacks can reach its view model.
 */
public final class FacebookLoginCallback implements n<L> {
    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
