package util.log

import android.util.Log

/**
 * The app's one logger. The code reaches it under several names (common.log, common.logging,
 * debug.log, log.util, app.common.LogExt); their callers import this one. A message is formatted with its arguments when it has any, and a
 * Throwable is written with its stack trace.
 */
object Logger {

    class Config(val tag: String = "Privoto", val enabled: Boolean = true)

    @Volatile
    private var config = Config()

    @JvmStatic
    fun init(config: Config) {
        this.config = config
    }

    @JvmStatic fun log(message: Any?, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun d(message: Any?, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun debug(message: Any?, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun i(message: Any?, vararg args: Any?) = write(Log.INFO, message, args)
    @JvmStatic fun info(message: Any?, vararg args: Any?) = write(Log.INFO, message, args)
    @JvmStatic fun w(message: Any?, vararg args: Any?) = write(Log.WARN, message, args)
    @JvmStatic fun e(message: Any?, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun error(message: Any?, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun logError(error: Any?) = write(Log.ERROR, error, emptyArray())
    @JvmStatic fun logException(error: Any?) = write(Log.ERROR, error, emptyArray())
    @JvmStatic fun printStackTrace(error: Any?) = write(Log.ERROR, error, emptyArray())

    private fun write(priority: Int, message: Any?, args: Array<out Any?>) {
        if (!config.enabled) return
        val text = when {
            message is Throwable -> Log.getStackTraceString(message)
            message is String && args.isNotEmpty() -> String.format(message, *args)
            else -> message.toString()
        }
        Log.println(priority, config.tag, text)
    }
}
