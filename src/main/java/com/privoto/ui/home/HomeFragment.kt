package com.privoto.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.viewpager2.widget.ViewPager2
import app.common.StatusBarUtils
import app.core.ui.directions.AppNavDirections
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.privoto.R
import com.privoto.databinding.FragmentHomeBinding
import com.privoto.ui.adapter.FragmentViewPagerAdapter
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.dialog.ShowFirstSendCoinDialog
import com.privoto.ui.home.anchor.DiscoverFragment
import com.privoto.ui.home.match.MatchFragment
import com.privoto.ui.home.mine.MineFragment
import com.privoto.ui.widget.BottomBar
import com.live.message.IMKit
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExperimentalPagingApi
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val fragments = mutableListOf<Fragment>()
    private var matchFragment: MatchFragment = MatchFragment.newInstance()
    private var discoverFragment: DiscoverFragment = DiscoverFragment.newInstance()
    private var messagesFragment: MessagesFragment = MessagesFragment.create()
    private var mineFragment: MineFragment = MineFragment.newInstance()
    private var showFirstSendCoin = true

    private var firstCoinDialogShown = false

    override fun getLayout() = R.layout.fragment_home


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragments.add(matchFragment)
        fragments.add(discoverFragment)
        fragments.add(messagesFragment)
        fragments.add(mineFragment)
    }

    override fun onPause() {
        super.onPause()
        matchFragment.onPause()
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.run {
            if (this@HomeFragment.dataBinding.viewPager.currentItem == 0) {
                StatusBarUtils.setLightStatusBar(this, false)
            } else {
                StatusBarUtils.setLightStatusBar(this, true)
            }
        }
        matchFragment.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showFirstSendCoin =
            AppPreferences.obtainInstance().getBoolean("show_first_send_coin")
        setupViewPager()
        dataBinding.bottomBar.init(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                if (index == 0) {
                    setBarModel(false)
                } else {
                    setBarModel(true)
                }
                dataBinding.viewPager.setCurrentItem(index, false)
            }

        })
        dataBinding.bottomBar.selectTab(0)

        sharedViewModel.accountLiveData.observe(viewLifecycleOwner){
            if (it.gemsBalance>0 && !showFirstSendCoin) {
                showFirstSendCoinDialog(it.gemsBalance)
            }
        }

        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            navigateIfAt(
                R.id.homeFragment,
                AppNavDirections.toRing(invitationJson = Gson().toJson(it))
            )
        }

        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner) {
            it?.run {
                mainActivity?.anchorInfoEvent?.value = null
                navigateIfAt(
                    R.id.homeFragment,
                    AppNavDirections.toAIB(anchorInfoJson = Gson().toJson(it))
                )
            }
        }

        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            it?.run {
                mainActivity?.videoVirtualEvent?.value = null
                navigateIfAt(
                    R.id.homeFragment,
                    AppNavDirections.toRobot(robotJson = Gson().toJson(it))
                )
            }
        }

        lifecycleScope.launch {
            IMKit.totalUnreadMsgCount().collectLatest {
                dataBinding.bottomBar.setBadgeShow(2, it ?: 0)
            }
        }

        sharedViewModel.refresh()
    }


    private fun showFirstSendCoinDialog(coin: Long) {
        context?.run {
            if (firstCoinDialogShown) {
                return
            }
            firstCoinDialogShown = true

            val popupView: BasePopupView = ShowFirstSendCoinDialog(this, coinAmount = coin.toInt()) {
                navigateIfAt(
                    R.id.homeFragment,
                    AppNavDirections.toMatchCall("female", null, null, null, -1)
                )
            }

            val builder = XPopup.Builder(this)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            builder.customHostLifecycle(this@HomeFragment.lifecycle)
            builder.asCustom(popupView)
            popupView.show()
        }
    }

    private fun setupViewPager() {
        dataBinding.viewPager.adapter = FragmentViewPagerAdapter(requireActivity(), fragments)
        dataBinding.viewPager.offscreenPageLimit = fragments.size
        dataBinding.viewPager.isUserInputEnabled = false
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dataBinding.bottomBar.showTab(position)
            }
        })
        dataBinding.viewPager.setCurrentItem(0, true)
    }

}
