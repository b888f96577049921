package com.facebook.ads;

import android.content.Context;

import standin.AdBox;

/** Stand-in for Audience Network, an ad service that is not rebuilt here (see standin.AdBox). */
public class NativeAd implements Ad {

    private final Context context;
    final String placementId;
    NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This never calls onMediaDownloaded, unlike Audience Network.
        AdBox.load(context, "Audience Network", placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, AdError.NO_FILL));
    }
}
