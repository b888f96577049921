/*
 * Second screen of the ad chain, using slot 1 for every AdsManager call. It reads the two flags
 * sent by the previous screen and skips loading whichever ad each flag marks. Both its button and
 * its AdsClick callback lead to nightmaona3. They carry this screen's own flags forward, not the
 * incoming ones.
 */
package com.selvovel.nightmaresgsix;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.selvovel.nightmaresgsix.constants.Constants;

public class nightmaona2 extends AppCompatActivity implements AdsManager.AdsClick {

    private InterstitialAd mInterstitialAd;
    /**
     * Outgoing flags, set true by the ADMOB counter branch below, or for nativeClick by the
     * AdsClick callback; the button sends them to nightmaona3 when it skips the interstitial.
     */
    private boolean interstitialClick = false;
    private boolean nativeClick = false;


    private Button next;
    private AdsManager adsManager;
    private boolean interstitialClickBack;
    private int counter;
    private Constants constants;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmaona2);

        adsManager = new AdsManager(this, this);
        constants = new Constants(this);
        counter = constants.getCOUNTER();

        // Incoming flags from the previous screen; each is false when its extra is missing.
        interstitialClickBack = getIntent().getBooleanExtra(Constants.INTERSTITIAL_CLICK, false);
        boolean native_click = getIntent().getBooleanExtra(Constants.NATIVE_CLICK, false);

        next = findViewById(R.id.button3);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("mytag", "interstitialClickBack in 2: " + interstitialClickBack);

                if (AdsManager.selectedAdNetwork.equals("ADMOB")) {
                    // Example under ADMOB with counter 1: arriving with INTERSTITIAL_CLICK true,
                    // the button opens nightmaona3 at once; arriving with it false, the button
                    // calls showInterstitialAd(1) instead.
                    if (interstitialClickBack || counter >= 3) {
                        Intent intent = new Intent(nightmaona2.this, nightmaona3.class);
                        intent.putExtra(Constants.INTERSTITIAL_CLICK, interstitialClick);
                        intent.putExtra(Constants.NATIVE_CLICK, nativeClick);
                        startActivity(intent);
                        finish();
                    } else {
                        adsManager.showInterstitialAd(1);
                    }
                } else {
                    adsManager.showInterstitialAd(1);
                }

            }
        });


        // At ADMOB counter 3 or more, both outgoing flags are forced true and blockAds is called,
        // so each later screen also receives true flags and loads nothing.
        if (AdsManager.selectedAdNetwork.equals("ADMOB") && counter >= 3) {
            interstitialClick = true;
            nativeClick = true;

            adsManager.blockAds();
        } else {
            Log.i("mytag", "native back: " + native_click);
            // Each incoming flag suppresses only its own load, so an interstitial can load without
            // a native ad and the reverse.
            if (!interstitialClickBack) {
                adsManager.loadInterstitialAd(1);
            }
            if (!native_click) {
                adsManager.loadNativeAd(this, 1);
            }
        }
    }

    /**
     * This is the same hand-off as the button's direct path, but it uses the flags that AdsManager
     * passes in rather than this screen's fields.
     */
    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {
        Intent intent = new Intent(this, nightmaona3.class);
        intent.putExtra(Constants.INTERSTITIAL_CLICK, interstitialClick);
        intent.putExtra(Constants.NATIVE_CLICK, nativeClick);
        startActivity(intent);
        finish();
    }

    @Override
    public void nativeClick(boolean nativeClick) {
        this.nativeClick = nativeClick;
    }

    /**
     * The native ad is hidden on every resume, including the first one that follows onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adsManager.hideNativeAd();
    }
}
