// Stand-in for the Facebook SDK (com.facebook core/login/appevents; not Fresco), which cannot be had here.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
