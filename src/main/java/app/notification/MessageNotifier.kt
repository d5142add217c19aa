/*
 * Posts a heads-up notification for an incoming chat message; tapping it opens a screen for the
 * sender. getInstance lazily creates one shared instance, whose init registers the channel that
 * notifyMessage posts to on Android O and later. Each notification is keyed by a fixed tag and a
 * hash of the message id.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import app.context.AppContextHolder
import app.common.ResourceHelper
import com.live.message.model.MessageInfo
import com.privoto.R
import util.log.Logger

class MessageNotifier {
    private val notificationManager =
            AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only from Android O (API 26). The id here must match the one the builder
        // uses in notifyMessage, or O+ posts would have no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("chat_msg_common",
                    ResourceHelper.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            channel.description = ResourceHelper.getString(R.string.chat_message)
            channel.enableVibration(true)
            channel.enableLights(true)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun notifyMessage(messageInfo: MessageInfo) {
        if (notificationManager == null) return
        Logger.log("notify message info $messageInfo")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(AppContextHolder.getContext(), "chat_msg_common").apply {
                // The system removes the notification by itself 30000 ms (30 s) after posting.
                setTimeoutAfter(30000)
            }
        } else {
            Notification.Builder(AppContextHolder.getContext())
        }
        builder.setTicker(ResourceHelper.getString(R.string.receiver_new_message))
        builder.setWhen(System.currentTimeMillis())
        builder.setColor(ResourceHelper.getColor(R.color.notification_message))
        builder.setSmallIcon(R.mipmap.ic_small_notify)
        builder.setContentTitle(messageInfo.nickName)
        builder.setContentText(messageInfo.notificationContent)
        val intent = Intent("com.privoto.RECEIVE_MESSAGE")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("lava://message")
                .buildUpon()
                .appendQueryParameter("userId", messageInfo.userID)
                .appendQueryParameter("notificationType", "message")
                .build()

        // The request code comes from uptime, so each call normally gets its own PendingIntent
        // instead of FLAG_UPDATE_CURRENT rewriting an earlier matching one.
        val pendingIntent = PendingIntent.getActivity(
                AppContextHolder.getContext(),
                SystemClock.uptimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE
        // Before O there is no channel, so sound, vibration and lights come from the
        // notification's own defaults.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notification.defaults = Notification.DEFAULT_ALL
        }
        // Reposting the same msgID replaces its notification, and FLAG_ONLY_ALERT_ONCE keeps that
        // repost silent.
        notificationManager.notify("chat_msg_common", messageInfo.msgID.hashCode(), notification)
    }

    companion object {
        @Volatile
        private var instance: MessageNotifier? = null

        fun getInstance(): MessageNotifier =
                instance ?: synchronized(this) {
                    instance ?: MessageNotifier().also { instance = it }
                }
    }
}
