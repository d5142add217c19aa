// Stand-in for Firebase Auth (com.google.firebase.auth), which cannot be had here. Signs in locally from the credential; holds no key.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final String idToken;

    private FirebaseUser(String uid, String displayName, String email, String idToken) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.idToken = idToken;
    }

    /** "test:alice" (or plain "alice") names account alice; the token itself becomes the id token. */
    static FirebaseUser fromToken(String token) {
        String account = token.startsWith("test:") ? token.substring("test:".length()) : token;
        return new FirebaseUser(account, account, account + "@example.com", token);
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /** The test account's profile photo. */
    public Uri getPhotoUrl() {
        return Uri.parse("https://photos.example/" + uid + ".jpg");
    }

    public String getPhoneNumber() {
        return null;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
