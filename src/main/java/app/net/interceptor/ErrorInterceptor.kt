/*
 * Converts a missing network or a non-2xx HTTP reply into a synthesized HTTP 200 response. Its
 * body is an ApiResponse error serialized with Gson, so the failure reaches the parser as ordinary
 * JSON rather than as an exception.
 */
package app.net.interceptor

import android.accounts.NetworkErrorException
import app.common.NetworkUtils
import app.context.AppContextHolder as AppContext
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.api.ApiResponse
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns a missing network or an unsuccessful response into a 200 response
 * whose body is an error [ApiResponse] serialized as JSON.
 */
class ErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            if (!NetworkUtils.isNetworkAvailable()) {

                throw NetworkErrorException(
                    AppContext.context.getString(R.string.net_work_error))
            }

            val response = chain.proceed(chain.request())

            if (!response.isSuccessful) {
                // The failed response is closed before throwing so that its body and connection
                // are released; only its status message is kept.
                response.close()
                throw RuntimeException("server: ${response.message}")
            }

            return response
        } catch (e: Exception) {
            e.printStackTrace()

            // Any exception lands here, including I/O failures from proceed; the message falls
            // back to the localized network error text when it is null.
            val apiResponse = ApiResponse<Any>(null, true,
                e.message ?: AppContext.context.getString(R.string.net_work_error), 404)

            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .message(apiResponse.errorMsg)
                .body(Gson().toJson(apiResponse).toResponseBody(null))
                .code(200)
                .build()
        }
    }
}
