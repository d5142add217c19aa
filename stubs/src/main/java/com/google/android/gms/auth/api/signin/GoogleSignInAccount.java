// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), which cannot be had here. Signs in a test account; holds no key.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
