/*
 * Centered popup that shows the anchor's video chat price in a styled sentence over a blurred
 * avatar. When remainSeconds is positive it also runs a ring animation and a per-second numeric
 * countdown. onCreate binds the layout, sets the top margin and click handlers, then calls
 * updateContent, which starts both countdowns and builds the price text. Tapping hintText only
 * dismisses, while tapping timeText dismisses and then invokes clickContinue. The ring ending
 * simulates a hintText tap and the TickTimer ending calls dismiss; dismiss cancels the TickTimer
 * first so no tick writes to the view after closing.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.ResourceHelper
import app.common.UiHelper
import com.privoto.R
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.DialogRemainTimeBinding
import com.privoto.ui.widget.CountDownRing
import com.lxj.xpopup.core.CenterPopupView
import java.util.concurrent.TimeUnit

/**
 * Shows the video chat price with an optional countdown; the user can continue or dismiss.
 */
class RemainTimeDialog(
    context: Context,
    val anchorInfo: AnchorInfo,
    private val account: UserAccount?,
    private val remainSeconds: Int,
    private val clickContinue: () -> Unit
) : CenterPopupView(context) {

  /**
   * Null until onCreate binds popupImplView; every later access uses safe calls, so updateContent
   * called before binding touches no views.
   */
  private var binding: DialogRemainTimeBinding? = null
  private var timer: CountDownTimer? = null
  /**
   * Together with remainSeconds > 0 this decides both the top margin in onCreate and whether
   * updateContent starts any countdown.
   */
  private var countDownEnabled = true

  override fun getMaxWidth(): Int {
    return ResourceHelper.getScreenWidth() - ResourceHelper.getDimensionPixelSize(R.dimen.horizontal_margin)
  }

  override fun getImplLayoutId(): Int {
    return R.layout.dialog_remain_time
  }

  override fun onCreate() {
    super.onCreate()
    binding = DataBindingUtil.bind(popupImplView)

    // A 60dp top margin leaves room for the countdown ring above the card; without a countdown it
    // drops to 24dp.
    val params = binding?.containerLayout?.layoutParams as ViewGroup.MarginLayoutParams
    if (countDownEnabled && remainSeconds > 0) {
      params.topMargin = ResourceHelper.dpToPx(60f)
    } else {
      params.topMargin = ResourceHelper.dpToPx(24f)
    }
    binding?.containerLayout?.layoutParams = params

    // Shows the account's gems balance, or 60 when no account was passed; updateContent sets the
    // same value again.
    binding?.titleText?.text = (account?.gemsBalance ?: 60L).toString()

    binding?.hintText?.setOnClickListener(this::onCancelClick)
    binding?.timeText?.setOnClickListener(this::onContinueClick)

    updateContent()
  }

  /**
   * Dismissing first cancels the TickTimer before the caller's continue action runs.
   */
  fun continueAndDismiss() {
    dismiss()
    clickContinue()
  }

  fun updateContent() {
    if (countDownEnabled && remainSeconds > 0) {
      // The ring takes milliseconds, so 15 seconds becomes 15000; when it stops it clicks
      // hintText, which closes the dialog without continuing.
      binding?.countDownRing?.start(remainSeconds * 1000L, object : CountDownRing.OnStopListener {
        override fun onStop() {
          binding?.hintText?.performClick()
        }
      })

      binding?.nameText?.text = remainSeconds.toString()

      // Cancelling the previous timer keeps repeated updateContent calls from leaving two timers
      // writing to nameText.
      timer?.cancel()
      timer = TickTimer(TimeUnit.SECONDS.toMillis(remainSeconds.toLong()), 1000L)
      timer?.start()
    }

    val price = anchorInfo.videoChatPrice
    val priceStr = ResourceHelper.getFormattedNumberString(R.string.gems_amount, price)
    val fullText = ResourceHelper.getFormattedString(R.string.video_call_warn, priceStr)

    val ssb = SpannableStringBuilder(fullText)
    // The "@" character in the formatted text is drawn as a gem icon, and the price substring
    // found after it is coloured red.
    val atIdx = fullText.indexOf("@")
    ssb.setSpan(ImageSpan(context, R.drawable.shape_gems_x16dp), atIdx, atIdx + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val priceIdx = fullText.indexOf(priceStr)
    ssb.setSpan(
        ForegroundColorSpan(ResourceHelper.getColor(R.color.red)),
        priceIdx,
        priceIdx + priceStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    binding?.countText?.text = ssb
    binding?.avatarImage?.let { UiHelper.loadBlurredImage(it, anchorInfo.avatar, 25, 5) }

    binding?.titleText?.text = (account?.gemsBalance ?: 60L).toString()

    // RTL and LTR layouts use different background shapes for the two buttons.
    if (ResourceHelper.isLayoutRtl(binding?.hintText)) {
      binding?.hintText?.setBackgroundResource(R.drawable.shape_remain_time_warn_left_bg)
      binding?.timeText?.setBackgroundResource(R.drawable.shape_remain_time_right_rtl_bg)
    } else {
      binding?.hintText?.setBackgroundResource(R.drawable.shape_remain_time_warn_left_ltr_bg)
      binding?.timeText?.setBackgroundResource(R.drawable.shape_remain_time_right_ltr_bg)
    }
  }

  fun dismissDialog() {
    dismiss()
  }

  private fun onCancelClick(view: View) {
    dismissDialog()
  }

  private fun onContinueClick(view: View) {
    continueAndDismiss()
  }

  override fun dismiss() {
    timer?.cancel()
    timer = null
    super.dismiss()
  }

  /**
   * onTick shows whole seconds left by integer division, so 9400 ms shows 9; onFinish closes the
   * popup.
   */
  inner class TickTimer(millis: Long, interval: Long) : CountDownTimer(millis, interval) {

    override fun onTick(tick: Long) {
      binding?.nameText?.text = (tick / 1000).toString()
    }

    override fun onFinish() {
      dismiss()
    }
  }
}
