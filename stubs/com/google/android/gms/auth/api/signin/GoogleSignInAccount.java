// Stand-in for Google's GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {
    /** id, email, display name, photo, given name, family name */
    public String c_4;
    public String e;
    public String f;
    public Uri g;
    public String l;
    public String m;
}
