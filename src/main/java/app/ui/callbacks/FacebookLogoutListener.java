package app.ui.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

/**
 * Ignores the response contents and always logs out of Facebook.
 */
public final class FacebookLogoutListener implements GraphRequest.Callback {
    public static final FacebookLogoutListener INSTANCE = new FacebookLogoutListener();

    @Override
    public final void onCompleted(GraphResponse response) {
        LoginManager.getInstance().logOut();
    }
}
