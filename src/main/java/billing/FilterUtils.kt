/*
 * Holds the VIP flags as plain mutable fields and decides for each filter whether it is locked.
 */
package billing

import app.filter.FilterCommonData
import app.filter.FilterType

/**
 * The user's VIP state and which filters need it. BillingManager keeps [isVip] in step with the
 * store, MainApplication reads it back from the preferences at start.
 */
object FilterUtils {
    @JvmField
    var isVip = false

    @JvmField
    var showOpenAd = false

    /**
     * The text is built on each call; Java callers reach it as a static method.
     */
    @JvmStatic
    fun getSubscriptionUrl(): String =
        "https://play.google.com/store/account/subscriptions?package=com.rensalor.android.face"

    /**
     * True when this filter is locked for this user. Nothing in the catalogue marks a premium
     * entry, so the rule follows the cost: filters computed by the vision API are for VIP users,
     * the three made on the phone (basic, background, overlay blend) are free.
     */
    @JvmStatic
    fun isVip(filter: FilterCommonData): Boolean = !isVip && when (filter.filterType) {
        // A VIP user gets false before the type is checked; for anyone else Comic, say, is locked
        // and Basic is not.
        FilterType.Basic, FilterType.Background, FilterType.OverlayBlend -> false
        else -> true
    }
}
