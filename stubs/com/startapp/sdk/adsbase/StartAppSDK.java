package com.startapp.sdk.adsbase;

import android.content.Context;

import standin.AdBox;

/** Stand-in for StartApp, an ad service that is not rebuilt here (see standin.AdBox). */
public class StartAppSDK {

    public static void init(Context context, String appId, boolean enableReturnAds) {
        // This stub ignores enableReturnAds; in the real SDK, true turns on return ads.
        AdBox.start(context, "StartApp", appId);
    }
}
