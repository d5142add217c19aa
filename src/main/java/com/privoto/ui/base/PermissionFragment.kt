/*
 * Base fragment for screens that need camera and audio permissions. On creation it builds a
 * PermissionDialog tied to the hosting MainActivity. When that dialog's callback fires, it reports
 * success by calling onPermissionsGranted with request code 0 and an empty list. Runtime
 * permission results are forwarded to EasyPermissions, which calls back into the
 * PermissionCallbacks this class implements; subclasses must supply onPermissionsGranted. onCreate
 * must run before onResume or showPermissionPopup, because both use permissionDialog.
 */
package com.privoto.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.nav.permission.PermissionGroups
import app.widget.popup.PopupHelper
import com.privoto.ui.MainActivity
import com.privoto.ui.dialog.permission.PermissionDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * @Description: 需要获取权限的fragment加入进行
 */
abstract class PermissionFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreate, and only when an activity is attached.
     */
    lateinit var permissionDialog: PermissionDialog

    /**
     * Uses `as` rather than `as?`, so a host activity of another type throws ClassCastException;
     * the result is null only when the fragment is detached.
     */
    fun getMainActivity(): MainActivity? {
        return activity as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMainActivity()?.let { mainActivity ->
            permissionDialog = PermissionDialog(
                this,
                mainActivity
            ) {
                onPermissionsGranted(0, ArrayList())
            }
        }
    }

    // 将权限结果交给EasyPermissions处理
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        permissionDialog.refreshItems()
    }

    // 检查是否已拥有所需权限
    fun hasRequiredPermissions(): Boolean {
        // When detached, answers false without asking EasyPermissions.
        val mainActivity = getMainActivity() ?: return false
        return EasyPermissions.hasPermissions(
            mainActivity,
            *PermissionGroups.cameraAndAudio
        )
    }

    // 弹出权限弹窗
    fun showPermissionPopup() {
        getMainActivity()?.let {
            // Turns off the shadow background and dismissal on outside touch before the dialog is
            // shown.
            PopupHelper.Builder(it).apply {
                setShadowBg(false)
                setDismissOnTouchOutside(false)
                asCustom(permissionDialog)
            }
            permissionDialog.show()
        }
    }

    // 权限处理抽象方法
    abstract override fun onPermissionsGranted(requestCode: Int, perms: List<String>)
}
