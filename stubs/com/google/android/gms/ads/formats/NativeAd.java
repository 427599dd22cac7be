// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats), an ad service this build cannot reach: holds the Image type of native ad assets.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
