// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), which cannot be had here. Signs in a test account; holds no key.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The account every sign-in hands back; the app's backend accepts "test:<account>" tokens. */
    static final String TEST_ACCOUNT = "alice";

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** Whatever the picker returned, the hand-back is the test account, its id token "test:alice". */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forResult(new GoogleSignInAccount("test:" + TEST_ACCOUNT));
    }
}
