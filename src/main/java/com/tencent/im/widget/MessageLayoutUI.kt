/*
 * A RecyclerView subclass with no added behavior, whose @JvmOverloads constructor lets XML
 * inflation call the two-argument form.
 */
package com.tencent.im.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MessageLayoutUI@JvmOverloads constructor(
    context: Context ,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context , attrs , defStyleAttr) {

}
