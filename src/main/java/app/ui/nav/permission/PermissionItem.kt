/*
 * Describes one permission entry for display: its title, icon, colours and required permissions.
 * The granted flag is read once at construction, so a later change needs another hasPermissions
 * call, which reports false if the check throws.
 */
package app.ui.nav.permission

import com.privoto.R
import android.content.Context

import app.common.ResourceHelper
import app.context.AppContextHolder

import pub.devrel.easypermissions.EasyPermissions

class PermissionItem(
    var titleResId: Int,
    var iconResId: Int,
    var permissions: Array<String>
) {
    var tintColor: Int = ResourceHelper.getColor(R.color.colorPrimary)
    var textColor: Int = ResourceHelper.getColor(R.color.text)
    var granted: Boolean = hasPermissions(AppContextHolder.context)

    fun hasPermissions(context: Context): Boolean {
        return try {
            EasyPermissions.hasPermissions(context, *permissions)
        } catch (e: Exception) {
            false
        }
    }
}
