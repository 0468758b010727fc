/*
 * One callback method, onFailure, receives an AdError; the interface annotation makes non-null the
 * default for every parameter declared here.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Both type parameters appear in no signature here; onFailure takes one value, which must not be
 * null.
 */
@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(@RecentlyNonNull AdError value);
}
