/*
 * Shows a bottom sheet where the user picks a match sex filter coded 0, 1 or 2, each with a gem
 * price from MatchConfig. onCreate fills the price table and the bound filter value, and attaches
 * click handlers only when an account is present. A tap compares the gem balance with that
 * choice's price. It then reports the choice to the listener, or reports a dismissal, and closes
 * the sheet.
 */
package com.privoto.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.ResourceHelper
import com.privoto.R
import com.privoto.data.model.config.MatchConfig
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.DialogMatchSexFilterBinding
import com.lxj.xpopup.core.BottomPopupView

class MatchSexFilterDialog(
    context: Context,
    private val account: UserAccount?,
    private val selectedSex: Int,
    private val matchConfig: MatchConfig,
    private val listener: SexSelectionListener
) : BottomPopupView(context) {

    private var binding: DialogMatchSexFilterBinding? = null
    /**
     * Indexed by the same sex code that onSexSelected receives, so prices[sex].third is that
     * choice's price.
     */
    private val prices = arrayOfNulls<Triple<Int, String, Int?>>(3)

    override fun getImplLayoutId(): Int = R.layout.dialog_match_sex_filter

    override fun getMaxWidth(): Int = ResourceHelper.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        prices[0] = Triple(0, "both", matchConfig.matchRandomPrice)
        prices[1] = Triple(1, "female", matchConfig.matchFemalePrice)
        prices[2] = Triple(2, "male", matchConfig.matchMalePrice)
        binding?.setFilterSex(selectedSex)
        // With no account, none of the handlers in setupViews are attached, so the options cannot
        // be picked.
        if (account != null) {
            setupViews()
        }
    }

    private fun setupViews() {
        binding?.maleLayout?.secondLabel?.text = matchConfig.matchMalePrice.toString()
        binding?.femaleLayout?.secondLabel?.text = matchConfig.matchFemalePrice.toString()
        binding?.filterTitle?.text = (account?.gemsBalance ?: 0L).toString()
        binding?.randomLayout?.root?.setOnClickListener { onBothClick(it) }
        binding?.femaleLayout?.root?.setOnClickListener { onFemaleClick(it) }
        binding?.maleLayout?.root?.setOnClickListener { onMaleClick(it) }
        binding?.filterIcon?.setOnClickListener { onCloseClick(it) }
        binding?.filterLayout?.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        listener.onDismissed()
        dismiss()
    }

    private fun onMaleClick(view: View) {
        onSexSelected(2)
    }

    private fun onFemaleClick(view: View) {
        onSexSelected(1)
    }

    private fun onBothClick(view: View) {
        onSexSelected(0)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSexSelected(sex: Int) {
        binding?.confirmText?.visibility = View.GONE
        // Falls back to a price of 10 when none is configured
        val price = prices[sex]?.third ?: 10
        // A missing account counts as a balance of 0.
        val balance = account?.gemsBalance ?: 0L
        // For example, balance 30 with price 20 notifies the selection, while balance 5 with price
        // 10 calls onDismissed and closes at once.
        if (balance >= price) {
            notifySelected(sex)
        } else {
            listener.onDismissed()
            dismiss()
        }
        // Runs after either branch and closes the sheet again 200 ms later.
        binding?.root?.postDelayed(::dismissDelayed, 200L)
    }

    private fun notifySelected(sex: Int) {
        binding?.setFilterSex(sex)
        listener.onSexSelected(sex)
    }

    private fun dismissDelayed() {
        dismiss()
    }

    /**
     * onDismissed is called on a cancel tap or when the balance is too low; the close icon
     * dismisses without calling either method.
     */
    interface SexSelectionListener {
        fun onSexSelected(sex: Int)
        fun onDismissed()
    }
}
