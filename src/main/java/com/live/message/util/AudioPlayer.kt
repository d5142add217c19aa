package com.live.message.util

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import util.log.Logger
import java.io.File

/**
 * The one voice recorder and player of the chat: a recording goes to a fresh .m4a file in the
 * cache dir, whose path and length (ms) stay readable after it stops until the next recording.
 * Only one clip plays at a time; starting another stops the first and reports it as not finished.
 */
object AudioPlayer {

    interface Callback {
        fun onCompletion(success: Boolean)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private var recorder: MediaRecorder? = null
    private var recordCallback: Callback? = null
    private var recordPath: String? = null
    private var recordStart = 0L
    private var duration = 0

    private var player: MediaPlayer? = null
    private var playCallback: Callback? = null

    /** Path of the last recording, or null before the first one. */
    fun getPath(): String? = recordPath

    /** Length of the last recording in ms, 0 while recording or after a failed one. */
    fun getDuration(): Int = duration

    fun startRecord(context: Context, callback: Callback) {
        stopPlayer()
        releaseRecorder()
        recordCallback = callback
        duration = 0
        val file = File(context.cacheDir, "voice_" + System.currentTimeMillis() + ".m4a")
        recordPath = file.absolutePath
        try {
            @Suppress("DEPRECATION")
            val mediaRecorder = MediaRecorder()
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            recordStart = System.currentTimeMillis()
        } catch (e: Exception) {
            Logger.e("AudioPlayer startRecord failed: %s", e.message)
            releaseRecorder()
            finishRecord(false)
        }
    }

    fun stopRecord() {
        val mediaRecorder = recorder ?: return
        var success = true
        try {
            mediaRecorder.stop()
        } catch (e: Exception) {
            Logger.e("AudioPlayer stopRecord failed: %s", e.message)
            success = false
        }
        duration = if (success) (System.currentTimeMillis() - recordStart).toInt() else 0
        releaseRecorder()
        finishRecord(success)
    }

    fun startPlay(path: String, callback: Callback) {
        stopPlayer()
        playCallback = callback
        try {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnCompletionListener { finishPlay(true) }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                finishPlay(false)
                true
            }
            player = mediaPlayer
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            Logger.e("AudioPlayer startPlay failed: %s", e.message)
            finishPlay(false)
        }
    }

    fun stopPlayer() {
        if (player != null) {
            finishPlay(false)
        }
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    private fun finishPlay(success: Boolean) {
        player?.run {
            try {
                stop()
            } catch (e: Exception) {
                // not started yet
            }
            release()
        }
        player = null
        val callback = playCallback
        playCallback = null
        callback?.onCompletion(success)
    }

    private fun finishRecord(success: Boolean) {
        val callback = recordCallback
        recordCallback = null
        if (callback != null) {
            mainHandler.post { callback.onCompletion(success) }
        }
    }

    private fun releaseRecorder() {
        recorder?.release()
        recorder = null
    }
}
