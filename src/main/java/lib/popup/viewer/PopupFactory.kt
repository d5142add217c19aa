package lib.popup.viewer

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import lib.popup.viewer.loader.ImageLoader

/**
 * Builds the full-screen image viewer shown when a chat image is tapped.
 */
object PopupFactory {

    class Builder(private val context: Context) {
        /**
         * The viewer opens on url, loaded by loader; while it loads it shows the picture of
         * srcView, the tapped thumbnail. A tap anywhere closes it.
         */
        fun setImageData(srcView: ImageView, url: String?, loader: ImageLoader): ImageViewerPopup {
            val popup = ImageViewerPopup(context, srcView, url, loader)
            XPopup.Builder(context).hasShadowBg(true).shadowBgColor(Color.BLACK).asCustom(popup)
            return popup
        }
    }

    class ImageViewerPopup(
        context: Context,
        private val srcView: ImageView,
        private val url: String?,
        private val loader: ImageLoader
    ) : BasePopupView(context) {

        private var showCloseBtn = true

        fun setShowCloseBtn(show: Boolean): ImageViewerPopup {
            showCloseBtn = show
            return this
        }

        override fun getImplLayoutId(): Int = 0

        override fun getPopupWidth(): Int = resources.displayMetrics.widthPixels

        override fun getPopupHeight(): Int = resources.displayMetrics.heightPixels

        override fun inflateImplView(container: ViewGroup): View {
            val root = FrameLayout(context)
            val image = SimpleDraweeView(context)
            image.setImageDrawable(srcView.drawable)
            root.addView(image, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            loader.loadImage(url, image)
            root.setOnClickListener { dismiss() }
            if (showCloseBtn) {
                val size = (40 * resources.displayMetrics.density).toInt()
                val close = ImageView(context)
                close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                close.setOnClickListener { dismiss() }
                root.addView(close, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
            }
            return root
        }
    }
}
