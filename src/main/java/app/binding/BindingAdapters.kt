/*
 * Supplies the data-binding adapters that turn nullable model values into TextView text,
 * visibility, backgrounds, rotation and Fresco image loads. Most adapters hide the view with GONE
 * when the value is null, below a threshold or formats to empty, and set VISIBLE on the other
 * branch so a reused view can appear again. Formatting goes to UiHelper, ResourceHelper and
 * DateUtils. The generated binding code calls each adapter statically whenever its bound
 * expression changes.
 */
package app.binding

import com.privoto.R
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import app.common.DateUtils
import app.common.ResourceHelper
import app.common.UiHelper
import app.common.ViewUtils
import app.context.AppContextHolder

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

import java.util.Locale

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("balance")
    fun bindBalance(view: TextView, value: Long?) {
        // A null balance shows as 0. The number is appended raw, so 1500 gives "<label>:1500" with
        // no grouping separator.
        val balance = value ?: 0L
        val text = view.resources.getString(R.string.label_balance) + ":" + balance
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("gemsPlus")
    fun bindGemsPlus(view: TextView, value: Int?) {
        // Zero and negative counts hide the view as well as null. Locale.US keeps the digits ASCII
        // whatever the device locale, so 5 gives "+5".
        if (value == null || value < 1) {
            view.visibility = View.GONE
        } else {
            val noCommaFormat = "+%d"
            val text = String.format(Locale.US, noCommaFormat, value)
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("discountText")
    fun bindDiscountText(view: TextView, value: Float?) {
        val text = UiHelper.formatRatio(value)
        // The view is hidden both when formatRatio returns null and when it returns an empty text.
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text.toString()
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("discountTextVisible")
    fun bindDiscountTextVisible(view: TextView, value: Float?) {
        // Unlike discountText, this never touches visibility. A null ratio just clears the text to
        // an empty string.
        view.text = UiHelper.formatRatio(value)?.toString() ?: ""
    }

    @JvmStatic
    @BindingAdapter("intText")
    fun bindIntText(view: TextView, number: Int) {
        view.text = number.toString()
    }

    @JvmStatic
    @BindingAdapter("userId")
    fun bindUserId(view: TextView, value: String?) {
        // The format string is resolved through the application context from AppContextHolder, not
        // the view's own context.
        val text = String.format(AppContextHolder.context.getString(R.string.user_id), value)
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("vipExpired")
    fun bindVipExpired(view: TextView, value: Long) {
        // The millisecond timestamp is turned into a date string by DateUtils and then inserted
        // into the vip_expire_on format.
        val text = String.format(
            AppContextHolder.context.getString(R.string.vip_expire_on),
            DateUtils.formatMillisAsDate(value)
        )
        view.text = text
    }


    @JvmStatic
    @BindingAdapter("rtlRotation")
    fun bindRtlRotation(view: View, isRtl: Boolean?) {
        // The view is rotated only when the flag is true and the view's layout is actually RTL. On
        // any other input the current rotation is left as it is.
        if (isRtl == true && ResourceHelper.isLayoutRtl(view)) {
            view.rotation = 180f
        }
    }

    @JvmStatic
    @BindingAdapter("frescoLoadUrl")
    fun bindFrescoLoadUrl(imageView: SimpleDraweeView, url: String?) {
        // A null URL returns early, so the view keeps whatever controller and image it already
        // had.
        if (url == null) return
        val controller: DraweeController
        // 检查视图是否有确定的尺寸，并有效
        if (imageView.width > 0 && imageView.height > 0) {
            // 根据视图实际尺寸调整解码大小
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(ResizeOptions(imageView.width, imageView.height))
                .build()
            // The view is already measured, so decoding is downsampled to its pixel size. Passing
            // the old controller lets Fresco reuse it instead of building a fresh one.
            controller = (Fresco.newDraweeControllerBuilder()
                .setTapToRetryEnabled(true)
                .setAutoPlayAnimations(true)
                .setOldController(imageView.controller) as PipelineDraweeControllerBuilder)
                .setImageRequest(imageRequest)
                .build()

        } else {
            // Before layout, width and height are still 0, so no resize target exists and the
            // image is requested at full size straight from the URI.
            controller = Fresco.newDraweeControllerBuilder()
                .setTapToRetryEnabled(true)
                .setAutoPlayAnimations(true)
                .setOldController(imageView.controller)
                .setUri(url) // 当尺寸未知时，直接设置URI
                .build()
        }

        imageView.controller = controller
    }

    @JvmStatic
    @BindingAdapter("vipPriceMicro", "vipDay", "vipMonth", "currency")
    fun bindVipPrice(
        view: TextView,
        priceMicro: Long?,
        day: Int?,
        month: Int?,
        currency: String
    ) {
        // Price, day and month must all be non-null; if any is missing, the view is hidden.
        if (priceMicro != null && day != null && month != null) {
            // 转换总价
            val totalPrice = priceMicro.toDouble() / 1_000_000.0f
            // 此处除以 day 即为每日价格
            // Months win over days, as in UiHelper.formatDuration; a month counts 30 days.
            val days = if (month > 0) month * 30 else day
            // hideVipPriceView returns Unit, which is why it can be returned here. A total under 1
            // (below 1,000,000 micros) or a non-positive day count hides the view. Days are used
            // only when month is 0 or less.
            if (totalPrice < 1 || days <= 0) return hideVipPriceView(view)
            // The daily figure is passed on as a plain Double string.
            val dailyPriceStr = (totalPrice / days).toString()

            // 使用 UiHelper.formatPrice 进行货币格式化
            val formattedDailyPrice = UiHelper.formatPrice(currency, dailyPriceStr)

            // 拼合字符串 "{dailyPrice} / {label}"
            val text = "$formattedDailyPrice / ${ResourceHelper.getString(R.string.label_once)}"

            view.text = text
            view.visibility = View.VISIBLE
        } else {
            hideVipPriceView(view)
        }
    }

    private fun hideVipPriceView(view: TextView) {
        view.visibility = View.GONE
    }

    @JvmStatic
    @BindingAdapter("anchorPrice")
    fun bindAnchorPrice(view: TextView, price: Int?) {
        // Null, zero and negative prices hide the view. Otherwise the integer is inserted into the
        // vip_anchor_price format through ResourceHelper.
        if (price == null || price < 1) {
            hideAnchorPriceView(view)
        } else {
            view.text = ResourceHelper.getFormattedNumberString(R.string.vip_anchor_price, price)
            view.visibility = View.VISIBLE
        }
    }

    private fun hideAnchorPriceView(view: TextView) {
        view.visibility = View.GONE
    }

    @JvmStatic
    @BindingAdapter("textNullIsGone")
    fun bindTextNullIsGone(view: TextView, text: String?) {
        // An empty string hides the view just like null.
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("vipDay", "vipMonth")
    fun bindVipDuration(view: TextView, day: Int?, month: Int?) {
        // formatDuration returns an empty string when there is nothing to show, and that case
        // hides the view.
        val text = UiHelper.formatDuration(day, month)
        if (text.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("viewVisible")
    fun bindViewVisible(view: View, visible: Boolean?) {
        // Both null and false give GONE, so the view's space is collapsed rather than kept.
        if (visible == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("role", "isFollow")
    fun bindFollowButton(tvFollow: TextView, role: Int?, isFollow: Boolean?) {
        // A null or 0 role uses INVISIBLE, which keeps the button's space in the layout, unlike
        // the GONE the other adapters use. Any non-zero role shows the button.
        if (role == null || role == 0) {
            tvFollow.visibility = View.INVISIBLE // 隐藏按钮
        } else {
            // A null isFollow is treated the same as not followed.
            if (isFollow == true) {
                tvFollow.setBackgroundResource(R.drawable.bg_anchor_followed)
                tvFollow.text = ResourceHelper.getString(R.string.follow_done)
            } else {
                tvFollow.setBackgroundResource(R.drawable.bg_anchor_follow)
                tvFollow.text = ResourceHelper.getString(R.string.follow)
            }
            tvFollow.visibility = View.VISIBLE // 显示按钮
        }
    }

    @JvmStatic
    @BindingAdapter("anchorGender", "anchorBirthday")
    fun bindAnchorInfo(textView: TextView, gender: Int?, birthday: String?) {
        // Only gender 1 gets the male icon and background; null and every other value fall to
        // female.
        if (gender == null || gender != 1) {
            ViewUtils.setLeftDrawable(textView, R.drawable.ic_female)
        } else {
            ViewUtils.setLeftDrawable(textView, R.drawable.ic_male)
        }
        textView.setBackgroundResource(
            if (gender == null || gender != 1) {
                R.drawable.shape_female
            } else {
                R.drawable.shape_male
            }
        )
        // A non-positive age leaves the text blank, but the badge is still shown with its gender
        // icon.
        val age = DateUtils.getAgeInYears(birthday)
        if (age > 0) {
            textView.text = age.toString()
        } else {
            textView.text = ""
        }
        textView.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("enabled")
    fun bindEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
