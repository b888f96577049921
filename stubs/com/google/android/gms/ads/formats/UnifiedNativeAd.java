package com.google.android.gms.ads.formats;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads, an ad service that is not rebuilt here (see standin.AdBox). */
public abstract class UnifiedNativeAd {

    /**
     * The real class offers more assets than the headline.
     */
    public abstract String getHeadline();

    public abstract void performClick(Bundle clickData);

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
