// Stand-in for Facebook's LoginManager. The host plays Facebook's login screen: its result intent
// carries "access_token" and the profile as "id", "name", "first_name", "last_name", "email" and
// "picture" (a URL); no token is a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final LoginManager MANAGER = new LoginManager();

    public static LoginManager getInstance() {
        return MANAGER;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.LOGIN").putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /** for the login screen's result */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).callbacks.put(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            // A missing intent or token counts as a cancel. Facebook's SDK reports failed logins
            // through onError, which this callback lacks.
            if (data == null || !data.hasExtra("access_token")) {
                callback.onCancel();
                return;
            }
            Map<String, Object> profile = new HashMap<>();
            for (String field : new String[] {"id", "name", "first_name", "last_name", "email"}) {
                if (data.hasExtra(field)) {
                    profile.put(field, data.getStringExtra(field));
                }
            }
            if (data.hasExtra("picture")) {
                profile.put("picture", Map.of("data", Map.of("url", data.getStringExtra("picture"))));
            }
            AccessToken.current = new AccessToken(data.getStringExtra("access_token"), new JSONObject(profile));
            callback.onSuccess(new LoginResult(AccessToken.current));
        });
    }

    /**
     * Clears only the token, while Facebook's logOut also clears the current Profile.
     */
    public void logOut() {
        AccessToken.current = null;
    }
}
