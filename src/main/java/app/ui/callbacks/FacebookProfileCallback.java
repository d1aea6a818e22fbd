/*
 * Converts the Graph "me" profile into a social login on LoginActivity's view model. Each text
 * field falls back to an empty string when absent, and the picture URL is read from the nested
 * picture.data.url object. A malformed or null profile is caught and shown to the user as a "Try
 * Again" toast instead of a login.
 */
package app.ui.callbacks;

import android.widget.Toast;

import app.viewmodel.LoginViewModel;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.norvevio.amisstore.view.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    /**
     * The activity is reached through this callback's activity field.
     */
    public final FacebookLoginCallback loginCallback;

    public FacebookProfileCallback(FacebookLoginCallback facebookLoginCallback) {
        this.loginCallback = facebookLoginCallback;
    }

    /**
     * object is null when the Graph request failed; the first has call then throws and the
     * NullPointerException handler runs.
     */
    public final void onCompleted(JSONObject object, GraphResponse response) {
        try {
            String pictureUrl = "";
            String id;
            if (object.has("id")) {
                id = object.getString("id");
            } else {
                id = "";
            }
            String name;
            if (object.has("name")) {
                name = object.getString("name");
            } else {
                name = "";
            }
            String firstName = "";
            if (object.has("first_name")) {
                firstName = object.getString("first_name");
            }
            String lastName = "";
            if (object.has("last_name")) {
                lastName = object.getString("last_name");
            }
            String email;
            if (object.has("email")) {
                email = object.getString("email");
            } else {
                email = "";
            }
            if (object.has("picture")) {
                JSONObject picture = object.getJSONObject("picture");
                // Given {"picture":{"data":{"url":"u"}}} the URL is "u"; a missing data or url
                // leaves it empty, while a non-object picture throws JSONException.
                if (picture.has("data") && picture.getJSONObject("data").has("url")) {
                    pictureUrl = picture.getJSONObject("data").getString("url");
                }
            }
            LoginViewModel viewModel = LoginActivity.getViewModel(this.loginCallback.activity);
            // Without a view model the login is skipped and no toast is shown.
            if (viewModel != null) {
                viewModel.socialLogin(id, email, name, firstName, lastName, pictureUrl);
            }
        } catch (JSONException e) {
            Toast.makeText(this.loginCallback.activity, "Try Again", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (NullPointerException e) {
            Toast.makeText(this.loginCallback.activity, "Try Again", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
