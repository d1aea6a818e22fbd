// Stand-in for Google's sign-in helper. The host plays the sign-in screen: its result intent carries
// the account as "id", "email", "display_name", "given_name", "family_name" and "photo_url"; no
// intent, or one without "id", is a failed sign-in.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class SignInHelper {
    public static final Logger LOGGER = new Logger();

    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putStringArrayListExtra("scopes", new ArrayList<>(options.scopes));
    }

    /** 12501 is a cancelled sign-in */
    public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || !data.hasExtra("id")) {
            return new GoogleSignInResult(new Status(12501), null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount();
        account.id = data.getStringExtra("id");
        account.email = data.getStringExtra("email");
        account.displayName = data.getStringExtra("display_name");
        account.givenName = data.getStringExtra("given_name");
        account.familyName = data.getStringExtra("family_name");
        String photoUrl = data.getStringExtra("photo_url");
        account.photoUrl = photoUrl == null ? null : Uri.parse(photoUrl);
        return new GoogleSignInResult(new Status(0), account);
    }

    public static final class Logger {
        public void d(String message) {
            android.util.Log.d("GoogleSignIn", message);
        }
    }
}
