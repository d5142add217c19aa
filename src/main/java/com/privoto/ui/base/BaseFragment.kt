/*
 * Base for data-binding fragments hosted by MainActivity. onCreateView inflates getLayout() into
 * dataBinding. onViewCreated then pads an optional app_bar view, clears the secure window flag,
 * passes null to the back-press handler and wires an optional btn_navigate_up view to navigateUp.
 * Other helpers reach the host through getMainActivity and do nothing while the fragment is
 * detached. The navigation helpers check the current destination first, so a repeated tap does not
 * navigate from the wrong screen.
 */
package com.privoto.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import app.context.AppContextHolder
import app.billing.BillingManager
import app.common.StatusBarUtils as StatusBarUtil
import app.common.ViewUtils
import com.privoto.App
import com.privoto.R
import com.privoto.ui.MainActivity
import com.privoto.ui.SharedViewModel

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {


    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: T

    // 获取共享实例（首次调用时创建）
    val sharedViewModel: SharedViewModel by lazy {
        // Uses the App's ViewModel store rather than this fragment's or activity's, so every
        // fragment gets the same instance. The first access needs an attached activity whose
        // application is App; otherwise requireActivity or the cast throws.
        val application = requireActivity().applicationContext as App
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ViewModelProvider(application, factory).get(
            SharedViewModel::class.java
        )
    }

    /**
     * The JvmName avoids a JVM signature clash with the getter generated for sharedViewModel, so
     * Java callers use obtainSharedViewModel.
     */
    @JvmName("obtainSharedViewModel")
    fun getSharedViewModel(): SharedViewModel {
        return sharedViewModel
    }

    //layout布局
    abstract fun getLayout(): Int

    fun getBillingClient(): BillingManager? {
        return getMainActivity()?.billingManager
    }

    /**
     * Named mainActivityOrNull on the JVM because getMainActivity already has the getter's
     * signature.
     */
    val mainActivity: MainActivity?
        @JvmName("mainActivityOrNull") get() = getMainActivity()

    fun getMainActivity(): MainActivity? {
        // Null while detached; an activity of another type throws ClassCastException.
        return activity as MainActivity?
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false) // 不自动附加到父视图
        dataBinding.lifecycleOwner = this // 绑定生命周期

        return dataBinding.root // 返回根视图给 onViewCreated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 查找 id 为 app_bar 的 View，并设置 padding
        val appBar = dataBinding.root.findViewById<View>(R.id.app_bar)
        if (appBar != null) {
            ViewUtils.applyStatusBarHeightPadding(appBar)
        }


        // Runs on every view creation, so a subclass that needs FLAG_SECURE or a back-press
        // handler must set it after calling super.onViewCreated.
        getMainActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        getMainActivity()?.setBackPressHandler(null)
        val navigateUpButton = dataBinding.root.findViewById<View>(R.id.btn_navigate_up)
        if (navigateUpButton != null) {
            navigateUpButton.setOnClickListener { view -> handleNavigateUpClick(view) }
        }

    }

    // 返回按钮点击：返回上一页
    protected fun handleNavigateUpClick(v: View?) {
        getMainActivity()?.navController?.navigateUp()
    }

    fun setBarModel(isLight: Boolean) {
        getMainActivity()?.let {
            StatusBarUtil.setLightStatusBar(it, isLight)
        }

    }

    /**
     * 加载动画控制
     * @param show  是否显示加载动画
     */
    fun setBottomBarVisible(show: Boolean) {
        (activity as MainActivity?)?.showLoading(show)
    }

    /**
     * 短Toast
     * @param msg
     */
    fun shortMsg(msg: String) {
        // Uses the application context, so it shows even while the fragment is detached, unlike
        // showShortToast, which drops the message then.
        Toast.makeText(AppContextHolder.context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 短Toast
     * @param resId
     */
    fun shortMsg(resId: Int) {
       shortMsg(AppContextHolder.context.getString(resId))
    }

    /**
     * 短Toast
     * @param msg
     */
    open fun showShortToast(msg: String?) {
        activity?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 短Toast
     * @param resId
     */
    open fun showShortToast(resId: Int) {
        showShortToast(AppContextHolder.context.getString( resId))
    }

    /**
     * 长Toast
     * @param msg
     */
    open fun showLongToast(msg: String) {
        activity?.let {
            Toast.makeText(it, msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 长Toast
     * @param resId
     */
    open fun showLongToast(resId: Int) {
        showLongToast(AppContextHolder.context.getString(resId))
    }

    fun popIfAtDestination(targetDestinationId: Int) {
        val currentDest = getMainActivity()?.navController?.currentDestination

        // A null current destination compares unequal, so nothing happens. If the current id
        // equals targetDestinationId, one entry is popped.
        if (currentDest?.id == targetDestinationId) {
            // 当前在目标界面时返回上一页
            getMainActivity()?.navController?.navigateUp()
        }
    }

    /**
     * 如果当前在指定的界面，执行跳转
     * @param destinationId  目标界面
     * @param navigation     跳转的目标界面
     */
    fun navigateIfAt(destinationId: Int, navigation: NavDirections) {
        val currentDest = getMainActivity()?.navController?.currentDestination
        // NavController throws IllegalArgumentException for an action the current destination
        // lacks, and this guard avoids that.
        if (currentDest?.id == destinationId) {
            getMainActivity()?.navController?.navigate(navigation)
        }
    }

    /** Navigates when the current destination is [graphId] itself or lies in the graph of that id. */
    fun navigateTo(graphId: Int, navigation: NavDirections) {
        val currentDest = getMainActivity()?.navController?.currentDestination ?: return
        // Only the immediate parent graph is checked, so a destination in a graph nested inside
        // graphId does not match.
        if (currentDest.id == graphId || currentDest.parent?.id == graphId) {
            getMainActivity()?.navController?.navigate(navigation)
        }
    }
}
