/*
 * Shows a settings screen as a fixed list of six menu rows, with a do-not-disturb switch in the
 * first row, plus sign-out and delete-account buttons that each confirm through a popup dialog.
 * The do-not-disturb flag lives in one field shared by the fragment and its inner adapter. It
 * starts from the cached preference, is refreshed from the account repository on creation, and
 * flips only after the server accepts a change, with each new value written back to preferences.
 * Row clicks are dispatched by position, and incoming-call, anchor and virtual-video events
 * navigate away while the view is live.
 */
package com.privoto.ui.home.setting

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ViewUtils
import app.core.ui.directions.AppNavDirections
import app.prefs.AppPreferences
import app.provider.RepositoryProvider
import com.google.gson.Gson
import com.privoto.BuildConfig
import com.privoto.R
import com.privoto.data.model.api.ApiResponse
import com.privoto.databinding.FragmentSettingBinding
import com.privoto.databinding.ItemSettingViewBinding
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.base.BaseListAdapter
import com.privoto.ui.base.BaseRecycleViewHolder
import com.privoto.ui.dialog.DeleteAccountDialog
import com.privoto.ui.dialog.DoNotDisturbDialog
import com.privoto.ui.dialog.LogoutAccountDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import util.log.Logger

class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    /**
     * Filled once in onCreate, so each index here is the row position that bindItem and clickItem
     * switch on.
     */
    private var menuItems: MutableList<String> = mutableListOf()
    /**
     * Created along with the fragment rather than the view, so fetchDoNotDisturb can notify it
     * even before onViewCreated runs.
     */
    private val adapter: SettingAdapter = SettingAdapter()

    /**
     * Read by bindItem to set the switch, and inverted to form each change request sent from
     * clickItem.
     */
    private var doNotDisturb = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cached value lets the switch render at once; fetchDoNotDisturb may overwrite it when
        // the repository answers.
        doNotDisturb = AppPreferences.obtainInstance().getBoolean("do_not_disturb")

        // The add order fixes positions 0 to 5 handled in clickItem, so inserting or reordering an
        // entry means updating both places.
        menuItems.add(getString(R.string.do_not_disturb))
        menuItems.add(getString(R.string.blocklist))
        menuItems.add(getString(R.string.feedback))
        menuItems.add(getString(R.string.privacy_policy))
        menuItems.add(getString(R.string.rate_us))
        menuItems.add(getString(R.string.about_us))

        // Launched in lifecycleScope, so the request is cancelled if the fragment is destroyed
        // before it completes.
        fetchDoNotDisturb()
    }

    override fun onResume() {
        super.onResume()
        setBarModel(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        adapter.submitList(menuItems)

        // The sign-out action is made visible here and always asks for confirmation before calling
        // logout.
        dataBinding.textSecondary.visibility = View.VISIBLE
        dataBinding.textSecondary.setOnClickListener {
            getMainActivity()?.let {
                val builder = XPopup.Builder(it)
                builder.customHostLifecycle(lifecycle)

                val dialog = LogoutAccountDialog(it) {
                    logout()
                }
                builder.asCustom(dialog)
                dialog.show()
            }
        }

        dataBinding.textPrimary.setOnClickListener {
            getMainActivity()?.let {
                val builder = XPopup.Builder(it)
                builder.customHostLifecycle(lifecycle)
                builder.dismissOnTouchOutside(true)

                val dialog = DeleteAccountDialog(it) {
                    // On success this reuses the logout path; a failed response shows its error
                    // message, while an exception thrown by the flow is only logged.
                    lifecycleScope.launch {
                        RepositoryProvider.accountRepository().deleteAccount()
                            .catch {
                                Logger.logError(it)
                            }.collectLatest {
                                if (it.isSuccess) logout() else showShortToast(it.errorMsg)
                            }
                    }
                }
                builder.asCustom(dialog)
                dialog.show()
            }
        }

        /**
         * listen incoming call
         */
        getSharedViewModel().callInvitationEvent.observe(viewLifecycleOwner) {
            // The invitation is serialized to a JSON string so it can be passed as a navigation
            // argument.
            val invitationStr = Gson().toJson(it)
            navigateIfAt(
                R.id.settingFragment,
                AppNavDirections.toRing(invitationStr)
            )
        }

        getMainActivity()?.anchorInfoEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Clearing the event before navigating stops the same anchor from triggering
                // again, and the null check lets that cleared value pass without effect.
                getMainActivity()?.anchorInfoEvent?.value = null
                val anchorStr = Gson().toJson(it)
                navigateIfAt(
                    R.id.settingFragment,
                    AppNavDirections.toAIB(anchorStr)
                )
            }
        }

        getMainActivity()?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                getMainActivity()?.videoVirtualEvent?.value = null
                val entityStr = Gson().toJson(it)
                navigateIfAt(
                    R.id.settingFragment,
                    AppNavDirections.toRobot(entityStr)
                )
            }
        }
    }

    /**
     * Clears the session through the shared view model first, then leaves for the login screen.
     */
    private fun logout() {
        getSharedViewModel().logout()
        navigateIfAt(R.id.settingFragment, AppNavDirections.toLogin())
    }

    /**
     * An inner class, so binding can read the fragment's doNotDisturb field and forward clicks to
     * clickItem.
     */
    private inner class SettingAdapter :
        BaseListAdapter<String, ItemSettingViewBinding>() {
        override fun getLayoutRes(position: Int): Int {
            return R.layout.item_setting_view
        }

        override fun bindItem(
            holder: BaseRecycleViewHolder<ItemSettingViewBinding>,
            position: Int,
            data: String,
            list: List<Any>?
        ) {
            // Only row 0 shows the switch instead of the icon. Both visibilities are set in every
            // branch because row views are recycled.
            if (position == 0) {
                holder.binding.toggleSwitch.visibility = View.VISIBLE
                holder.binding.icon.visibility = View.GONE
                holder.binding.toggleSwitch.isChecked = doNotDisturb
            } else {
                holder.binding.toggleSwitch.visibility = View.GONE
                holder.binding.icon.visibility = View.VISIBLE
            }
            holder.binding.titleText.text = data
            holder.binding.root.setOnClickListener {
                // Uses the bind-time position, which stays valid because the menu list never
                // changes after onCreate.
                clickItem(position, holder)
            }
        }

        override fun isItemSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return false
        }

        override fun isContentSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return true
        }
    }

    private fun clickItem(
        position: Int, holder: BaseRecycleViewHolder<ItemSettingViewBinding>
    ) {
        // Returns without action if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        when (position) {
            0 -> { // Do Not Disturb

                val builder = XPopup.Builder(activity)
                builder.customHostLifecycle(lifecycle)

                val dialog = DoNotDisturbDialog(activity) {
                    // The request sends the inverse of the current state. For example, with
                    // doNotDisturb false it sends true, and only a success response then sets the
                    // field, the switch and the preference to true. A failure or exception leaves
                    // all three unchanged, and the bottom bar shown here is hidden again on both
                    // paths.
                    lifecycleScope.launch {
                        setBottomBarVisible(true)
                        setDoNotDisturbRequest(!doNotDisturb)
                            .catch {
                                setBottomBarVisible(false)
                                Logger.logError(it)
                            }
                            .collectLatest {
                                if (it.isSuccess) {
                                    doNotDisturb = !doNotDisturb
                                    holder.binding.toggleSwitch.isChecked = doNotDisturb
                                    AppPreferences.obtainInstance()
                                        .putBoolean("do_not_disturb", doNotDisturb)
                                }
                                setBottomBarVisible(false)
                            }
                    }
                }
                builder.asCustom(dialog)
                dialog.show()
            }

            1 -> { // blocklist
                navigateIfAt(
                    R.id.settingFragment, AppNavDirections.blocklist()
                )
            }

            2 -> { // feedback
                navigateIfAt(
                    R.id.settingFragment, AppNavDirections.help()
                )
            }

            3 -> { // privacy policy
                val url = "https://policy.example/privacy"
                ViewUtils.openUrl(activity, url)
            }

            4 -> { // open play store for rating
                // Built from the application id, so the store opens this app's own listing.
                val uri = Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)
                ViewUtils.openInPlayStore(activity, uri)
            }

            5 -> { // about us
                navigateIfAt(
                    R.id.settingFragment, AppNavDirections.aboutUs()
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setting
    }

    /**
     * The repository value is an integer, and only 1 counts as enabled: 0 or any other number
     * yields false. Row 0 is then rebound so its switch shows the fresh state. The returned Job is
     * not used by onCreate.
     */
    private fun fetchDoNotDisturb(): Job {
        return lifecycleScope.launch {
            val value = RepositoryProvider.accountRepository().getDoNotDisturb()
            doNotDisturb = value == 1
            AppPreferences.obtainInstance().putBoolean("do_not_disturb", doNotDisturb)
            adapter.notifyItemChanged(0)
        }
    }

    /**
     * A cold flow, so the repository call runs only when collected. flowOn moves that call to the
     * IO dispatcher, while collection and the view updates stay in the caller's lifecycleScope.
     */
    private fun setDoNotDisturbRequest(requestValue: Boolean): Flow<ApiResponse<String>> {
        return flow {
            val response = RepositoryProvider.accountRepository()
                .setDoNotDisturb(requestValue)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
