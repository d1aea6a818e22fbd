// Stand-in for Google's GoogleSignInOptions: the scopes a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInOptions {
    /** the email scope */
    public static final String b = "email";
    /** default sign-in */
    public static final GoogleSignInOptions f = new GoogleSignInOptions(Set.of("openid", "profile"));
    public final Set<String> scopes;

    GoogleSignInOptions(Set<String> scopes) {
        this.scopes = scopes;
    }

    /** the Builder */
    public static final class a_2 {
        public final Set<String> a;

        public a_2(GoogleSignInOptions options) {
            this.a = new HashSet<>(options.scopes);
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(this.a);
        }
    }
}
