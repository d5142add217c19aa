package app.chat.core.common

/**
 * Process-wide switches and settings of the support chat. The three *Enabled flags gate the data
 * services in app.chat.data; syncInterval is the auto-refresh period in seconds.
 */
class AppContext private constructor() {
    @JvmField
    var dataServiceEnabled: Boolean = true

    @JvmField
    var facadeEnabled: Boolean = true

    @JvmField
    var proxyEnabled: Boolean = true

    val settings = Settings()

    /** User-chosen settings; an empty language means "not chosen". */
    class Settings {
        var language: String? = null
    }

    companion object {
        @JvmStatic
        val instance: AppContext = AppContext()

        @JvmField
        var syncInterval: Long = 60L

        @JvmField
        var autoRefreshEnabled: Boolean = true
    }
}
