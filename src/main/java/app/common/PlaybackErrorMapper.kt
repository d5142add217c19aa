/*
 * Turns an ExoPlayer playback error into the message shown to the user, paired with 0. Only a
 * decoder initialization failure gets a specific text; every other cause keeps the generic
 * message. All text comes from string resources through ResourceHelper.
 */
package app.common

import com.privoto.R
import android.util.Pair
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.exoplayer2.util.ErrorMessageProvider

class PlaybackErrorMapper : ErrorMessageProvider<PlaybackException> {
    override fun getErrorMessage(cause: PlaybackException): Pair<Int, String> {

        var errorString: String = ResourceHelper.getString(R.string.error_generic)
        val throwable: Throwable? = cause.cause
        if (throwable is DecoderInitializationException) {
            // Special case for decoder initialization failures.
            val decoderInitializationException = throwable
            // With no codec info, no decoder was picked. A decoder query failure is checked first,
            // then a missing secure decoder, then no decoder at all. The last two assert the MIME
            // type is non-null and insert it into the message.
            errorString = if (decoderInitializationException.codecInfo == null) {
                if (decoderInitializationException.cause is DecoderQueryException) {
                    ResourceHelper.getString(R.string.error_querying_decoders)
                } else if (decoderInitializationException.secureDecoderRequired) {
                    ResourceHelper.getFormattedString(
                        R.string.error_no_secure_decoder,
                        decoderInitializationException.mimeType!!
                    )
                } else {
                    ResourceHelper.getFormattedString(
                        R.string.error_no_decoder,
                        decoderInitializationException.mimeType!!
                    )
                }
            } else {
                // A decoder was found but could not be created. Its name, or an empty string,
                // fills the message.
                val codecName = decoderInitializationException.codecInfo!!.name ?: ""
                ResourceHelper.getFormattedString(
                    R.string.error_instantiating_decoder, codecName
                )
            }
        }
        // The first element of the pair is always 0.
        return Pair.create(0, errorString)
    }
}
