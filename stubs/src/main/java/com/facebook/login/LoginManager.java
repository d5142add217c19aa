// Stand-in for the Facebook SDK (com.facebook core/login/appevents; not Fresco), which cannot be had here.
// Login succeeds at once for a test account: the registered callback gets an AccessToken "test:alice", on the main looper.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    /** The backend accepts "test:<account>" tokens. */
    static final String TEST_TOKEN = "test:alice";

    private static LoginManager instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile FacebookCallback<LoginResult> callback;

    private LoginManager() {}

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        FacebookCallback<LoginResult> cb = callback;
        if (cb == null) return;
        MAIN.post(() -> cb.onSuccess(new LoginResult(new AccessToken(TEST_TOKEN))));
    }

    public void logOut() {}
}
