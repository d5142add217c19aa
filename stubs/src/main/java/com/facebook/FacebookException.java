// Stand-in for the Facebook SDK (com.facebook core/login/appevents; not Fresco), which cannot be had here.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
