/*
 * Shows payment history as two swipeable tabs, coins out and recharge. While its view exists, it
 * also watches for an incoming call, anchor info and virtual video events. It moves to the
 * matching screen only if navigation still sits at payment_history_dest. Anchor and video events
 * are reset to null before navigating, so the same value is not handled again.
 */
package com.privoto.ui.home.billing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import app.common.ResourceHelper
import app.ui.nav.flow.RobotNavDirections
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.databinding.FragmentPaymentHistoryBinding
import com.privoto.ui.base.BaseFragment

class PaymentHistoryFragment : BaseFragment<FragmentPaymentHistoryBinding>() {

    override fun getLayout(): Int = R.layout.fragment_payment_history

    inner class HistoryPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Reads the list filled in onCreate, which holds two pages.
         */
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence {
            // Position 0 is titled coins out and any other position recharge, matching the order
            // the fragments are added.
            val titleResId =
                if (position == 0) R.string.coinsout else R.string.recharge
            return ResourceHelper.getString(titleResId)
        }
    }

    private var pagerAdapter: HistoryPagerAdapter? = null

    /**
     * Each page fragment is created once per history screen and reused by the adapter.
     */
    private val coinsOutFragment = CoinsOutFragment()

    private val rechargeFragment = RechargeFragment()

    private val fragments = mutableListOf<Fragment>()

    /**
     * Runs once per fragment instance, so the list holds exactly two entries in title order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.add(coinsOutFragment)
        fragments.add(rechargeFragment)
    }

    private fun handleCallInvitation(t: CallInvitationBean) {
        // The invitation is sent to the ring screen as JSON.
        navigateIfAt(
            R.id.payment_history_dest,
            RobotNavDirections.gotoRing(Gson().toJson(t))
        )
    }

    private fun handleAnchorInfo(it: AnchorInfo?) {
        it?.let {
            // Clearing the shared event first keeps a recreated view from seeing the old value
            // again; a null value does nothing.
            mainActivity?.anchorInfoEvent?.value = null
            navigateIfAt(
                R.id.payment_history_dest,
                RobotNavDirections.gotoAIB(Gson().toJson(it))
            )
        }
    }

    private fun handleVideoEntity(it: VideoVirtualEntity?) {
        it?.let {
            mainActivity?.videoVirtualEvent?.value = null
            navigateIfAt(
                R.id.payment_history_dest,
                RobotNavDirections.gotoRobot(Gson().toJson(it))
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use the view lifecycle, so they stop when the view is destroyed.
        sharedViewModel.callInvitationEvent.observe(
            viewLifecycleOwner,
            Observer { t ->
                handleCallInvitation(t)
            }
        )
        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner, Observer {
            handleAnchorInfo(it)
        })
        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner, Observer {
            handleVideoEntity(it)
        })
        pagerAdapter = HistoryPagerAdapter(childFragmentManager)
        // With a limit of 2 and only two pages, both tabs stay alive while swiping.
        dataBinding.viewPager.offscreenPageLimit = 2
        dataBinding.viewPager.adapter = pagerAdapter
        // Called after the adapter is set, so the tabs take their titles from getPageTitle.
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
    }
}
