/*
 * Turns a PushPacket into a system notification. showPushNotification may fetch two images with
 * loadBitmap and center-crops the small one with cropToSquare. It builds either a standard
 * notification or a custom collapsed layout, and always a custom expanded layout. hasInvalidValue
 * decides which optional texts are hidden and which value keys the notification. Image loading
 * blocks the calling thread.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.common.NetworkUtils
import app.common.ResourceHelper
import com.bumptech.glide.Glide as ImageLoader
import com.privoto.data.model.message.PushPacket
import com.privoto.R
import java.util.Locale
import java.util.concurrent.ExecutionException

object NotificationHelper {
    // True when no value is given or any value is empty or a placeholder such as "INVALID", "null" or "undefined".
    fun hasInvalidValue(vararg values: String?): Boolean {
        // The "INVALID" match is case-sensitive; the other words are lowercased with Locale.ROOT
        // first. So "Undefined" is invalid, while "invalid" counts as valid.
        if (values.isEmpty()) return true
        for (value in values) {
            if (TextUtils.isEmpty(value) ||
                    (value == "INVALID") ||
                    value?.lowercase(Locale.ROOT) == "unknown" ||
                    value?.lowercase(Locale.ROOT) == "null" ||
                    value?.lowercase(Locale.ROOT) == "undefined") return true
        }
        return false
    }

    fun showPushNotification(context: Context, pushPacket: PushPacket) {
        // Any exception, e.g. a malformed packet field, is printed and the notification is
        // dropped.
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("com.privoto", ResourceHelper.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            val notificationBuilder = NotificationCompat.Builder(context)
            notificationBuilder.setTicker(pushPacket.title)
            notificationBuilder.setSmallIcon(R.mipmap.ic_small_notify)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setChannelId("com.privoto")
            notificationBuilder.color = ResourceHelper.getColor(R.color.notification_accent)
            var notification: Notification
            var dpBitmap: Bitmap? = null
            var expandedDpBitmap: Bitmap? = null

            // Without a network both bitmaps stay null and the notification is built with no
            // images. The expanded image is fetched only for expandable packets.
            if (NetworkUtils.isNetworkAvailable(context)) {
                dpBitmap = loadBitmap(context, pushPacket.dpLink)
                if (dpBitmap != null) dpBitmap = cropToSquare(dpBitmap)
                if (pushPacket.isExpandable) {
                    expandedDpBitmap = loadBitmap(context, pushPacket.expandedDpLink)
                }
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pushPacket.uri))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context, SystemClock.uptimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT))
            // This color replaces the accent set above, so the message color is the one used.
            notificationBuilder.color = ResourceHelper.getColor(R.color.notification_message)

            // A standard notification uses the title, subtitle and cropped image. Otherwise a
            // custom collapsed layout shows the same fields.
            if (pushPacket.showStandardNotification) {
                notificationBuilder.setContentTitle(pushPacket.title)
                if (!pushPacket.subTitle.equals("INVALID")) notificationBuilder.setContentText(pushPacket.subTitle)
                if (dpBitmap != null) notificationBuilder.setLargeIcon(dpBitmap)
                notification = notificationBuilder.build()
            } else {
                notification = notificationBuilder.build()
                // The layout is attached after build(), by assigning contentView directly on the
                // built Notification.
                val collapsedRemoteView = RemoteViews(context.packageName, R.layout.notification_minimized)
                collapsedRemoteView.setTextViewText(R.id.title, pushPacket.title)

                // A size of -1 keeps the layout's own text size; any other value is applied in dp.
                if (pushPacket.titleSize != -1) {
                    collapsedRemoteView.setTextViewTextSize(R.id.title, TypedValue.COMPLEX_UNIT_DIP, pushPacket.titleSize.toFloat())
                }

                collapsedRemoteView.setTextViewText(R.id.text, pushPacket.subTitle)

                if (pushPacket.subTitleSize != -1) {
                    collapsedRemoteView.setTextViewTextSize(R.id.text, TypedValue.COMPLEX_UNIT_DIP, pushPacket.subTitleSize.toFloat())
                }

                if (dpBitmap != null) collapsedRemoteView.setImageViewBitmap(R.id.image, dpBitmap)
                notification.contentView = collapsedRemoteView
            }
            val remoteViews = RemoteViews(context.packageName, R.layout.notification)
            // The part of the title between "**" markers is emphasised; the markers are removed.
            val maxTitle = pushPacket.maxTitle
            val firstIndex = maxTitle.indexOf("**")
            // Removing the first marker shifts later text left by two, so this index is in
            // marker-free coordinates. E.g. "Get **50%** off": firstIndex 4; "Get 50%** off" gives
            // 7; the span covers "50%" in "Get 50% off".
            val secondIndex = maxTitle.replaceFirst("\\*\\*".toRegex(), "").lastIndexOf("**")
            val spannableBuilder = SpannableStringBuilder(pushPacket.maxTitle.replace("\\*\\*".toRegex(), ""))
            // With no marker pair the title is shown as plain text with any "**" removed.
            if (firstIndex != -1 && secondIndex != -1) {
                spannableBuilder.setSpan(TypefaceSpan("sans-serif"), firstIndex, secondIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableBuilder.setSpan(RelativeSizeSpan(1.25f), firstIndex, secondIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableBuilder.setSpan(ForegroundColorSpan(Color.rgb(255, 255, 255)), firstIndex, secondIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            remoteViews.setTextViewText(R.id.title, spannableBuilder)

            if (pushPacket.titleSize != -1) {
                remoteViews.setTextViewTextSize(R.id.title, TypedValue.COMPLEX_UNIT_DIP, pushPacket.titleSize.toFloat())
            }

            // An optional line that is empty or a placeholder is hidden instead of shown as text.
            if (hasInvalidValue(pushPacket.maxSubTitle)) {
                remoteViews.setViewVisibility(R.id.text, View.GONE)
            } else {
                remoteViews.setTextViewText(R.id.text, pushPacket.maxSubTitle)
                if (pushPacket.maxSubTitleSize != -1) {
                    remoteViews.setTextViewTextSize(R.id.text, TypedValue.COMPLEX_UNIT_DIP, pushPacket.maxSubTitleSize.toFloat())
                }
            }

            if (hasInvalidValue(pushPacket.maxSubTitleMinor)) {
                remoteViews.setViewVisibility(R.id.text1, View.GONE)
            } else {
                remoteViews.setViewVisibility(R.id.text1, View.VISIBLE)
                remoteViews.setTextViewText(R.id.text1, pushPacket.maxSubTitleMinor)
                if (pushPacket.maxSubTitleMinorSize != -1) {
                    remoteViews.setTextViewTextSize(R.id.text1, TypedValue.COMPLEX_UNIT_DIP, pushPacket.maxSubTitleMinorSize.toFloat())
                }
            }
            // expandedDpBitmap may be null, e.g. when offline or not expandable, so the expanded
            // layout then has no picture.
            remoteViews.setImageViewBitmap(R.id.image, expandedDpBitmap)
            notification.bigContentView = remoteViews
            // The id is the hash of the packet id, or of the uri when the id is a placeholder. So
            // a push with the same key replaces the one already shown.
            notificationManager.notify((if (!hasInvalidValue(pushPacket.id)) pushPacket.id else pushPacket.uri).hashCode(), notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * submit().get() waits for the load to finish. Interruption or a failed load, such as a bad or
     * null url, gives null; other exceptions reach the caller.
     */
    fun loadBitmap(context: Context, url: String?): Bitmap? {
        try {
            return ImageLoader.with(context).asBitmap().load(url).submit().get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Cuts the largest centered square. E.g. 400x300 starts at x = 200 - 150 = 50 and keeps
     * 300x300; a 300x500 bitmap starts at y = 100.
     */
    fun cropToSquare(srcBmp: Bitmap): Bitmap {
        return if (srcBmp.width >= srcBmp.height) Bitmap.createBitmap(srcBmp, srcBmp.width / 2 - srcBmp.height / 2, 0, srcBmp.height, srcBmp.height) else
            Bitmap.createBitmap(srcBmp, 0, srcBmp.height / 2 - srcBmp.width / 2, srcBmp.width, srcBmp.width)
    }
}
