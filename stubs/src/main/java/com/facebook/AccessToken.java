// Stand-in for the Facebook SDK (com.facebook core/login/appevents; not Fresco), which cannot be had here.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
