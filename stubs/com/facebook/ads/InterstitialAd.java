/*
 * Imitates the Audience Network interstitial by handing loads and display to AdBox and passing
 * their outcomes to the listener.
 */
package com.facebook.ads;

import android.content.Context;

import standin.AdBox;

/** Stand-in for Audience Network, an ad service that is not rebuilt here (see standin.AdBox). */
public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdBox.load(context, "Audience Network", placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        // An interstitial shows once.
        loaded = false;
        AdBox.showInterstitial(context, "Audience Network interstitial\n" + placementId, AdBox.FB_COLOR,
                () -> listener.onAdClicked(this), () -> listener.onInterstitialDismissed(this));
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
