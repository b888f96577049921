package com.startapp.sdk.ads.banner;

import android.view.View;

/** Stand-in for StartApp, an ad service that is not rebuilt here (see standin.AdBox). */
public interface BannerListener {

    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}
