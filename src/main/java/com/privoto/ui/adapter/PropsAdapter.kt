/*
 * Shows VPBProp items and sets the given callback as the item click listener.
 */
package com.privoto.ui.adapter

import android.content.Context
import app.ui.callback.ResultCallback
import com.privoto.data.model.pay.VPBProp

class PropsAdapter(context: Context, callback: ResultCallback<VPBProp?>?) : AbsWidgetsAdapter<VPBProp?>(context) {
    init {
        onItemClickListener = callback
    }
}
