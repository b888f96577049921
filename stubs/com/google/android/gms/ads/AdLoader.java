/*
 * Imitates the Google Mobile Ads AdLoader: loadAd hands the unit ID to AdBox and, on success,
 * gives the native listener an ad with only a headline and a click hook.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import standin.AdBox;

/** Stand-in for Google Mobile Ads, an ad service that is not rebuilt here (see standin.AdBox). */
public class AdLoader {

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        UnifiedNativeAd ad = new UnifiedNativeAd() {
            @Override
            public String getHeadline() {
                return "AdMob native\n" + builder.adUnitId;
            }

            @Override
            public void performClick(Bundle clickData) {
                builder.adListener.onAdClicked();
            }
        };
        AdBox.load(builder.context, "AdMob", builder.adUnitId,
                () -> builder.nativeAdListener.onUnifiedNativeAdLoaded(ad),
                () -> builder.adListener.onAdFailedToLoad(3));
    }

    public static class Builder {

        private final Context context;
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
