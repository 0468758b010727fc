/*
 * A stateless forwarder: each purchase update goes to BillingManager.purchasesUpdated, which
 * answers the callbacks of the flow in progress.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/** The one purchase listener of the billing client, built by MainActivity and SubscribeActivity. */
object PurchasesListener : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) =
        BillingManager.purchasesUpdated(result, purchases)
}
