/*
 * List fragment base that adds the same permission handling to BaseListFragment. onCreate builds a
 * PermissionDialog once getMainActivity yields an activity. Its callback reports a grant through
 * onPermissionsGranted with code 0. System permission results are forwarded to EasyPermissions,
 * which calls back into this class. The dialog's items are refreshed on each resume, and
 * showPermissionDialog presents that same instance, so it depends on onCreate having run.
 */
package com.privoto.ui.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import app.ui.nav.permission.PermissionGroups

import com.privoto.ui.dialog.permission.PermissionDialog
import com.lxj.xpopup.XPopup

import pub.devrel.easypermissions.EasyPermissions

abstract class PermissionBaseListFragment<
        ENTITY : Any,
        ITEM_BINDING : ViewDataBinding,
        LAYOUT_BINDING : ViewDataBinding,
        >
    : BaseListFragment<ENTITY, ITEM_BINDING, LAYOUT_BINDING>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Null until onCreate, and left null when no main activity exists.
     */
    var permissionDialog: PermissionDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMainActivity()?.let {
            permissionDialog = PermissionDialog(this, it) {
                // Subclasses cannot tell this call from a system grant by its arguments alone,
                // except through code 0 and the empty list.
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
        // This hands the results to EasyPermissions, which calls the granted or denied callbacks
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        permissionDialog?.refreshItems()
    }

    fun hasPermissions(): Boolean {
        // Without an activity this returns false at once. Otherwise it is true only if every
        // permission in PermissionGroups.cameraAndAudio is held.
        return EasyPermissions.hasPermissions(
            getMainActivity() ?: return false,
            *PermissionGroups.cameraAndAudio
        )
    }

    fun showPermissionDialog() {
        getMainActivity()?.let {
            // The popup ignores back presses and outside touches, so the dialog's own controls
            // must close it.
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .lifecycle(lifecycle)
                .asCustom(permissionDialog)
                .show()
        }
    }

    /**
     * Redeclared abstract so each subclass must decide what a grant does.
     */
    abstract override fun onPermissionsGranted(requestCode: Int, perms: List<String>)
}
