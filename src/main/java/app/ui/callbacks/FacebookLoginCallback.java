/*
 * Receives the outcome of a Facebook login started from LoginActivity. Success fetches the user's
 * Graph profile and passes it to FacebookProfileCallback; cancel only clears the view model's
 * loading state.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.norvevio.amisstore.view.LoginActivity;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Reads the signed-in user's profile; FacebookProfileCallback signs in to the store with it.
     */
    @Override
    public void onSuccess(LoginResult result) {
        Bundle parameters = new Bundle();
        // These are exactly the fields FacebookProfileCallback reads.
        parameters.putString("fields", "id,name,first_name,last_name,email,picture");
        FacebookProfileCallback profileCallback = new FacebookProfileCallback(this);
        // If the Graph request fails, getJSONObject gives null, and FacebookProfileCallback's
        // NullPointerException handler shows its retry toast.
        new GraphRequest(result.getAccessToken(), "me", parameters, null, response -> profileCallback.onCompleted(response.getJSONObject(), response)).executeAsync();
    }

    // a cancelled login only ends the loading state
    @Override
    public void onCancel() {
        LoginActivity.getViewModel(this.activity).getLoadingState().setValue(false);
    }
}
