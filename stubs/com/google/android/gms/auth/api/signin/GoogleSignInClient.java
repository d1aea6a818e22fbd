// Stand-in for Google's GoogleSignInClient.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public final class GoogleSignInClient {
    public final Context context;
    public final GoogleSignInOptions signInOptions;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.signInOptions = options;
    }

    /** 2, the plain sign-in intent, the one this host has */
    public int signInImplementation() {
        return 2;
    }

    /** done at once: nothing is kept signed in here */
    public Task<Void> signOut() {
        TaskImpl<Void> task = new TaskImpl<>();
        task.setResult(null);
        return task;
    }
}
