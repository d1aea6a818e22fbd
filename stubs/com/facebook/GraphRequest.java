// Stand-in for Facebook's GraphRequest: answers "me" with the granted profile and a DELETE of
// "/me/permissions/" by dropping the grant, on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken token;
    private final String path;
    private final HttpMethod method;
    private final Callback callback;

    /**
     * The parameters are ignored, so a fields parameter does not narrow the profile as it would in
     * Facebook's SDK.
     */
    public GraphRequest(AccessToken token, String path, Bundle parameters, HttpMethod method, Callback callback) {
        this.token = token;
        this.path = path;
        this.method = method;
        this.callback = callback;
    }

    public void executeAsync() {
        JSONObject json = null;
        if (this.token != null && this.method == HttpMethod.DELETE && this.path.equals("/me/permissions/")) {
            this.token.profile = null;
            json = new JSONObject(Map.of("success", true));
        } else if (this.token != null && this.method == null && this.path.equals("me")) {
            json = this.token.profile;
        }
        // Any other request gets a null object and no error is set.
        GraphResponse response = new GraphResponse(json);
        new Handler(Looper.getMainLooper()).post(() -> this.callback.onCompleted(response));
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
