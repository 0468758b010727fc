// Stand-in for Google Play Billing (com.android.billingclient.api): the client with a store of its own
// catalogue of subscriptions. The store answers unpaid: a purchase flow ends without a purchase and
// no purchase is owned, unless a test's own call (setOwnedForTest) says the user holds one.
// setAvailable(false) makes setup fail, as on a device without the Play Store. Obfuscated names are
// kept where the app uses no other: b_2 (BillingClientImpl), SkuDetails.b()/a()/b.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject
import java.util.Locale

class BillingResult(val responseCode: Int, val debugMessage: String)

class SkuDetails(json: String) {
    @JvmField
    val b = JSONObject(json)

    /** getSku */
    fun b(): String = b.optString("productId")

    /** getPrice, formatted */
    fun a(): String = b.optString("price")
}

class Purchase(val sku: String, val purchaseToken: String) {
    /**
     * Always PURCHASED here, while a Play client Purchase can also report a pending purchase.
     */
    val purchaseState = PurchaseState.PURCHASED
    var isAcknowledged = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(result: BillingResult, details: List<SkuDetails>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}

class SkuDetailsParams(val skusList: List<String>, val skuType: String) {
    class Builder {
        private var skus = emptyList<String>()
        private var type = ""
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val skuDetails: SkuDetails) {
    class Builder {
        private var details: SkuDetails? = null
        fun setSkuDetails(details: SkuDetails) = apply { this.details = details }

        /** An upgrade: this store keeps one subscription, so nothing more is needed to replace it. */
        fun setOldSku(oldSku: String, purchaseToken: String) = this
        fun build() = BillingFlowParams(details!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

abstract class BillingClient {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
    }

    object SkuType {
        const val SUBS = "subs"
    }

    abstract fun startConnection(listener: BillingClientStateListener)
    abstract fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener)
    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult
    abstract fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener)
    abstract fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener)
}

/** BillingClientImpl: (version, enablePendingPurchases, context, listener). Answers at once, on the caller's thread. */
class b_2(version: String?, enablePendingPurchases: Boolean, context: Context, private val listener: PurchasesUpdatedListener) :
    BillingClient() {
    private var connected = false

    override fun startConnection(listener: BillingClientStateListener) {
        connected = available
        listener.onBillingSetupFinished(if (connected) ok else BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device."))
    }

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        if (!connected) return listener.onSkuDetailsResponse(disconnected, null)
        listener.onSkuDetailsResponse(ok, params.skusList.filter { it in catalogue }.map { sku ->
            val micros = catalogue.getValue(sku)
            // The price string is always US dollars to two places (19_990_000 micros gives
            // $19.99), whereas Play formats it in the user's own currency and locale.
            SkuDetails(JSONObject().put("productId", sku).put("type", params.skuType)
                .put("price", String.format(Locale.US, "$%.2f", micros / 1e6)).put("price_amount_micros", micros).toString())
        })
    }

    /** The store's purchase screen: it completes only for the subscription a test set as owned. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return disconnected
        val purchase = owned
        if (purchase != null && purchase.sku == params.skuDetails.b()) {
            // The listener runs before launchBillingFlow returns, whereas the Play client reports
            // the result later, after its purchase screen closes.
            listener.onPurchasesUpdated(ok, listOf(purchase))
        } else {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "Payment for ${params.skuDetails.b()} was not completed."), null)
        }
        return ok
    }

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(if (connected) ok else disconnected, listOfNotNull(owned.takeIf { connected }))
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // This flips the flag on the very Purchase object the app already holds; a Play client
        // Purchase never changes, and only a newly queried one shows the acknowledgement.
        owned?.takeIf { connected && it.purchaseToken == params.purchaseToken }?.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(if (connected) ok else disconnected)
    }

    companion object {
        private val ok = BillingResult(BillingResponseCode.OK, "")
        private val disconnected = BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.")
        private val catalogue = mapOf("year_1999" to 19_990_000L, "vip_month" to 4_990_000L, "vip_week" to 1_990_000L, "vip_199" to 1_990_000L)
        private var available = true
        private var owned: Purchase? = null

        @JvmStatic
        fun setAvailable(on: Boolean) {
            available = on
        }

        /** Test hook: the store holds this subscription as bought by the user (null: none). */
        @JvmStatic
        fun setOwnedForTest(sku: String?) {
            owned = sku?.let { Purchase(it, "test-token-$it") }
        }
    }
}
