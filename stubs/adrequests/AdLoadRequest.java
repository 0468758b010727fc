// Stand-in for Mobile Ads' AdRequest and its Builder (an AdRequest is made from a builder).
package adrequests;

public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
