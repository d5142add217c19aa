/*
 * Opens a web payment page for one order. onCreate parses the order JSON from the navigation
 * arguments into a PayOrderEntity and takes its pay link as the page URL. onViewCreated then loads
 * that URL, or leaves the screen if there is none. Whenever the page reports a result or finishes,
 * the shared config is re-fetched.
 */
package com.privoto.ui.home.billing

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.pay.PayOrderEntity
import com.privoto.databinding.FragmentBaseWebBinding
import com.privoto.ui.base.BaseWebViewFragment

class PaymentFragment : BaseWebViewFragment() {

    private lateinit var payOrderEntity: PayOrderEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both callbacks do the same thing, so success and failure alike clear the loading flag
        // and refresh config.
        webPayResultListener = object : BaseWebViewFragment.WebPayResultListener {
            override fun onPaymentResult(isSuccess: Boolean) {
                sharedViewModel.configLoading.value = false
                sharedViewModel.fetchConfig()
            }

            override fun onPaymentFinished() {
                sharedViewModel.configLoading.value = false
                sharedViewModel.fetchConfig()
            }
        }

        // Any failure while reading the arguments, parsing the JSON or reading payLink is caught
        // and pops this destination.
        try {
            val gson = Gson()
            val bundle = arguments
            if (bundle == null) {
                popIfAtDestination(R.id.payment_dest)
            } else {
                payOrderEntity = gson.fromJson(
                    PaymentFragmentArgs.fromBundle(bundle).responseString,
                    PayOrderEntity::class.java
                )
            }
            mUrl = payOrderEntity.payLink
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            popIfAtDestination(R.id.payment_dest)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty URL means nothing can load, so the screen is popped instead.
        if (mUrl.isNullOrEmpty()) {
            popIfAtDestination(R.id.payment_dest)
        } else {
            (dataBinding as FragmentBaseWebBinding).titleText.text = payOrderEntity.channel
            loadUrl()
            setBottomBarVisible(false)
        }
    }
}
