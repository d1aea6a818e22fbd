// Stand-in for Facebook's AccessToken: the signed-in user's token and the profile it grants.
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    /**
     * Kept only in memory, while Facebook's SDK also stores the token between launches.
     */
    public static AccessToken current;
    public final String token;
    /** null once the grant is dropped */
    public JSONObject profile;

    public AccessToken(String token, JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }

    /** null when no one is signed in */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }
}
