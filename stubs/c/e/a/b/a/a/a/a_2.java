// Stand-in for Google's GoogleSignInClient.
package c.e.a.b.a.a.a;

import android.app.Activity;
import android.content.Context;

import c.e.a.b.g.c_2;
import c.e.a.b.g.k;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {
    public final Context a;
    public final GoogleSignInOptions c_4;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.c_4 = options;
    }

    /** the sign-in implementation: 2, the plain sign-in intent, the one this host has */
    public int d() {
        return 2;
    }

    /** sign-out, done at once: nothing is kept signed in here */
    public c_2<Void> c() {
        k<Void> task = new k<>();
        task.a((Void) null);
        return task;
    }
}
