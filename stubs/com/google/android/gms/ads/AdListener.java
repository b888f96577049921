package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads, an ad service that is not rebuilt here (see standin.AdBox). */
public abstract class AdListener {

    /**
     * This lacks onAdOpened and onAdImpression, unlike Google Mobile Ads.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
