/*
 * Wraps a push data map in a PushPacket, sends it as the "pushPacket" extra through
 * JobIntentService, and its worker passes it to NotificationHelper to show a notification.
 * enqueuePush and onHandleWork must use the same extra key.
 */
package com.privoto.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.notification.NotificationHelper
import com.privoto.data.model.message.PushPacket

class PushNotificationService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val extras = intent.getParcelableExtra<PushPacket>("pushPacket")
        // Work without that extra is dropped silently.
        if (extras != null) {
            NotificationHelper.showPushNotification(this, extras)
        }
    }


    companion object Launcher {
        fun enqueuePush(context: Context?, notificationData: Map<String, String>?) {
            val work = Intent()
            val pushPacket = PushPacket(notificationData)
            work.putExtra("pushPacket", pushPacket)
            try {
                // Every push uses job id 333.
                enqueueWork(context!!, PushNotificationService::class.java, 333, work)

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()

            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }
}
