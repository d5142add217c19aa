/*
 * Shows a local image message inside the shared content frame of MessageContentHolder. The base
 * class gets the layout and view lookup through the two overrides. Each bind then clears the frame
 * background, loads msg.dataPath through Fresco, resizes the view from msg.imgSize and wires up
 * clicks. A tap opens a full-screen viewer on the original-size image URL from the IM SDK element,
 * and a long press is handed to the shared item listener.
 */
package com.live.message.holder

import android.util.Size
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.V2TIMImageElem
import lib.popup.viewer.PopupFactory
import lib.popup.viewer.loader.ImageLoader

/**
 * @des 图片消息holder
 */
class MessageImageHolder(itemView: View) : MessageContentHolder(itemView) {
    private var ivImgMsg: SimpleDraweeView? = null
    private val DEFAULT_MAX_SIZE = 600

    /**
     * Fits the image into a 600 box while keeping its aspect ratio, using integer division:
     * 1200x800 becomes 600x400, 300x900 becomes 200x600, and a square goes to the else branch as
     * 600x600. A null size or a zero side returns params untouched; otherwise the same object is
     * changed and returned.
     */
    private fun getImageParams(params: ViewGroup.LayoutParams, imgSize: Size?): ViewGroup.LayoutParams {
        imgSize ?: return params
        if (imgSize.width == 0 || imgSize.height == 0) {
            return params
        }
        if (imgSize.width > imgSize.height) {
            params.width = DEFAULT_MAX_SIZE
            params.height = DEFAULT_MAX_SIZE * imgSize.height / imgSize.width
        } else {
            params.width = DEFAULT_MAX_SIZE * imgSize.width / imgSize.height
            params.height = DEFAULT_MAX_SIZE
        }
        return params
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_message_image
    }

    override fun initVariableViews() {
        ivImgMsg = itemView.findViewById(R.id.ivImgMsg)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // 清空背景
        flMsgContent.background = null
        // 加载图片
        ivImgMsg?.controller = Fresco.newDraweeControllerBuilder()
            .setTapToRetryEnabled(true)
            .setUri(msg.dataPath).build()
        // 调整图片适配控件尺寸
        ivImgMsg?.let { imgView ->
            imgView.layoutParams = getImageParams(imgView.layoutParams, msg.imgSize)
        }
        this.ivImgMsg?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Blocks repeat taps for 500 ms so that one quick double tap cannot open two
                // viewers.
                v.isClickable = false
                val builder = PopupFactory.Builder(itemView.context)
                builder.setImageData(ivImgMsg!!, msg.v2TIMMessage?.imageElem?.imageList?.firstOrNull {
                    it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN
                }?.url, ImageLoader()).apply {
                    setShowCloseBtn(false)
                    show()
                }
                v.postDelayed({
                    v.isClickable = true
                }, 500)
            }

        })
        ivImgMsg?.setOnLongClickListener { v ->
            onItemLongClickListener?.onLongClick(msg, position)
            false
        }
    }
}
