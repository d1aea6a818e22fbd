// Stand-in for Google's GoogleSignInResult.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/**
 * Lacks isSuccess, which Google's GoogleSignInResult has.
 */
public final class GoogleSignInResult {
    private final Status status;
    private final GoogleSignInAccount account;

    public GoogleSignInResult(Status status, GoogleSignInAccount account) {
        this.status = status;
        this.account = account;
    }

    public Status getStatus() {
        return this.status;
    }

    public GoogleSignInAccount getSignInAccount() {
        return this.account;
    }
}
