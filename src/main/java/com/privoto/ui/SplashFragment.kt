/*
 * Shows a shimmering splash screen, then routes the user by login state. An empty stored token
 * goes straight to login; otherwise the user profile is fetched. Whatever userLiveData then emits
 * decides the final route: null goes to login, and a user goes home after SKU details and config
 * are requested.
 */
package com.privoto.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.prefs.AppPreferences
import com.privoto.R
import com.privoto.databinding.FragmentSplashBinding
import com.privoto.ui.base.BaseFragment

class SplashFragment : BaseFragment<FragmentSplashBinding>() {


    private val viewModel get() = sharedViewModel

    override fun getLayout() = R.layout.fragment_splash

    /**
     * The shimmer is started here and stopped in onStop, so it runs only while the fragment is
     * visible.
     */
    override fun onStart() {
        super.onStart()
        dataBinding.shimmerLayout.startShimmer()
    }

    override fun onStop() {
        super.onStop()
        dataBinding.shimmerLayout.stopShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenCreated {
            val uid = AppPreferences.obtainInstance().userTokenValue
            if (uid.isNotEmpty()) {
                viewModel.fetchUserProfile()
            } else {
                goToLogin()
            }
            // The observer is attached on both branches, after the fetch is requested, and is tied
            // to the view lifecycle so it stops when the view is destroyed.
            viewModel.userLiveData.observe(viewLifecycleOwner) {
                if (it == null) {
                    goToLogin()
                } else {
                    // Billing and config requests are issued before the navigation call.
                    mainActivity?.billingManager?.querySkuDetails()
                    viewModel.fetchConfig()
                    goToHome()
                }
            }
        }
    }

    private fun goToLogin() {
        navigateIfAt(R.id.splash, app.core.ui.directions.AppNavDirections.factory.toLogin())
    }
    private fun goToHome() {
        navigateIfAt(R.id.splash, app.core.ui.directions.AppNavDirections.factory.toHome())
    }
}
