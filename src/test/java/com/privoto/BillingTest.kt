package com.privoto

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.gson.JsonObject
import com.privoto.ui.base.BaseWebViewFragment
import com.privoto.ui.widget.BottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendState
import java.net.URL

/** The billing jobs, one class each: every class runs in a fresh process. */
abstract class BillingJob : ProfileJob() {
    /** Alice with 59 coins taps Priya's video call (60 a minute): the insufficient-coin popup. */
    fun tooFewCoins(prepare: (BackendState) -> Unit = {}) {
        profile("20001") { it.setBalance("10001", 59); prepare(it) }
        grantCameraAndAudio()
        app.click("Video call")
    }

    /** The store's answer to the product query, which can't reach Google Play here. */
    fun storeKnowsCoins100() = app.activity.billingManager.skuDetailsList.add(SkuDetails(
        """{"productId":"coins_100","type":"inapp","price":"$0.99","price_amount_micros":990000,"price_currency_code":"USD"}"""))

    /** Google Play reports a completed purchase of coins_100, as the library calls the app back. */
    fun playReportsPurchase(token: String) {
        val json = """{"orderId":"GPA.$token","packageName":"com.privoto","productId":"coins_100","purchaseTime":1,"purchaseState":0,"purchaseToken":"$token"}"""
        app.activity.billingManager.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(Purchase(json, "sig")))
        app.settle()
    }

    /** Taps the TextView showing [text] (the popup's words, not a button described so). */
    fun tapText(text: String) {
        var view = app.windows.reversed().firstNotNullOf { w -> app.find(w) { it.isShown && (it as? TextView)?.text?.toString() == text } }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        app.settle()
    }

    fun coinsOnServer() = app.server.state().balance("10001")
}

/** The stand-in's product list, as /pay/products serves it. */
@Suppress("UNCHECKED_CAST")
private fun BackendState.products() =
    BackendState::class.java.getDeclaredField("products").apply { isAccessible = true }.get(this) as MutableList<JsonObject>

@RunWith(RobolectricTestRunner::class)
class CoinStoreTest : BillingJob() {
    @Test
    fun `the popup's More opens the coin store with the balance and the packs, a pack by card opens its pay page`() {
        tooFewCoins()
        tapText("More")
        assertEquals("rechargeCoinPage", app.destination)
        val texts = app.visibleTexts()
        assertTrue(texts.toString(), "59" in texts && "USD$0.99" in texts && "USD$9.99" in texts)
        storeKnowsCoins100()
        app.click("USD$0.99")
        app.click("Card")
        assertEquals("payment_dest", app.destination)
    }

    @Test
    fun `with no products stored yet too few coins open the coin store, which lists the packs once fetched`() {
        lateinit var held: List<JsonObject>
        profile("20001") { st -> st.setBalance("10001", 59); held = st.products().toList(); st.products().clear() }
        app.server.state().products().addAll(held) // the server has them again when the store asks
        grantCameraAndAudio()
        app.click("Video call")
        assertEquals("rechargeCoinPage", app.destination)
        val texts = app.visibleTexts()
        assertTrue(texts.toString(), "USD$0.99" in texts && "USD$9.99" in texts)
    }
}

@RunWith(RobolectricTestRunner::class)
class ThirdPartyPayTest : BillingJob() {
    @Test
    fun `a pack paid by card on the paylink page credits the coins`() {
        tooFewCoins()
        storeKnowsCoins100()
        app.click("USD$0.99")
        app.click("Card")
        assertEquals("payment_dest", app.destination)
        val web = app.find(app.activity.window.decorView) { it is WebView } as WebView
        URL(shadowOf(web).lastLoadedUrl).readText()
        (shadowOf(web).getJavascriptInterface("callback") as BaseWebViewFragment).handlePaymentResult(true)
        app.settle()
        assertEquals(159, coinsOnServer())
    }
}

@RunWith(RobolectricTestRunner::class)
class GooglePlayPurchaseTest : BillingJob() {
    @Test
    fun `Play can't be reached, and a purchase Play reports is verified and credited`() {
        tooFewCoins()
        storeKnowsCoins100()
        app.click("USD$0.99")
        app.click("GooglePlay")
        assertEquals("Not connected google play", ShadowToast.getTextOfLatestToast())
        playReportsPurchase("gp-token-1")
        assertEquals(59 + 100 + 20, coinsOnServer()) // the pack, then the timed reward the app claims after it
        assertEquals("Purchase succ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a receipt the server already verified is refused`() {
        tooFewCoins { it.markReceiptUsed("gp-token-old") }
        storeKnowsCoins100()
        app.click("USD$0.99")
        playReportsPurchase("gp-token-old")
        assertEquals(59, coinsOnServer())
        assertEquals("Purchase fail", ShadowToast.getTextOfLatestToast())
    }
}

@RunWith(RobolectricTestRunner::class)
class VipPageTest : StartJob() {
    @Test
    fun `a VIP-locked anchor opens the VIP plans, whose purchase says Play is unavailable`() {
        app = AppDriver(savedToken = "tok-alice-10001")
        app.activity.findViewById<BottomBar>(R.id.home_bottom_bar).getChildAt(1).performClick()
        app.settle()
        app.click("Brazil")
        app.click("Isabella")
        assertEquals("rechargeVipFragment", app.destination)
        assertTrue(app.visibleTexts().toString(), "USD$9.99" in app.visibleTexts() && "-50%" in app.visibleTexts())
        app.click("Become vip")
        assertTrue(app.visibleTexts().toString(), "Google Play billing is unavailable" in app.visibleTexts())
    }

    @Test
    fun `a VIP plan without a discount shows no discount text`() {
        val month = { st: BackendState -> st.products().first { it["product_id"].asString == "vip_month" } }
        app = AppDriver(savedToken = "tok-alice-10001") { month(it).remove("discount") }
        month(app.server.state()).addProperty("discount", 0.5) // the app holds the plans now; the server is as seeded again
        app.activity.findViewById<BottomBar>(R.id.home_bottom_bar).getChildAt(1).performClick()
        app.settle()
        app.click("Brazil")
        app.click("Isabella")
        assertEquals("rechargeVipFragment", app.destination)
        assertFalse(app.visibleTexts().toString(), "null" in app.visibleTexts())
    }
}

@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest : StartJob() {
    @Test
    fun `the payment history opened from Mine lists a gift, a coin pack and a VIP plan under their labels`() {
        app = AppDriver(savedToken = "tok-alice-10001") {
            it.purchased("10001", "coins_550"); it.purchased("10001", "vip_month"); it.gaveGift("10001", "20001", "g1")
        }
        val bar = app.activity.findViewById<BottomBar>(R.id.home_bottom_bar)
        bar.getChildAt(bar.childCount - 1).performClick()
        app.settle()
        app.click("Payment history")
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(listOf("Pay coins to gift", "- 10")))
        app.click("Recharge")
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(listOf("Coins", "- $4.99", "VIP", "- $9.99")))
    }
}

@RunWith(RobolectricTestRunner::class)
class SendGiftTest : BillingJob() {
    /** Alice with [coins] opens the chat with Priya and its gift panel. */
    fun giftPanel(coins: Long) {
        profile("20001") { it.setBalance("10001", coins) }
        app.click("Send message")
        app.activity.findViewById<View>(R.id.iv_gift).performClick()
        app.settle()
    }

    @Test
    fun `a gift sent from the chat spends its coins`() {
        giftPanel(500)
        tapText("10")
        assertEquals(490, coinsOnServer())
    }

    @Test
    fun `too few coins for a gift offers coin packs and spends nothing`() {
        giftPanel(5)
        tapText("10")
        assertEquals(5, coinsOnServer())
        assertEquals("Balance insufficient", ShadowToast.getTextOfLatestToast())
        assertTrue(app.visibleTexts().toString(), "USD$0.99" in app.visibleTexts())
    }
}
