/*
 * Keeps the connection state and the callbacks of the current purchase in one object shared by the
 * screens; billingClient must be set before any call. querySkuDetails connects on demand and fills
 * skuDetailsList, which launch needs before any purchase. The store's answer arrives through
 * PurchasesListener at purchasesUpdated. Every path that reads purchases goes through keep, the
 * only writer of the VIP flag and its stored copy.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.rensalor.android.face.MainApplication

/**
 * The app's one link to Play Billing. The activities build [billingClient] with [PurchasesListener];
 * this object connects it, loads the plans, starts purchases and restores, and keeps
 * FilterUtils.isVip and the preference "name"/"vip" in step with the purchases the store reports.
 */
object BillingManager {
    @JvmField
    var billingClient: BillingClient? = null

    @JvmField
    var isReady = false

    @JvmField
    var skuDetailsList: List<SkuDetails>? = null

    /**
     * The subscription ids, queried as SUBS; launch can buy only an entry loaded from this list.
     */
    private val skus = listOf("year_1999", "vip_month", "vip_week", "vip_199")

    // The callbacks of the purchase flow in progress; PurchasesListener answers them.
    private var onPurchased: (() -> Unit)? = null
    private var onMessage: ((String) -> Unit)? = null

    /** Connects; with [syncPurchases] it first reads the owned purchases into the VIP state. */
    fun connect(syncPurchases: Boolean, onReady: (() -> Unit)?, onFail: ((String) -> Unit)?) {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Only an OK setup counts as ready; a later disconnect clears the flag, so the
                // next querySkuDetails connects again.
                isReady = result.responseCode == BillingResponseCode.OK
                if (!isReady) {
                    onFail?.invoke(result.debugMessage)
                } else if (syncPurchases) {
                    // onReady runs after the query even when it fails; only an OK answer updates
                    // the VIP state.
                    billingClient!!.queryPurchasesAsync(SkuType.SUBS) { answer, purchases ->
                        if (answer.responseCode == BillingResponseCode.OK) keep(purchases)
                        onReady?.invoke()
                    }
                } else {
                    onReady?.invoke()
                }
            }

            override fun onBillingServiceDisconnected() {
                isReady = false
            }
        })
    }

    /** Loads the plans into [skuDetailsList], connecting first when needed. */
    fun querySkuDetails(syncPurchases: Boolean, onLoaded: () -> Unit, onFail: (String) -> Unit) {
        // When not connected, this connects and calls itself again on success; that second call
        // finds isReady true and goes straight to the query.
        if (!isReady) return connect(syncPurchases, { querySkuDetails(syncPurchases, onLoaded, onFail) }, onFail)
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(SkuType.SUBS).build()
        billingClient!!.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingResponseCode.OK && details != null) {
                skuDetailsList = details
                onLoaded()
            } else {
                onFail(result.debugMessage)
            }
        }
    }

    fun subscribe(activity: Activity, sku: String, onPurchased: () -> Unit, onMessage: (String) -> Unit) =
        launch(activity, sku, null, onPurchased, onMessage)

    /** Buys [sku] in place of the subscription the store reports as owned. */
    fun upgradeSubscription(activity: Activity, sku: String, onPurchased: () -> Unit, onMessage: (String) -> Unit) =
        billingClient!!.queryPurchasesAsync(SkuType.SUBS) { _, purchases ->
            launch(activity, sku, purchases.firstOrNull(), onPurchased, onMessage)
        }

    private fun launch(activity: Activity, sku: String, old: Purchase?, onPurchased: () -> Unit, onMessage: (String) -> Unit) {
        // Stored before launching, because the flow's answer comes later through
        // PurchasesListener.
        this.onPurchased = onPurchased
        this.onMessage = onMessage
        // Requires querySkuDetails to have filled the list with an entry whose b() equals sku;
        // first throws when no entry matches.
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList!!.first { it.b() == sku })
        if (old != null) params.setOldSku(old.sku, old.purchaseToken)
        val result = billingClient!!.launchBillingFlow(activity, params.build())
        // Only an immediate launch failure is reported here; the flow's outcome goes to
        // purchasesUpdated.
        if (result.responseCode != BillingResponseCode.OK) onMessage(result.debugMessage)
    }

    /** Reads the owned purchases into the VIP state, then calls [onChecked] and [onDone]. */
    fun restorePurchases(onChecked: () -> Unit, onDone: () -> Unit) =
        billingClient!!.queryPurchasesAsync(SkuType.SUBS) { result, purchases ->
            if (result.responseCode == BillingResponseCode.OK) keep(purchases)
            onChecked()
            onDone()
        }

    /** The answer of a purchase flow, from [PurchasesListener]. */
    internal fun purchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Success needs OK, a list and at least one PURCHASED entry. A pending purchase answers OK
        // but keep returns false, so onMessage runs.
        if (result.responseCode == BillingResponseCode.OK && purchases != null && keep(purchases)) {
            onPurchased?.invoke()
        } else {
            onMessage?.invoke(result.debugMessage)
        }
        // The flow has answered: let go of the screen's callbacks.
        onPurchased = null
        onMessage = null
    }

    /** Stores whether [purchases] hold a paid subscription, acknowledges new ones; returns that state. */
    private fun keep(purchases: List<Purchase>): Boolean {
        val paid = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // Each paid purchase not yet acknowledged is acknowledged; the empty callback ignores the
        // outcome.
        for (purchase in paid.filter { !it.isAcknowledged }) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient!!.acknowledgePurchase(params) {}
        }
        // Any list without a PURCHASED entry clears VIP, an empty list included, so restoring with
        // nothing owned turns VIP off.
        FilterUtils.isVip = paid.isNotEmpty()
        // commit writes synchronously, so the stored flag matches before this returns.
        MainApplication.getInstance().getSharedPreferences("name", 0).edit().putBoolean("vip", FilterUtils.isVip).commit()
        return FilterUtils.isVip
    }
}
