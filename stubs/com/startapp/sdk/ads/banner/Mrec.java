package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import standin.AdBox;

/** Stand-in for StartApp, an ad service that is not rebuilt here (see standin.AdBox). */
public class Mrec extends FrameLayout {

    /** Starts loading at once, as the real banner does; the listener hears of it. */
    public Mrec(Activity activity, BannerListener listener) {
        super(activity);
        String appId = AdBox.appId(activity, "StartApp");
        AdBox.load(activity, "StartApp", appId, () -> {
            addView(AdBox.box(activity, "StartApp native\n" + appId, AdBox.STARTAPP_COLOR,
                    () -> listener.onClick(this)));
            listener.onReceiveAd(this);
        }, () -> listener.onFailedToReceiveAd(this));
    }
}
