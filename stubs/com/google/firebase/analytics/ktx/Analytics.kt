// Stand-in for the Firebase Analytics KTX extensions: `Firebase.analytics`, `logEvent(name) { param(k, v) }`
// and ParametersBuilder, on the analytics stand-in.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    @JvmField
    val bundle = Bundle()

    /**
     * String values only; the real builder also takes Long, Double, Bundle.
     */
    fun param(key: String, value: String) = bundle.putString(key, value)
}
