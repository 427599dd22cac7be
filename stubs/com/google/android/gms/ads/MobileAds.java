// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service this build cannot reach: initialization does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
