package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdBox;

/** Stand-in for Audience Network, an ad service that is not rebuilt here (see standin.AdBox). */
public class NativeAdView {

    /** Draws a loaded native ad; a click on it is reported to the ad's listener. */
    public static View render(Context context, NativeAd nativeAd) {
        // This shows the placement ID, not the ad's own assets.
        return AdBox.box(context, "Audience Network native\n" + nativeAd.placementId, AdBox.FB_COLOR,
                () -> nativeAd.listener.onAdClicked(nativeAd));
    }
}
