/*
 * Binds a URL string from data-binding layouts to a Fresco SimpleDraweeView through the
 * frescoLoadUrl attribute. If the view already has a size, the image is resized to that size;
 * otherwise the URL is loaded without resizing. Both paths enable tap-to-retry and animation
 * autoplay, and pass in the view's current controller.
 */
package com.live.message.util

import android.net.Uri
import androidx.databinding.BindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

object ViewDataBindingExt {
    @BindingAdapter("frescoLoadUrl")
    @JvmStatic
    @JvmName("frescoLoadUrl\$lib_im_message_release")
    internal fun frescoLoadUrl(imageView: SimpleDraweeView, imageUrl: String?) {
        // A null URL leaves the current image and controller unchanged.
        if (null != imageUrl) {
            // Width and height stay 0 until layout, so resizing applies only to a measured view; a
            // 200x150 view gets ResizeOptions(200, 150).
            if (imageView.width > 0 && imageView.height > 0) {
                val uri = Uri.parse(imageUrl)
                val imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(ResizeOptions(imageView.width, imageView.height))//按控件大小缩放图片
                    .build()
                val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                    .setTapToRetryEnabled(true)
                    .setAutoPlayAnimations(true)
                    .setOldController(imageView.controller)
                    .setImageRequest(imageRequest)//对应有两个设置image的方法，一个是设置uri，一个是设置request，request可以允许更多的定制化项
                    .build()
                imageView.controller = controller
            } else {
                // This path runs for an unmeasured view and decodes the image without a size
                // limit.
                val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                    .setTapToRetryEnabled(true)
                    // 如果是gif，则自动开始播放
                    .setAutoPlayAnimations(true)
                    // 设置旧的Controller
                    .setOldController(imageView.controller)
                    // 设置新的URL
                    .setUri(imageUrl)
                    .build()
                imageView.controller = controller
            }
        }
    }
}
