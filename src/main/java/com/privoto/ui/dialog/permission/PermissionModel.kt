/*
 * Holds a LiveData list of PermissionItem that starts as an empty list.
 */
package com.privoto.ui.dialog.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.ui.nav.permission.PermissionItem

class PermissionModel : ViewModel() {
    var permissions: MutableLiveData<List<PermissionItem>> = MutableLiveData()

    init {
        // Set in init so observers see an empty list rather than null before anything is posted.
        permissions.value = ArrayList()
    }
}
