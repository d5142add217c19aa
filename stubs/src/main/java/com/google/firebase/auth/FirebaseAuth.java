// Stand-in for Firebase Auth (com.google.firebase.auth), which cannot be had here. Signs in locally from the credential; holds no key.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {}

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** The user is named by the credential's token: "test:alice" gives uid "alice" and id token "test:alice". */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String token = credential == null ? null : credential.token;
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is empty."));
        }
        FirebaseUser user = FirebaseUser.fromToken(token);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
