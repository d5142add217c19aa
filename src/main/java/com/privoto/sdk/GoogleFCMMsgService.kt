/*
 * Handles Firebase messaging callbacks: a new registration token is logged and passed to
 * MessagingHelper, and an incoming message's data map is queued on PushNotificationService.
 */
package com.privoto.sdk

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.privoto.service.PushNotificationService
import util.log.Logger
import app.analytics.MessagingHelper

class GoogleFCMMsgService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.log("google fcm onNewToken : $token")

        MessagingHelper.updateSdkToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log("From: " + remoteMessage.from)

        // Messages without data are not queued; a notification-only payload reaches just the log
        // below.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.log("Message data payload: " + remoteMessage.data)
            PushNotificationService.enqueuePush(this, remoteMessage.data)
        }

        remoteMessage.notification?.let {
            Logger.log("Message Notification Body: ${it.body}")
        }
    }
}
