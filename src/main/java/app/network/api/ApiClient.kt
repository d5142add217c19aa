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
            // Double-checked locking. @Volatile makes the published instance visible to other
            // threads, and the second null check inside the lock stops a second ApiClient from
            // being built.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ApiClient().also { INSTANCE = it }
            }
        }


    }

    /**
     * Each getter calls retrofit.create again and returns a new proxy on every access. Callers
     * that use an API often can keep the result.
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
     * Built once per ApiClient, so every API shares one OkHttpClient and one Gson setup.
     */
    private val retrofit: Retrofit = createRetrofit(createHttpClient())

    private fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.videochat.example")
            .addConverterFactory(GsonConverterFactory.create(GsonFactory().apply { configure() }.create()))
            .build()
    }

    private fun createHttpClient(): OkHttpClient {
        // Application interceptors run in the order added for requests: SignInterceptor sees the
        // request before HeaderInterceptor changes it. They see the response in reverse order.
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
