/*
 * Shows the user's own profile screen, binding the shared view model and a ClickHandler whose
 * methods open the follow list, editors, help, settings and payment history. Observers on the
 * shared account and user LiveData cache the latest values, stop the refresh spinner and load the
 * avatar. Pull-to-refresh calls fetchUserWallet, and the spinner stops when the next account value
 * arrives. Logout shows the bottom bar and queries purchases; the callback set below hides the bar
 * again.
 */
package com.privoto.ui.home.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.core.ui.directions.AppNavDirections
import app.widget.popup.PopupHelper
import com.privoto.R
import com.privoto.data.model.user.User
import com.privoto.data.model.user.UserAccount
import com.privoto.databinding.FragmentMineBinding
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.dialog.AccountInfoPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<FragmentMineBinding>() {

    private var userAccount: UserAccount? = null
    private var user: User? = null

    inner class ClickHandler {

        fun openFollowList() {
            navigateIfAt(R.id.homeFragment, AppNavDirections.followList(0))
        }

        fun openEditName() {
            navigateIfAt(R.id.homeFragment, AppNavDirections.editName())
        }

        fun openEditBio() {
            navigateIfAt(R.id.homeFragment, AppNavDirections.editBio())
        }

        /**
         * Returns quietly if there is no mainActivity; the popup is tied to this fragment's
         * lifecycle through the builder, and its user id and password are null until userLiveData
         * first emits.
         */
        fun showAccountInfo() {
            val ctx = mainActivity ?: return
            val builder = PopupHelper.Builder(ctx)
            builder.lifecycle(lifecycle)
            val popupView: BasePopupView = AccountInfoPopup(ctx, user?.userId, user?.password)
            builder.asCustom(popupView)
            popupView.show()
        }

        fun logout() {
            setBottomBarVisible(true)
            mainActivity?.billingManager?.queryPurchases()
        }

        fun openHelp() = navigateIfAt(R.id.homeFragment, AppNavDirections.help())

        fun openSettings() = navigateIfAt(R.id.homeFragment, AppNavDirections.settings())

        fun openPaymentHistory() = navigateIfAt(R.id.homeFragment, ActionOnlyNavDirections(R.id.payment_history_dest))

    }

    private fun loadAvatar() {
        user?.apply {
            // An empty avatar leaves the current image in place.
            if (avatar.isNotEmpty()) {
                dataBinding.avatarDraweeView.setImageURI(avatar)
            }
        }
    }

    override fun getLayout() = R.layout.fragment_mine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBarModel(false)
        dataBinding.refreshLayout.isRefreshing = false
        dataBinding.setViewModel(sharedViewModel)
        dataBinding.setClickProxy(ClickHandler())
        dataBinding.refreshLayout.setOnRefreshListener {
            dataBinding.refreshLayout.isRefreshing = true
            sharedViewModel.fetchUserWallet()
        }
        sharedViewModel.accountLiveData.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.isRefreshing = false
            userAccount = it
        }
        sharedViewModel.userLiveData.observe(viewLifecycleOwner) {
            user = it
            loadAvatar()
        }
        // The 5000 ms delay runs in lifecycleScope, so hiding the bar is cancelled if the
        // fragment's lifecycle ends first.
        mainActivity?.billingManager?.purchasesQueriedCallback = {
            lifecycleScope.launch {
                delay(5000)
                setBottomBarVisible(false)
            }
        }
    }

    companion object {

        fun newInstance() = MineFragment()

    }

}
