package app.ui.nav.permission

import android.Manifest

object PermissionGroups {
    val CameraAndAudio = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    val CameraOnly = arrayOf(Manifest.permission.CAMERA)
    /**
     * This holds the same permissions as CameraAndAudio, but in a separate array.
     */
    val CameraAndAudio2 = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

}
