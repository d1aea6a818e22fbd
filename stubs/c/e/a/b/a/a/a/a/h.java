// Stand-in for Google's sign-in helper. The host plays the sign-in screen: its result intent carries
// the account as "id", "email", "display_name", "given_name", "family_name" and "photo_url"; no
// intent, or one without "id", is a failed sign-in.
package c.e.a.b.a.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import c.e.a.b.a.a.a.b_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;

public final class h {
    public static final Logger a = new Logger();

    /** the sign-in intent */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putStringArrayListExtra("scopes", new ArrayList<>(options.scopes));
    }

    /** the result in a returned intent; 12501 is a cancelled sign-in */
    public static b_2 a(Intent data) {
        if (data == null || !data.hasExtra("id")) {
            return new b_2(new b_2.Status(12501), null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount();
        account.c_4 = data.getStringExtra("id");
        account.e = data.getStringExtra("email");
        account.f = data.getStringExtra("display_name");
        account.l = data.getStringExtra("given_name");
        account.m = data.getStringExtra("family_name");
        String photoUrl = data.getStringExtra("photo_url");
        account.g = photoUrl == null ? null : Uri.parse(photoUrl);
        return new b_2(new b_2.Status(0), account);
    }

    public static final class Logger {
        public void a(String message) {
            android.util.Log.d("GoogleSignIn", message);
        }
    }
}
