/*
 * Produces lowercase hex MD5 digests of strings. md5 hashes the string's UTF-8 bytes, and toHex
 * turns each byte into two characters through byteToHex.
 */
package app.common

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashUtils {
    @JvmField
    val HEX_DIGITS = arrayOf(
        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"
    )

    fun md5(strObj: String): String {
        return try {
            // A 16-byte digest gives 32 characters. The result is an empty string if MD5 is
            // unavailable.
            toHex(MessageDigest.getInstance("MD5").digest(strObj.toByteArray()))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    fun toHex(data: ByteArray): String {
        val sb = StringBuffer()
        var i = 0
        val len = data.size
        while (i < len) {
            sb.append(byteToHex(data[i]))
            i++
        }
        return sb.toString()
    }

    fun byteToHex(b: Byte): String {
        var unsigned = b.toInt()
        // Maps the signed byte onto 0..255. For example, -1 becomes 255, which gives high 15 and
        // low 15, so "ff".
        if (unsigned < 0) unsigned += 256
        val high = unsigned / 16
        val low = unsigned % 16
        return HEX_DIGITS[high] + HEX_DIGITS[low]
    }
}
