/*
 * Generic envelope for every API reply. It carries the payload, an error flag, a message and a
 * status code. It derives three results from them: a display message, an emptiness check and a
 * success check. Factory methods build a status 500 error response, either from a caught exception
 * or with the default localized text.
 */
package com.privoto.data.model.api

import app.context.AppContextHolder
import com.privoto.R
import util.log.Logger

/**
 * error defaults to true and status to 500, so a response built without those values counts as
 * failed.
 */
data class ApiResponse<T>(
    var data: T? = null,
    var error: Boolean = true,
    var msg: String?,
    var status: Int = 500,
) {
    /**异常信息，msg为空时返回状态码与默认提示*/
    val errorMsg: String get() {
        // With msg null or empty and status 404, the result is "404:" followed by the localized
        // default error text.
        return if (msg.isNullOrEmpty()) {
            "$status:" + AppContextHolder.getContext().getString(R.string.error_no_api_error_msg)
        } else {
            msg!!
        }
    }

    /**
     * An error response never counts as empty. Null data, an empty List, or a ListItemData whose
     * items are null or empty count as empty. Any other non-null data is non-empty.
     */
    val isEmpty: Boolean get() {
        if (error) return false
        val data = data ?: return true
        if (data is List<*>) {
            return data.isEmpty()
        }
        if (data is ListItemData<*>) {
            val items = data.items ?: return true
            return items.isEmpty()
        }
        return false
    }

    val isSuccess: Boolean get() {
        // Both conditions are needed: a status 200 reply that still has error set is not a
        // success.
        return status == SUCCESS_CODE && !error
    }

    companion object {
        const val SUCCESS_CODE = 200
        const val ERROR_CODE_BAN = 102
        const val ERROR_CODE_OFFLINE = 2002
        const val ERROR_CODE_EXCEPTION = 404

        /**
         * Prints and logs the exception before wrapping it. Its message may be null, in which case
         * errorMsg falls back to the status and default text.
         */
        fun <T> createError(throwable: Throwable): ApiResponse<T> {
            throwable.printStackTrace()
            Logger.log(throwable)
            return ApiResponse(error = true, msg = throwable.message, status = 500)
        }

        fun <T> createError(): ApiResponse<T> {
            return ApiResponse(error = true, msg = AppContextHolder.getContext().getString(R.string.error_no_api_error_msg), status = 500)
        }
    }
}
