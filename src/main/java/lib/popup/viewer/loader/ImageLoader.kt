package lib.popup.viewer.loader

import android.net.Uri
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Puts an image URL into the viewer's image view: a SimpleDraweeView loads it through Fresco, a
 * plain ImageView takes it as a URI. A null URL leaves the view as it is.
 */
class ImageLoader {
    fun loadImage(url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) return
        if (imageView is SimpleDraweeView) {
            imageView.setImageURI(url)
        } else {
            imageView.setImageURI(Uri.parse(url))
        }
    }
}
