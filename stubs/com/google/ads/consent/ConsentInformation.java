// Stand-in for the Google Consent SDK: c(Context) = getInstance, f() = loadConsentData and
// ConsentData.g() = isRequestLocationInEeaOrUnknown. The consent data is what this device stored
// after asking the consent server ("mobileads_consent" preferences). With no consent server
// nothing is stored, and the request location is not known to be in the EEA (false).
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new object, whereas the Consent SDK keeps one shared instance.
     */
    public static ConsentInformation c(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public ConsentData f() {
        return new ConsentData(context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE)
                .getBoolean("is_request_in_eea_or_unknown", false));
    }

    public static final class ConsentData {
        private final boolean requestLocationInEeaOrUnknown;

        ConsentData(boolean requestLocationInEeaOrUnknown) {
            this.requestLocationInEeaOrUnknown = requestLocationInEeaOrUnknown;
        }

        public boolean g() {
            return requestLocationInEeaOrUnknown;
        }
    }
}
