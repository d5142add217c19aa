/*
 * Holds one shared Retrofit instance and gives out the six endpoint interfaces built on it. It
 * also resolves the backend address. A non-blank system property wins over a built-in default, and
 * the value is read once when the client is built. callUrl, by contrast, reads it again on every
 * call. Each request passes through three interceptors and the timeouts set in createHttpClient.
 */
package app.network.api

import app.net.interceptor.ErrorInterceptor
import app.net.interceptor.HeaderInterceptor
import app.net.interceptor.SignInterceptor
import app.util.gson.GsonFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object {
        @Volatile
        private var INSTANCE: ApiClient? = null

        fun getInstance(): ApiClient {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ApiClient().also { INSTANCE = it }
            }
        }

        /**
         * The one setting for the backend address: when this system property is set (for example to
         * a local stand-in, "http://127.0.0.1:8080/"), both the API and the call endpoints use it.
         */
        const val BASE_URL_PROPERTY = "privoto.baseUrl"

        private const val DEFAULT_BASE_URL = "https://api.videochat.example/"

        private const val DEFAULT_CALL_BASE_URL = "https://api.videocall.example/"

        /**
         * A blank value counts as unset. A trailing slash is added when missing, so a value of
         * "abc" becomes "abc/". Retrofit's baseUrl requires the trailing slash.
         */
        private fun configuredBaseUrl(): String? =
            System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }

        /** The base URL of the app's API, read when the ApiClient is built. */
        val baseUrl: String
            get() = configuredBaseUrl() ?: DEFAULT_BASE_URL

        /** The absolute URL of a call endpoint, e.g. callUrl("chat/video/call"). */
        fun callUrl(path: String): String = (configuredBaseUrl() ?: DEFAULT_CALL_BASE_URL) + path.removePrefix("/")
    }

    /**
     * Each read calls retrofit.create again, so each access returns a new proxy over the same
     * shared client.
     */
    val anchorApi: AnchorApi
        get() = retrofit.create(AnchorApi::class.java)
    val accountApi: AccountApi
        get() = retrofit.create(AccountApi::class.java)
    val orderApi: OrderApi
        get() = retrofit.create(OrderApi::class.java)
    val matchApi: MatchApi
        get() = retrofit.create(MatchApi::class.java)
    val callApi: CallApi
        get() = retrofit.create(CallApi::class.java)
    val configApi :ConfigApi
        get() = retrofit.create(ConfigApi::class.java)

    /**
     * baseUrl is resolved here, once per instance. Setting the property after getInstance has run
     * changes callUrl results but not the address these APIs use.
     */
    private val retrofit: Retrofit = createRetrofit(createHttpClient())

    private fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory().apply { configure() }.create()))
            .build()
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so on a request
     * SignInterceptor runs first and HeaderInterceptor last. On the response the order is
     * reversed.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(SignInterceptor())
            .addInterceptor(ErrorInterceptor())
            .addInterceptor(HeaderInterceptor())
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .build()
    }
}
