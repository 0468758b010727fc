// Stand-in for Mobile Ads' AdRequest and its Builder (an AdRequest is made from a builder).
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /**
     * There is no build() here, unlike Mobile Ads' AdRequest.Builder.
     */
    public static final class Builder {
    }
}
