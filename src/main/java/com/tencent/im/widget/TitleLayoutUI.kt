/*
 * Builds a chat title bar by inflating a layout into this ConstraintLayout and binding five child
 * views. Clicks on the back, more, call and nickname views go to one optional listener. Each click
 * locks its own view for 500 ms through postDelayed, so rapid repeat taps are dropped. Callers set
 * nickName to change the shown name and call setTypingVisible to toggle the typing indicator.
 */
package com.tencent.im.widget

import android.content.Context
import com.live.lib_im_message.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class TitleLayoutUI @JvmOverloads constructor(
    context: Context ,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context , attrs , defStyleAttr) {

    lateinit var backButton: ImageView
    lateinit var moreButton: ImageView
    lateinit var callButton: ImageView
    lateinit var typingView: TextView
    lateinit var nickNameView: TextView

    /**
     * Holds only one listener, so addOnItemClickListener replaces any earlier one. While it is
     * null, clicks still lock the view but notify no one.
     */
    private var itemClickListener: ItemClickListener? = null

    /**
     * The setter copies the value into nickNameView, so null clears the text; the initial null
     * skips the setter.
     */
    var nickName: String? = null
    set(value) {
        nickNameView.text = value
        field = value
    }

    init {
        // Passing this as root attaches the inflated views directly to the bar, so findViewById on
        // the result finds them.
        val view = LayoutInflater.from(context).inflate(R.layout.chat_layout_title , this)
        callButton = view.findViewById(R.id.ivCall)
        backButton = view.findViewById(R.id.ivBack)
        nickNameView = view.findViewById(R.id.tvNickName)
        typingView = view.findViewById(R.id.tv_typing)
        moreButton = view.findViewById(R.id.ivMore)
        // The views must be bound before this call, because initView reads the lateinit fields and
        // would otherwise throw.
        initView()
    }

    fun addOnItemClickListener(itemClickListener: ItemClickListener){
        this.itemClickListener = itemClickListener
    }

    fun initView(){
        backButton.run {
            setOnClickListener {
                // 设置不可点击
                isClickable = false
                itemClickListener?.onBackClick()
                // 延迟后设置为可点击
                postDelayed({ isClickable = true } , 500)
            }
        }

        // Uses the same 500 ms lock as the back button, reporting to onMoreClick.
        moreButton.run {
            setOnClickListener {
                // 设置不可点击
                isClickable = false
                itemClickListener?.onMoreClick()
                // 延迟后设置为可点击
                postDelayed({ isClickable = true } , 500)
            }
        }

        callButton.run {
            setOnClickListener {
                // 设置不可点击
                isClickable = false
                itemClickListener?.onCallClick()
                // 延迟后设置为可点击
                postDelayed({ isClickable = true } , 500)
            }
        }
        nickNameView.run {
            setOnClickListener {
                // 设置不可点击
                isClickable = false
                itemClickListener?.onNickNameClick()
                // 延迟后设置为可点击
                postDelayed({ isClickable = true } , 500)
            }
        }

    }

    /**
     * GONE removes the typing view from layout, so its space collapses, unlike INVISIBLE.
     */
    fun setTypingVisible(visible: Boolean){
        if (visible){
            typingView.visibility = View.VISIBLE
        }else{
            typingView.visibility = View.GONE
        }
    }



    interface ItemClickListener{
        fun onBackClick()
        fun onNickNameClick()
        fun onCallClick()
        fun onMoreClick()
    }
}
