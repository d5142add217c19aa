package com.common.util.picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import util.log.Logger

/**
 * Opens the gallery or the camera for the activity and turns the activity result into a file in
 * the cache directory, reported to the current callback. Results must be forwarded through
 * onActivityResult.
 */
class PhotoPicker(private val activity: Activity) {

    var callback: PhotoPickCallback? = null

    fun openPhotoPicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        start(intent, REQUEST_ALBUM)
    }

    fun openCamera() {
        start(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    private fun start(intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Logger.e(e)
            callback?.onPickError(e.message)
        }
    }

    /** Returns true when the result belonged to a pick started here. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) return false
        // A cancelled pick is not an error: nothing is reported.
        if (resultCode != Activity.RESULT_OK) return true
        try {
            val file = if (requestCode == REQUEST_ALBUM) copyPicked(data?.data) else saveShot(data)
            if (file == null) {
                callback?.onPickError(null)
            } else {
                callback?.onPhotoPicked(Uri.fromFile(file))
            }
        } catch (e: Exception) {
            Logger.e(e)
            callback?.onPickError(e.message)
        }
        return true
    }

    private fun newFile(): File {
        val dir = File(activity.cacheDir, "picked").apply { mkdirs() }
        return File(dir, "img_${System.currentTimeMillis()}.jpg")
    }

    private fun copyPicked(uri: Uri?): File? {
        uri ?: return null
        if (uri.scheme == "file") return uri.path?.let { File(it) }
        val input = activity.contentResolver.openInputStream(uri) ?: return null
        val file = newFile()
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }

    /** Without an output Uri the camera returns its picture as the "data" bitmap extra. */
    @Suppress("DEPRECATION")
    private fun saveShot(data: Intent?): File? {
        val bitmap = data?.extras?.get("data") as? Bitmap ?: return null
        val file = newFile()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    companion object {
        const val REQUEST_ALBUM = 0x21
        const val REQUEST_CAMERA = 0x22
    }
}
