/*
 * Builds a bottom sheet at runtime from tappable rows, dividers and spacers, placed in the
 * binding's rootLayout by chained builder calls that return the dialog itself. Rows can only be
 * added once onCreateView has set the binding. Callers therefore register an OnReadyListener,
 * which onViewCreated invokes with the dialog, and add rows inside it. A row tap runs the caller's
 * listener first and then dismisses the sheet. The show and dismiss paths swallow
 * IllegalStateException, so calls made after state is saved do not crash.
 */
package com.privoto.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import app.common.ResourceHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privoto.R
import com.privoto.databinding.DialogBottomSelectBinding

/*
*
* 自定义底部选项提示框
* */
class BottomSelectDialog : BottomSheetDialogFragment() {
    /**
     * Set through setReadyListener. It must be set before the view is created, or onReady never
     * runs for this instance.
     */
    private var listener: OnReadyListener? = null

    /**
     * The row, divider and spacer params are single instances passed to addView for every child of
     * that kind, so the margins set in onCreate apply to all of them.
     */
    private var itemParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ResourceHelper.dpToPx(56f)
    )

    private var dividerParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ResourceHelper.dpToPx(0.5f)
    )

    private var spacerParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ResourceHelper.dpToPx(6f)
    )

    var wrapParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
        private set

    lateinit var bottomSelectDialogBinding: DialogBottomSelectBinding

    fun interface OnReadyListener {
        fun onReady(dialog: BottomSelectDialog)
    }

    /**
     * The caller's listener runs before dismissal, so it still sees the sheet attached. A null
     * listener just closes the sheet.
     */
    private fun onItemClicked(onClickListener: View.OnClickListener?, item: View) {
        onClickListener?.onClick(item)
        try {
            dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)

        // Gives rows, dividers and the wrap params equal start and end margins. Spacers keep full
        // width because spacerParams is left out.
        ResourceHelper.dpToPx(8f).let {
            itemParams.marginEnd = it
            itemParams.marginStart = it
            dividerParams.marginEnd = it
            dividerParams.marginStart = it
            wrapParams.marginEnd = it
            wrapParams.marginStart = it
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialises the lateinit binding that every add method writes into. Calling any of them
        // before this line throws UninitializedPropertyAccessException.
        bottomSelectDialogBinding = DialogBottomSelectBinding.inflate(layoutInflater, container, false)
        return bottomSelectDialogBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are added from here, after the view exists, which is why builder calls belong in
        // the ready listener.
        listener?.onReady(this)
    }

    fun setReadyListener(listener: OnReadyListener?) {
        this.listener = listener
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            if (isAdded) {

            }
        }
    }


    /**
     * Adds a red, medium-weight row with the item_border background. Its params are replaced with
     * a fresh 56dp-high set that also has an 8dp bottom margin, so this row does not share
     * itemParams.
     */
    fun addTextItem(
        name: String,
        onClickListener: View.OnClickListener?
    ): BottomSelectDialog {
        var item = createItemView(name, onClickListener)
        item.setTextColor(
            ResourceHelper.instance.getColorStateList(R.color.red)
        )

        item.textSize = 18f
        item.setBackgroundResource(R.drawable.item_border)

        item.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        val params: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceHelper.dpToPx(56f)
            )
        val margin = ResourceHelper.dpToPx(8f)
        params.marginEnd = margin
        params.marginStart = margin
        params.bottomMargin = margin
        item.layoutParams = params
        return this
    }

    /**
     * 为对话框添加一条分割线
     */
    fun addDivider(): BottomSelectDialog {
        // Adds a thin full-width line using the shared dividerParams.
        val divider: View = View(activity)
        divider.setBackgroundColor(Color.parseColor("#FFE6E6E6"))
        bottomSelectDialogBinding.rootLayout.addView(divider, dividerParams)
        return this
    }


    fun addSpacer(): BottomSelectDialog {


        bottomSelectDialogBinding.rootLayout.addView(
            View(activity),
            spacerParams
        )
        return this
    }

    fun createItemView(
        name: String?,
        onClickListener: View.OnClickListener?
    ): TextView {
        val item = TextView(activity)
        item.text = name
        item.gravity = Gravity.CENTER
        item.setOnClickListener {
            onItemClicked(onClickListener, it)
        }


        // Resolves the theme's selectableItemBackground to a drawable for pressed-state feedback.
        // This is skipped when the fragment has no activity, and the row is then left without it.
        val outValue = TypedValue()
        if (activity != null) {
            requireActivity().theme.let {
                it.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true
                )

                val attributes = it.obtainStyledAttributes(
                    outValue.resourceId,
                    intArrayOf(android.R.attr.selectableItemBackground)
                )
                val background = attributes.getDrawable(0)
                item.background = background
            }
        }

        // Adds the row to the sheet before returning it, so callers style a view that is already
        // attached.
        bottomSelectDialogBinding.rootLayout.addView(
            item,
            itemParams
        )
        return item
    }

    /**
     * 为对话框添加一条带样式的文本选项
     *
     * @param name            选项名
     * @param onClickListener 监听器
     * @param textColorId     文字颜色id
     * @param backgroundId    背景drawable id
     * @return 链式构建
     */
    fun addStyledTextItem(
        name: String,
        onClickListener: View.OnClickListener?,
        @ColorRes textColorId: Int,
        @DrawableRes backgroundId: Int
    ): BottomSelectDialog {
        // Replaces the default background and colour from createItemView with the given resources,
        // and fakes bold on the paint.
        createItemView(name, onClickListener).apply {
            paint?.isFakeBoldText = true
            setTextColor(
                ResourceHelper.instance.getColorStateList(textColorId)
            )
            textSize = 18f
            setBackgroundResource(backgroundId)
        }
        return this
    }
}
