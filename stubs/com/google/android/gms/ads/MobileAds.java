package com.google.android.gms.ads;

import android.content.Context;

import standin.AdBox;

/** Stand-in for Google Mobile Ads, an ad service that is not rebuilt here (see standin.AdBox). */
public class MobileAds {

    public static void initialize(Context context) {
        AdBox.start(context, "AdMob", "");
    }
}
