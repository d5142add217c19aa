/*
 * Signs each request by collecting its parameters into a sorted map and adding a timestamp and a
 * random nonce. It then takes an MD5 hash of host-path, joined parameters and a fixed suffix, and
 * appends sign, timestamp and nonce to the URL. The same timestamp and nonce go into both the hash
 * and the query.
 */
package app.net.interceptor

import android.net.Uri
import app.common.HashUtils
import util.log.Logger
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.util.TreeMap
import java.util.UUID
import java.util.regex.Pattern

/**
 * Adds "sign", "timestamp" and "nonce" query parameters to every request.
 * The sign is computed over the host/path, the sorted parameters and a secret.
 */
class SignInterceptor public constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val mapping = TreeMap<String, String>()
        val timestamp: String = ((System.currentTimeMillis() / 1000)).toString()

        var url: String = request.url.toString()
        // Because the timestamp is appended before parsing, a GET query also yields a timestamp
        // entry, which the same value overwrites later.
        url = "${url}&timestamp=${timestamp}"

        val isGet: Boolean = request.method.equals("GET", true)
        if (isGet && url.length > 0) {
            var httpUrl = url.toHttpUrlOrNull()
            val query = httpUrl?.encodedQuery
            if (query != null && query.isNotEmpty()) {
                val mutableList = query.split("&")
                var iterator = mutableList.iterator()
                while (iterator.hasNext()) {
                    // A pair that does not split into exactly two parts, such as a bare key or a
                    // value containing '=', maps to an empty string.
                    val split = iterator.next().split("=")
                    if (split.size == 2) {
                        mapping[split[0]] = split[1]
                    } else {
                        mapping[split[0]] = ""
                    }
                }
            }
        } else if (request.method.equals("POST", true)
            && request.body is FormBody
        ) {
            val body = request.body as FormBody
            val size = body.size
            if (size > 0) {
                for (index in 0 until size) {
                    // Form values are taken in their encoded form; other POST bodies and other
                    // methods contribute nothing beyond timestamp and nonce.
                    mapping[body.name(index)] = body.encodedValue(index)
                }
            }
        }

        mapping["timestamp"] = timestamp

        val nonce =
            UUID.randomUUID().toString().plus(timestamp).replace("-", "")
        mapping["nonce"] = nonce

        val signText = joinParams(mapping)
        val compile = Pattern.compile("https?://([a-zA-Z0-9:./\\-]+)")
        val matcher = compile.matcher(request.url.toString())
        val apiUrl = when {
            matcher.find() -> {
                matcher.group(1)
            }
            else -> {
                ""
            }
        }

        val srcText = apiUrl.plus(signText).plus("SIGN_SECRET_PLACEHOLDER")

        Logger.log("sign:${apiUrl}")
        val sign = HashUtils.md5(srcText)

        val urlBuilder = request.url.newBuilder()
        urlBuilder.addQueryParameter("sign", sign)
        urlBuilder.addQueryParameter("timestamp", timestamp)
        urlBuilder.addQueryParameter("nonce", nonce)

        val requestBuilder = request.newBuilder()
        requestBuilder.url(urlBuilder.build())
        val build = requestBuilder.build()

        return chain.proceed(build)
    }

    /**
     * Joins the parameters as "key=value&..." and URI-encodes values that are not encoded yet.
     */
    fun joinParams(parameters: Map<String, String>): String {

        // Keys arrive sorted from the TreeMap, so {b=2, a=x y} yields 'a=x%20y&b=2'; values that
        // already contain '%' are treated as encoded and left as they are.
        var paramsText = ""
        for ((key, value) in parameters) {
            var valueText: String? = value
            if (valueText != null && !valueText.contains("%")) {
                valueText = Uri.encode(valueText)
            }
            paramsText = paramsText.plus("$key=${valueText}&")
        }

        // Drops the trailing '&'. When called from intercept, the map always holds timestamp and
        // nonce, so the text is never empty.
        val signText = paramsText.substring(0, (paramsText.length - 1))

        Logger.log(parameters.keys.joinToString("&"))

        return signText
    }

}
