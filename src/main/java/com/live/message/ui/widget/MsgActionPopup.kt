/*
 * Shows a bubble popup attached to one chat message and turns taps on its buttons into copy,
 * forward, delete, more or recall actions. The base popup inflates the layout from
 * getImplLayoutId, and onCreate binds that view, decides which buttons stay visible and wires a
 * click handler to each. Copy and forward do their work here, while delete, more and recall are
 * passed to the OnItemActionListener. Each handler disables the tapped view, dismisses the popup
 * and turns the view back on 500 ms later.
 */
package com.live.message.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.LayoutMsgActionPopupBinding
import com.live.message.IMKit
import com.live.message.MSG_TYPE_AUDIO
import com.live.message.MSG_TYPE_CUSTOM_DYNAMIC_EMOJI
import com.live.message.MSG_TYPE_CUSTOM_REMOTE_IMAGE
import com.live.message.MSG_TYPE_IMAGE
import com.live.message.MSG_TYPE_TEXT
import com.live.message.listener.OnItemActionListener
import com.live.message.model.MessageInfo
import com.live.message.model.RemoteImageMsg
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView

class MsgActionPopup(context: Context,
                     val msg: MessageInfo,
                     val onMsgActionListener: OnItemActionListener) : BubbleAttachPopupView(context) {

    /**
     * The XPopup base class inflates this layout into popupImplView before onCreate runs, so the
     * binding below depends on it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_msg_action_popup
    }

    /**
     * If binding the inflated view returns null, the let block is skipped, so no button gets a
     * visibility change or a click handler.
     */
    override fun onCreate() {
        super.onCreate()
        //初始化数据
        val actionBinding: LayoutMsgActionPopupBinding? =
            DataBindingUtil.bind<LayoutMsgActionPopupBinding>(popupImplView)

        actionBinding?.let {
            System.currentTimeMillis()
            // Recall and its divider are hidden for every message, whatever its type.
            actionBinding.tvRecall.visibility = View.GONE
            actionBinding.divider4.visibility = View.GONE

            // Delete, more and their dividers are also hidden for every message, so a text message
            // shows only copy and forward.
            actionBinding.tvDelete.visibility = View.GONE
            actionBinding.divider2.visibility = View.GONE
            actionBinding.tvMore.visibility = View.GONE
            actionBinding.divider3.visibility = View.GONE

            // 0 = text message
            if(msg.msgType!= MSG_TYPE_TEXT){
                // Copy is offered only for text messages. For any other type, the button and the
                // divider beside it are hidden.
                actionBinding.tvCopy.visibility = View.GONE
                actionBinding.divider1.visibility = View.GONE
            }

            //复制文本消息内容
            actionBinding.tvCopy.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    // Turning clickability off first blocks a second tap from acting twice. The
                    // postDelayed call below restores it after 500 ms.
                    v.isClickable = false
                    //获取剪贴板管理器：
                    val cm: ClipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData = ClipData.newPlainText(null, msg.textContent)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData)
                    Toast.makeText(context, "Copy successfully", Toast.LENGTH_SHORT).show()

                    // The popup closes only after the text is on the clipboard and the toast has
                    // been shown.
                    dismiss()

                    v.postDelayed({
                        v.isClickable = true
                    },500)
                }

            })

            //删除消息
            actionBinding.tvDelete.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    v.isClickable = false
                    // The popup is dismissed before the listener is called, so it is already
                    // closing when the host handles the delete.
                    dismiss()
                    onMsgActionListener.onMsgDelete()

                    v.postDelayed({
                        v.isClickable = true
                    },500)
                }

            })

            //转发消息
            actionBinding.tvForward.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    v.isClickable = false
                    dismiss()
                    // Opens the forward picker. Its callback receives the chosen targets, and the
                    // original message is re-sent to each one by userID.
                    XPopup.Builder(context)
                        .asCustom(ForwardMsgPopup(
                            context
                        ) {

                            it.forEach {
                                // The content sent depends on msg.msgType. A type with no branch
                                // here is sent to no one.
                                when(msg.msgType){
                                    MSG_TYPE_TEXT ->{
                                        // A null textContent is forwarded as an empty string.
                                        IMKit.sendTextMessage(msg.textContent?:"",it.userID)
                                    }
                                    MSG_TYPE_AUDIO ->{
                                        IMKit.sendSoundMessage(msg.dataPath,
                                            msg.duration,it.userID)
                                    }
                                    MSG_TYPE_IMAGE ->{
                                        // An image is forwarded as a custom remote-image message
                                        // built from dataPath and imgSize. A missing path becomes
                                        // an empty string, and a missing width or height becomes
                                        // 0.
                                        IMKit.sendCustomMsg(RemoteImageMsg(
                                            msg.dataPath?:"",
                                            msg.imgSize?.width?:0,msg.imgSize?.height?:0),
                                            MSG_TYPE_CUSTOM_REMOTE_IMAGE,"remote_image",it.userID)
                                    }
                                    MSG_TYPE_CUSTOM_DYNAMIC_EMOJI ->{
                                        // Custom messages reuse their existing customMessage
                                        // payload, with the same type constant and tag they were
                                        // sent with.
                                        IMKit.sendCustomMsg(msg.customMessage,
                                        MSG_TYPE_CUSTOM_DYNAMIC_EMOJI,"dynamic_emoji",it.userID)
                                    }
                                    MSG_TYPE_CUSTOM_REMOTE_IMAGE ->{
                                        IMKit.sendCustomMsg(msg.customMessage,
                                            MSG_TYPE_CUSTOM_REMOTE_IMAGE,"remote_image",it.userID)
                                    }
                                }
                            }
                        }).show()

                    // Clickability is restored 500 ms after the tap even though the popup has
                    // already been dismissed.
                    v.postDelayed({
                        v.isClickable = true
                    },500)
                }
            })

            //更多
            actionBinding.tvMore.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    v.isClickable = false
                    dismiss()
                    // The more action is handled entirely by the listener. This popup only closes
                    // itself first.
                    onMsgActionListener.onMore()

                    v.postDelayed({
                        v.isClickable = true
                    },500)
                }

            })

            //撤回消息
            actionBinding.tvRecall.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    v.isClickable = false
                    dismiss()
                    // Recall is delegated to the listener after the popup closes, the same way as
                    // delete and more.
                    onMsgActionListener.onRecall()

                    v.postDelayed({
                        v.isClickable = true
                    },500)
                }

            })
        }
    }
}
