/*
 * Runs the match home screen: it caches the shared view model's match config and account, shows
 * the gems balance and a reward countdown, and animates a shimmer between resume and pause. Button
 * clicks arrive through ClickProxy, which either opens the sex-filter popup or navigates. The
 * chosen filter page lives in MatchViewModel.page. The popup writes it, updateSexFilterLabel
 * reflects it on the subtitle, and navigateWithSexFilter reads it to build the call route. Every
 * navigation call here goes through navigateIfAt with R.id.homeFragment, so it is made only from
 * that destination.
 */
package com.privoto.ui.home.match

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.core.ui.directions.AppNavDirections
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.config.MatchConfig
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentMatchBinding
import com.privoto.ui.MainActivity
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.dialog.MatchSexFilterDialog
import com.privoto.ui.home.billing.InsufficientCoinPopup
import com.privoto.ui.widget.RewardView
import com.lxj.xpopup.XPopup

class MatchFragment : BaseFragment<FragmentMatchBinding>() {
    val viewModel by viewModels<MatchViewModel>()
    override fun getLayout() = R.layout.fragment_match
    /**
     * Null until onViewCreated assigns it, so the safe calls in onPause and onResume do nothing
     * before a view exists.
     */
    var shimmerLayout: ShimmerFrameLayout? = null

    override fun onPause() {
        super.onPause()
        // Stopped on pause and restarted on resume, so the animation runs only while the fragment
        // is in the foreground.
        shimmerLayout?.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        shimmerLayout?.startShimmer()
    }

    companion object {
        fun newInstance() = MatchFragment()
    }

    /**
     * Both stay null until the shared LiveData first emits. The filter dialog then falls back to a
     * default MatchConfig and receives a null account.
     */
    var matchConfig: MatchConfig? = null
    var userAccount: UserAccount? = null
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.matchConfigLiveData.observe(viewLifecycleOwner) { config ->
            this.matchConfig = config
        }
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) { account ->
            this.userAccount = account
            dataBinding.titleText.text = account.gemsBalance.toString()
        }
        sharedViewModel.rewardLiveData.observe(viewLifecycleOwner) {
            // A null reward hides the widget outright. Otherwise the countdown seconds decide
            // visibility in showRewardCountDown.
            if (it == null) {
                dataBinding.viewReward.visibility = View.GONE
            } else {
                showRewardCountDown(it.countDown)
            }
        }
        shimmerLayout = dataBinding.shimmerLayout
        shimmerLayout?.startShimmer()
        dataBinding.setClickProxy(ClickProxy())
    }

    private fun showRewardCountDown(second: Int?) {
        // A null or non-positive value cancels any running countdown before hiding, so a stale
        // timer cannot keep ticking.
        if (second == null || second < 1) {
            dataBinding.viewReward.cancelCountDown()
            dataBinding.viewReward.visibility = View.GONE
        } else {
            // Seconds become milliseconds as a Long, so 30 gives startCountDown(30000). The Long
            // literal keeps large values from overflowing Int.
            dataBinding.viewReward.startCountDown(second * 1000L)
            dataBinding.viewReward.visibility = View.VISIBLE
            // The listener is replaced on every emission and hides the widget once the countdown
            // finishes.
            dataBinding.viewReward.countDownListener = object : RewardView.CountDownListener {
                override fun onCountDownFinished() {
                    dataBinding.viewReward.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Page 1 gets the male label and icon, page 2 the all label and icon, and any other value the
     * female ones. Each branch sets the text and a left-side drawable together.
     */
    fun updateSexFilterLabel(page: Int) {
        when (page) {
            1 -> {
                dataBinding.subtitleText.setText(R.string.change_to_male)
                ResourcesCompat.getDrawable(resources, R.drawable.ic_filter_male, null).apply {
                    dataBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
                }
            }
            2 -> {
                dataBinding.subtitleText.setText(R.string.change_to_all)
                ResourcesCompat.getDrawable(resources, R.drawable.ic_filter_all, null).apply {
                    dataBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
                }
            }
            else -> {
                dataBinding.subtitleText.setText(R.string.change_to_female)
                ResourcesCompat.getDrawable(resources, R.drawable.ic_filter_female, null).apply {
                    dataBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
                }
            }
        }
    }

    inner class ClickProxy {
        fun showMatchFilterDialog() {
            // The local copy shadows the field, so the dialog always gets a non-null config.
            val matchConfig = matchConfig ?: MatchConfig()
            activity?.run {
                XPopup.Builder(this)
                    .customHostLifecycle(this@MatchFragment.lifecycle)
                    .asCustom(MatchSexFilterDialog(
                        this@run,
                        userAccount,
                        viewModel.page,
                        matchConfig,
                        object : MatchSexFilterDialog.SexSelectionListener {
                            // Storing the page in the view model lets navigateWithSexFilter read
                            // the same choice later. The label is then refreshed to match.
                            override fun onSexSelected(page: Int) {
                                viewModel.page = page
                                updateSexFilterLabel(page)
                            }

                            override fun onDismissed() {
                                // mainActivity is nullable, so if it is absent no coin dialog
                                // appears.
                                mainActivity?.showCoinDialog(
                                    callMatchOrGift = 3,
                                    coins = 10,
                                    listener = object : InsufficientCoinPopup.InsufficientCoinListener {
                                        override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
                                            (this@MatchFragment.activity as MainActivity)
                                                .startPurchase(iabSkuEntity, {}) {
                                                    navigateIfAt(
                                                        R.id.homeFragment,
                                                        AppNavDirections.toPay(
                                                            Gson().toJson(iabSkuEntity)
                                                        )
                                                    )
                                                }
                                        }

                                        override fun onMoreClicked() {
                                            navigateIfAt(R.id.homeFragment, AppNavDirections.toRandomMatch())
                                        }

                                        override fun close() {

                                        }
                                    })
                            }

                        })).show()
            }
        }

        fun onClickStartMatch() {
            navigateIfAt(R.id.homeFragment, AppNavDirections.toStartMatch())
        }

        fun onClickRandomMatch() {
            navigateIfAt(R.id.homeFragment, AppNavDirections.toRandomMatch());
        }

        /**
         * This path navigates straight to a call using the current page. The popup is opened only
         * through showMatchFilterDialog.
         */
        fun onClickSexFilter() {
            navigateWithSexFilter()
        }

    }

    private fun navigateWithSexFilter() {
        // Page 1 maps to "female", page 2 to "male", and anything else to "both". For example,
        // page 2 yields toMatchCall("male", null, null, null, -1).
        val sex = when (viewModel.page) {
            1 -> "female"
            2 -> "male"
            else -> "both"
        }
        navigateIfAt(R.id.homeFragment, AppNavDirections.toMatchCall(sex, null, null, null, -1))
    }
}
