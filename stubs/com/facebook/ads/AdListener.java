package com.facebook.ads;

/** Stand-in for Audience Network, an ad service that is not rebuilt here (see standin.AdBox). */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
