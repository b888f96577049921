package com.facebook.ads;

import android.content.Context;

import standin.AdBox;

/** Stand-in for Audience Network, an ad service that is not rebuilt here (see standin.AdBox). */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
        AdBox.start(context, "Audience Network", "");
    }
}
