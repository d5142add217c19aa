/*
 * Presents a centered dialog that lists camera and microphone permissions with their granted state
 * and drives the request for them. Each list is rebuilt from live permission checks and handed to
 * the inner adapter. The main button either finishes, asks once through EasyPermissions, or opens
 * the app settings page on later attempts, remembered through the "permissionShow" preference.
 * grantedListener runs and the dialog dismisses when the user proceeds, and refreshItems re-checks
 * state on demand.
 */
package com.privoto.ui.dialog.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.privoto.R
import com.privoto.databinding.DialogPermissionBinding
import com.privoto.databinding.ItemPermissionStatusBinding
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder
import com.lxj.xpopup.core.CenterPopupView

import pub.devrel.easypermissions.EasyPermissions

import app.common.ResourceHelper
import app.prefs.AppPreferences
import app.ui.nav.permission.PermissionGroups
import app.ui.nav.permission.PermissionItem

class PermissionDialog(
                       fragment: Fragment,
                       activity: FragmentActivity,
                       grantedListener: () -> Unit) : CenterPopupView(activity) {

    val activity: FragmentActivity
    val fragment: Fragment
    val grantedListener: () -> Unit
    private var binding: DialogPermissionBinding? = null
    /**
     * Created with the dialog and refilled by onCreate and refreshItems, always with a freshly
     * built list.
     */
    private val adapter = PermissionAdapter()

    init {
        this.fragment = fragment
        this.activity = activity
        this.grantedListener =grantedListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.negativeButton?.text = ResourceHelper.getString(R.string.permission_button_grant)
        // negativeButton starts the request flow, while positiveButton runs the
        // continue-and-dismiss path.
        binding?.negativeButton?.setOnClickListener(this::onRequestClicked)
        binding?.positiveButton?.setOnClickListener(this::onGrantClicked)
        // The label depends on both camera and audio being held. One missing permission shows
        // "allow".
        if(EasyPermissions.hasPermissions(activity, *PermissionGroups.cameraAndAudio)) {
            binding?.negativeButton?.setText(R.string.string_ok);
        } else {
            binding?.negativeButton?.setText(R.string.string_allow);
        }
        binding?.permissionList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.permissionList?.adapter = adapter
        adapter.submitList(getPermissionItems())
    }

    override fun getMaxWidth(): Int {
        return ResourceHelper.getScreenWidth() - ResourceHelper.getDimensionPixelSize(R.dimen.dp_30)
    }

    /**
     * Builds new items on each call, camera first and then microphone, and sets granted from a
     * permission check made at call time.
     */
    private fun getPermissionItems(): List<PermissionItem> {
        val result: MutableList<PermissionItem> = ArrayList()
        result.add(PermissionItem(R.string.permission_hint_camera, R.mipmap.ic_camera, arrayOf(Manifest.permission.CAMERA)))
        result.add(PermissionItem(R.string.permission_hint_microphone, R.mipmap.ic_mic, arrayOf(Manifest.permission.RECORD_AUDIO)))
        for (item in result) {
            item.granted = item.hasPermissions(activity)
        }
        return result
    }

    fun refreshItems() {
        // Re-checks every permission so rows that became granted switch to the check icon.
        adapter.submitList(getPermissionItems())
    }

    private fun onGrantClicked(v: View?) {
        // When permissions are still missing, only a toast is shown. The listener and dismiss
        // below run either way.
        if(!EasyPermissions.hasPermissions(activity, *PermissionGroups.cameraAndAudio)) {
            context?.apply {
                Toast.makeText(this, R.string.permission_button_grant, Toast.LENGTH_SHORT).show()
            }
        }
        grantedListener.invoke()
        dismiss()
    }

    private fun onRequestClicked(v: View?) {
        requestPermissions()
    }

    private fun onItemClicked(data: PermissionItem, view: View?) {
        try {
            // Requests just this row's permissions with an empty rationale and request code 0. Any
            // Throwable thrown is swallowed.
            EasyPermissions.requestPermissions(fragment, "", 0, *data.permissions)
        } catch (ignored: Throwable) { }

    }

    private fun requestPermissions() {
        // If already granted, the flow finishes as in onGrantClicked. On the first denied attempt,
        // "permissionShow" is stored and a system request is made. Once that flag is true, every
        // later attempt opens the settings page. The flag lives in preferences, so it outlasts
        // this dialog.
        if(EasyPermissions.hasPermissions(activity, *PermissionGroups.cameraAndAudio)) {
            grantedListener.invoke()
            dismiss()
        } else {
            val isRequestTwice = AppPreferences.obtainInstance().getBooleanOrDefault("permissionShow", false)
            if(isRequestTwice) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The settings page opened is the one for the fixed package name "com.privoto".
                val uri = Uri.fromParts("package", "com.privoto", null)
                intent.data = uri
                fragment.startActivity(intent)
            } else {
                // The flag is written before the context check, so it is set even if no request is
                // sent.
                AppPreferences.obtainInstance().put("permissionShow", true)
                context?.apply {
                    val msg = getString(R.string.permission_tips)
                    EasyPermissions.requestPermissions(fragment, msg, 0, *PermissionGroups.cameraAndAudioAlt)
                }
            }
        }
    }

    inner class PermissionAdapter : BaseListAdapter<PermissionItem, ItemPermissionStatusBinding>() {

        override fun getLayoutRes(layoutType: Int): Int {
            return R.layout.item_permission_status
        }

        /**
         * Both checks return false, so every submitList treats all rows as new and rebinds each
         * one.
         */
        override fun isItemSame(oldItem: PermissionItem, newItem: PermissionItem): Boolean {
            return false
        }

        override fun isContentSame(oldItem: PermissionItem, newItem: PermissionItem): Boolean {
            return false
        }

        override fun bindItem(holder: BaseRecycleViewHolder<ItemPermissionStatusBinding>, pos: Int, data: PermissionItem, payload: List<Any>?) {
            // Granted rows show a check icon and hide and disable titleText. Ungrained rows show
            // their own icon and a clickable titleText.
            if (data.granted) {
                holder.binding()?.iconView?.setImageResource(R.mipmap.ic_check)
                holder.binding()?.titleText?.visibility = View.GONE
            } else {
                holder.binding()?.iconView?.setImageResource(data.iconResId)
                holder.binding()?.titleText?.visibility = View.VISIBLE
            }
            holder.binding()?.descriptionText?.setText(data.titleResId)
            // The click listener is reattached on each bind so it captures the current row's item.
            holder.binding()?.titleText?.setOnClickListener { view -> onItemClicked(data, view) }
            holder.binding()?.titleText?.isEnabled = !data.granted
            // Granted rows use the item's tintColor, and the others use its textColor.
            holder.binding()?.descriptionText?.setTextColor(if (data.granted) data.tintColor else data.textColor)
        }

    }

}
