// Stand-in for Firebase Analytics: keeps every logged event (name and parameters) so that tests and
// the start can read them back; nothing is sent anywhere.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Pair

class FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(Pair(name, params ?: Bundle())) }
    }

    companion object {
        @JvmField
        val events: MutableList<Pair<String, Bundle>> = ArrayList()

        /**
         * Needs no Context, unlike the real getInstance(Context).
         */
        @JvmStatic
        val instance = FirebaseAnalytics()
    }
}
