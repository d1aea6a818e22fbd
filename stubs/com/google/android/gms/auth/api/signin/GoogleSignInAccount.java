// Stand-in for Google's GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Has plain public fields where Google's class has getters such as getEmail.
 */
public final class GoogleSignInAccount {
    public String id;
    public String email;
    public String displayName;
    public Uri photoUrl;
    public String givenName;
    public String familyName;
}
