package app.media.player.engine.event

import android.content.Context
import util.log.Logger

/**
 * Logs which app and user agent the media player requests are made for.
 */
class EventLogger(context: Context, userAgent: String) {
    init {
        Logger.i("media player for %s, user agent %s", context.packageName, userAgent)
    }
}
