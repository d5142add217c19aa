/*
 * Task list row holding resource ids, text and mutable checked and selected flags; companion codes
 * number the task kinds from GEMS as 1 to VIP as 5.
 */
package com.privoto.data.model.user

class WrapTaskItem(val taskId: String, val iconResId: Int, val titleResId: Int, val desc: String, val countString: String, var checked: Boolean, var selected: Boolean) {
    companion object {
        const val GEMS = 1
        const val MATCH = 2
        const val SPIN = 3
        const val CHAT = 4
        const val VIP = 5
    }
}
