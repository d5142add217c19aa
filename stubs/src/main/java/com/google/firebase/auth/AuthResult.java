// Stand-in for Firebase Auth (com.google.firebase.auth), which cannot be had here. Signs in locally from the credential; holds no key.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
