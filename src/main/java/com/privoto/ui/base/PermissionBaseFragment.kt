/*
 * Base fragment that owns a PermissionDialog and sends the system's permission results to
 * EasyPermissions. onCreate builds the dialog only when getMainActivity returns an activity. The
 * dialog's callback calls the subclass's onPermissionsGranted. showPermissionDialog relies on
 * onCreate having run first, since it shows the dialog stored in permissionDialog.
 */
package com.privoto.ui.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import app.ui.nav.permission.PermissionGroups

import com.privoto.ui.dialog.permission.PermissionDialog
import com.lxj.xpopup.XPopup

import pub.devrel.easypermissions.EasyPermissions

abstract class PermissionBaseFragment<T : ViewDataBinding> : BaseFragment<T>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Stays null when no main activity was available in onCreate.
     */
    var permissionDialog: PermissionDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMainActivity()?.let {
            permissionDialog = PermissionDialog(this, it) {
            // On this path subclasses receive request code 0 and an empty permission list.
            onPermissionsGranted(0, arrayListOf())
        }

    }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions then calls this fragment's PermissionCallbacks, including
        // onPermissionsGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // The dialog's items are refreshed on every resume.
        permissionDialog?.refreshItems()
    }

    fun hasPermissions() :Boolean{
       // If there is no activity, the elvis return gives false without checking camera and audio
       // permissions.
       return EasyPermissions.hasPermissions(getMainActivity() ?: return false,
           *PermissionGroups.cameraAndAudio)
    }
    fun showPermissionDialog() {
        getMainActivity()?.let {
            // Back press and outside touches cannot close the popup, and its lifecycle follows
            // this fragment's.
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .lifecycle(lifecycle)
                .asCustom(permissionDialog)
                .show()

        }

    }

    abstract override fun onPermissionsGranted(requestCode: Int, perms: List<String>)

}
