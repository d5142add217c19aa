package app.util.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Builds the app's Gson: call configure() once, then create() as often as needed.
 */
class GsonFactory {

    private val builder = GsonBuilder()

    /**
     * Lenient parsing accepts the server's loose JSON; HTML characters are written as they are.
     */
    fun configure(): GsonFactory {
        builder.setLenient()
        builder.disableHtmlEscaping()
        return this
    }

    fun create(): Gson = builder.create()
}
