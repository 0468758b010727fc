/*
 * A banner form of MediationAdConfiguration whose only code is its constructor. That constructor
 * takes the shared values plus an AdSize placed just before thirdText.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    /**
     * Parameters are non-null by default under the class annotation. The superclass receives the
     * ten shared values in their original order.
     */
    public MediationBannerAdConfiguration(@RecentlyNonNull Context context, @RecentlyNonNull String text, @RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle otherBundle, boolean flag, Location location, int firstValue, int secondValue, @RecentlyNonNull String secondText, AdSize options, @RecentlyNonNull String thirdText) {
        // secondText is followed directly by thirdText, the same order
        // MediationNativeAdConfiguration passes.
        super(context, text, bundle, otherBundle, flag, location, firstValue, secondValue, secondText, thirdText);
    }
}
