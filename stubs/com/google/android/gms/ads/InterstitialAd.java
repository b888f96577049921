/*
 * Imitates the Google Mobile Ads interstitial, with AdBox doing both the load and the display.
 */
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdBox;

/** Stand-in for Google Mobile Ads, an ad service that is not rebuilt here (see standin.AdBox). */
public final class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdBox.load(context, "AdMob", adUnitId, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(3));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // An interstitial shows once.
        loaded = false;
        AdBox.showInterstitial(context, "AdMob interstitial\n" + adUnitId, AdBox.ADMOB_COLOR,
                () -> adListener.onAdClicked(), () -> adListener.onAdClosed());
    }
}
