/*
 * A native form of MediationAdConfiguration. Its constructor takes the same leading values as the
 * banner form, ending with thirdText, followed by one xp value.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import s4.xp;

/**
 * Under this annotation every constructor parameter, location included, is non-null by default.
 */
@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    /**
     * Passes the same ten values to the superclass as MediationBannerAdConfiguration does, with the extra value taken last.
     */
    public MediationNativeAdConfiguration(Context context, String text, Bundle bundle, Bundle otherBundle, boolean flag, Location location, int firstValue, int secondValue, String secondText, String thirdText, xp extra) {
        super(context, text, bundle, otherBundle, flag, location, firstValue, secondValue, secondText, thirdText);
    }
}
