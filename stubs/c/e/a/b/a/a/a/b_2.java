// Stand-in for Google's GoogleSignInResult.
package c.e.a.b.a.a.a;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class b_2 {
    private final Status status;
    private final GoogleSignInAccount account;

    public b_2(Status status, GoogleSignInAccount account) {
        this.status = status;
        this.account = account;
    }

    public Status a() {
        return this.status;
    }

    public GoogleSignInAccount b() {
        return this.account;
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }

        /** isSuccess */
        public boolean b() {
            return this.code == 0;
        }
    }
}
