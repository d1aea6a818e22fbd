// Stand-in for Facebook's LoginResult: the new access token.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Holds only the token, while Facebook's result also lists the granted and denied permissions.
 */
public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken token) {
        this.accessToken = token;
    }

    public AccessToken getAccessToken() {
        return this.accessToken;
    }
}
