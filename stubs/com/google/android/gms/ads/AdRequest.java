// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service this build cannot reach: an empty ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every load reports here: the service had no ad to give. */
    static final int NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
