package app.vendor.google.player.offline

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.util.MimeTypes
import java.io.DataInputStream
import java.io.File
import java.io.IOException

/**
 * The download action files written by older players ("actions", "tracked_actions"): reads the
 * requests they hold and merges them into a download index.
 */
object ActionFile {

    /** Gives the id a request is stored under; without one, the id read from the file is used. */
    fun interface DownloadIdProvider {
        fun getId(request: DownloadRequest): String
    }

    private const val VERSION = 0

    /**
     * Merges every download request in [actionFile] into [downloadIndex]. A request already in the
     * index is merged with it; a new one is stored as completed when [addNewDownloadsAsCompleted],
     * else as queued. The file is deleted afterwards when [deleteActionFile]. A missing file is a
     * no-op.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun upgrade(
        actionFile: File,
        downloadIdProvider: DownloadIdProvider?,
        downloadIndex: DefaultDownloadIndex,
        deleteActionFile: Boolean,
        addNewDownloadsAsCompleted: Boolean
    ) {
        if (!actionFile.exists()) return
        val requests = load(actionFile)
        val nowMs = System.currentTimeMillis()
        for (loaded in requests) {
            val request = downloadIdProvider?.let { loaded.copyWithId(it.getId(loaded)) } ?: loaded
            val existing = downloadIndex.getDownload(request.id)
            val download = if (existing != null) {
                Download(
                    existing.request.copyWithMergedRequest(request),
                    existing.state,
                    existing.startTimeMs,
                    nowMs,
                    existing.contentLength,
                    existing.stopReason,
                    existing.failureReason
                )
            } else {
                Download(
                    request,
                    if (addNewDownloadsAsCompleted) Download.STATE_COMPLETED else Download.STATE_QUEUED,
                    nowMs,
                    nowMs,
                    C.LENGTH_UNSET.toLong(),
                    Download.STOP_REASON_NONE,
                    Download.FAILURE_REASON_NONE
                )
            }
            downloadIndex.putDownload(download)
        }
        if (deleteActionFile) {
            actionFile.delete()
        }
    }

    private fun load(file: File): List<DownloadRequest> {
        DataInputStream(file.inputStream().buffered()).use { input ->
            val version = input.readInt()
            if (version > VERSION) throw IOException("Unsupported action file version: $version")
            val count = input.readInt()
            val requests = ArrayList<DownloadRequest>()
            repeat(count) {
                readRequest(input)?.let { requests.add(it) }
            }
            return requests
        }
    }

    /** Returns null for a remove action, which has nothing to restore. */
    private fun readRequest(input: DataInputStream): DownloadRequest? {
        val type = input.readUTF()
        val version = input.readInt()
        val uri = Uri.parse(input.readUTF())
        val isRemoveAction = input.readBoolean()
        val dataLength = input.readInt()
        var data: ByteArray? = null
        if (dataLength != 0) {
            data = ByteArray(dataLength)
            input.readFully(data)
        }
        // Version 0 progressive actions carry no stream keys.
        val keys = ArrayList<StreamKey>()
        if (!(version == 0 && type == TYPE_PROGRESSIVE)) {
            repeat(input.readInt()) {
                // Version 0 HLS and SmoothStreaming keys carry no period index.
                val periodIndex = if ((type == TYPE_HLS || type == TYPE_SS) && version == 0) 0 else input.readInt()
                keys.add(StreamKey(periodIndex, input.readInt(), input.readInt()))
            }
        }
        // Segmented actions before version 2 carry no custom cache key.
        val isLegacySegmented = version < 2 && (type == TYPE_DASH || type == TYPE_HLS || type == TYPE_SS)
        val customCacheKey = if (!isLegacySegmented && input.readBoolean()) input.readUTF() else null
        // Versions before 3 carry no id; it is the cache key, else the uri.
        val id = if (version < 3) customCacheKey ?: uri.toString() else input.readUTF()
        if (isRemoveAction) return null
        return DownloadRequest.Builder(id, uri)
            .setMimeType(
                when (type) {
                    TYPE_DASH -> MimeTypes.APPLICATION_MPD
                    TYPE_HLS -> MimeTypes.APPLICATION_M3U8
                    TYPE_SS -> MimeTypes.APPLICATION_SS
                    else -> MimeTypes.VIDEO_UNKNOWN
                }
            )
            .setStreamKeys(keys)
            .setCustomCacheKey(customCacheKey)
            .setData(data)
            .build()
    }

    private const val TYPE_PROGRESSIVE = "progressive"
    private const val TYPE_DASH = "dash"
    private const val TYPE_HLS = "hls"
    private const val TYPE_SS = "ss"
}
