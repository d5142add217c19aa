// Stand-in for Firebase Cloud Messaging's service base class: a plain Service whose callbacks the app
// overrides. Nothing pushes to it here; a test or the start command calls onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(@NonNull String token) {
    }

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }
}
