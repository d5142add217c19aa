package app.ui.nav.permission

import android.Manifest

object PermissionGroups {
    val cameraAndAudio = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    val cameraOnly = arrayOf(Manifest.permission.CAMERA)
    /**
     * This holds the same permissions as cameraAndAudio, but in a separate array.
     */
    val cameraAndAudioAlt = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

}
