package app.ui.callbacks;

import android.os.Bundle;

import c.c.H;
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

    /**
     * Reads the signed-in user's profile; FacebookProfileCallback signs in to the store with it.
     */
    @Override
    public void a(L result) {
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,first_name,last_name,email,picture");
        FacebookProfileCallback profileCallback = new FacebookProfileCallback(this);
        new H(result.a, "me", parameters, null, response -> profileCallback.a(response.a, response)).c();
    }

    // a cancelled login only ends the loading state
    @Override
    public void a() {
        LoginActivity.getViewModel(this.activity).getLoadingState().setValue(false);
    }
}
