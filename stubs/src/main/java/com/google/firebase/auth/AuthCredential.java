// Stand-in for Firebase Auth (com.google.firebase.auth), which cannot be had here. Signs in locally from the credential; holds no key.
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** The provider's token; the stand-in's FirebaseAuth names the user by it. */
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
