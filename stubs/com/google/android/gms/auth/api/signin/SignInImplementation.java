// Stand-in for the switch map over GoogleSignInClient's sign-in implementations.
package com.google.android.gms.auth.api.signin;

public final class SignInImplementation {
    public static final int[] SWITCH_MAP = {1, 2, 3};
}
