package com.app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import util.log.Logger
import java.io.File

/**
 * Picks one image, from the gallery or the camera, for the activity that owns it. The activity
 * forwards its results to onActivityResult; the outcome goes to the callback set last.
 */
open class ImagePicker(private val activity: Activity) {

    interface Callback {
        fun onSelectSuccess(uri: Uri?)

        fun onSelectFailed(errorMsg: String?)
    }

    private var callback: Callback? = null

    // The file the camera writes into; read back when the camera returns.
    private var cameraUri: Uri? = null

    open fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun openAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        start(intent, REQUEST_ALBUM)
    }

    open fun openCamera() {
        val uri = try {
            val dir = File(activity.cacheDir, "camera").apply { mkdirs() }
            val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        } catch (e: Exception) {
            Logger.error(e)
            callback?.onSelectFailed(e.message)
            return
        }
        cameraUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(intent, REQUEST_CAMERA)
    }

    private fun start(intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Logger.error(e)
            callback?.onSelectFailed(e.message)
        }
    }

    /**
     * A cancelled pick reports nothing. An accepted pick reports its uri, which may be null when
     * the picker returned no data.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) return
        if (resultCode != Activity.RESULT_OK) return
        val uri = if (requestCode == REQUEST_CAMERA) cameraUri else data?.data
        callback?.onSelectSuccess(uri)
    }

    companion object {
        // Apart from PhotoPicker's codes (0x21, 0x22): AppUpdateHelper hands each result to that
        // picker first, which keeps the ones carrying its codes.
        const val REQUEST_ALBUM = 0x31
        const val REQUEST_CAMERA = 0x32
    }
}
