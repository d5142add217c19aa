/*
 * Shows an image message whose content is a RemoteImageMsg carrying a URL and an optional size.
 * When the size is known, the view is resized before loading. When either side is zero, Fresco
 * loads first and the view is resized once the decoded image reports its dimensions. A tap opens
 * the full-screen viewer on the same URL, and a long press goes to the shared item listener.
 */
package com.live.message.holder

import android.graphics.drawable.Animatable
import android.util.Size
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.model.RemoteImageMsg
import lib.popup.viewer.PopupFactory
import lib.popup.viewer.loader.ImageLoader

class MessageRemoteImageHolder(itemview: View) : MessageContentHolder(itemview) {
    /**
     * Set in initVariableViews; reading it before that has run throws, because it is lateinit.
     */
    private lateinit var remoteImage: SimpleDraweeView
    private val DEFAULT_MAX_SIZE = 600

    /**
     * Same 600-box fit as the local image holder, but it reads and changes remoteImage's own
     * layout params: 1000x500 gives 600x300 and 400x800 gives 300x600. A null size returns the
     * params unchanged.
     */
    private fun adjustImageSize(imgSize: Size?): ViewGroup.LayoutParams {
        val params = remoteImage.layoutParams
        imgSize ?: return params
        if (imgSize.width > imgSize.height) {
            params.width = DEFAULT_MAX_SIZE
            params.height = DEFAULT_MAX_SIZE * imgSize.height / imgSize.width
        } else {
            params.width = DEFAULT_MAX_SIZE * imgSize.width / imgSize.height
            params.height = DEFAULT_MAX_SIZE
        }
        return params
    }

    override fun getVariableLayout(): Int = R.layout.item_message_remote_image

    override fun initVariableViews() {
        remoteImage = itemView.findViewById(R.id.ivContentImage)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        flMsgContent.background = null
        // Any other custom type leaves the image, size and tap handler from an earlier bind in
        // place; only the long press below is set.
        val imageMsg = msg.customMessage as? RemoteImageMsg
        imageMsg?.let {
            if (it.width == 0 || it.height == 0) {
                remoteImage.controller = Fresco.newDraweeControllerBuilder()
                    .setTapToRetryEnabled(true)
                    .setUri(it.imageUrl)
                    .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            anim: Animatable?
                        ) {
                            if (imageInfo == null) {
                                return
                            }
                            // Runs after decoding, so the view first keeps its current size and
                            // then changes to the decoded image's ratio.
                            remoteImage.layoutParams = adjustImageSize(Size(imageInfo.width, imageInfo.height))
                        }
                    }).build()
            } else {
                remoteImage.layoutParams = adjustImageSize(Size(it.width, it.height))
                remoteImage.controller = Fresco.newDraweeControllerBuilder()
                    .setTapToRetryEnabled(true)
                    .setUri(it.imageUrl).build()
            }
            val clickView = remoteImage
            clickView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    v.isClickable = false
                    val builder = PopupFactory.Builder(itemView.context)
                    builder.setImageData(remoteImage, it.imageUrl, ImageLoader()).apply {
                        setShowCloseBtn(false)
                        show()
                    }
                    v.postDelayed({
                        v.isClickable = true
                    }, 500)
                }

            })
        }
        // Returns true so the long press is consumed and is not also treated as a tap.
        remoteImage.setOnLongClickListener { view ->
            onItemLongClickListener?.onLongClick(msg, position)
            true
        }
    }
}
