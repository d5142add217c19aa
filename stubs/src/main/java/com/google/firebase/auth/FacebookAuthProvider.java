// Stand-in for Firebase Auth (com.google.firebase.auth), which cannot be had here. Signs in locally from the credential; holds no key.
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    private FacebookAuthProvider() {}

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken) {};
    }
}
