package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdBox;

/** Stand-in for Google Mobile Ads, an ad service that is not rebuilt here (see standin.AdBox). */
public final class UnifiedNativeAdView extends FrameLayout {

    private View headlineView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    /** Draws the ad as a solid box and reports a click on its headline to the ad. */
    public void setNativeAd(UnifiedNativeAd ad) {
        setBackgroundColor(AdBox.ADMOB_COLOR);
        setMinimumHeight(400);
        // Only the headline takes clicks, unlike Google Mobile Ads, and a null headline throws.
        headlineView.setOnClickListener(v -> ad.performClick(null));
    }
}
