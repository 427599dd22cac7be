// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service this build cannot reach: a banner view that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is ever filled, so the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
