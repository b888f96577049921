package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import standin.AdBox;

/** Stand-in for StartApp, an ad service that is not rebuilt here (see standin.AdBox). */
public class StartAppAd extends Ad {

    private final Context context;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
        // The stand-in shows no splash ad anyway.
    }

    public boolean loadAd() {
        AdBox.load(context, "StartApp", AdBox.appId(context, "StartApp"), () -> ready = true,
                () -> ready = false);
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        // An interstitial shows once.
        ready = false;
        AdBox.showInterstitial(context, "StartApp interstitial\n" + AdBox.appId(context, "StartApp"),
                AdBox.STARTAPP_COLOR, () -> listener.adClicked(this), () -> listener.adHidden(this));
        listener.adDisplayed(this);
        return true;
    }
}
