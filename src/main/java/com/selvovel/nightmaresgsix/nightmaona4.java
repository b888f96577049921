/*
 * Fourth screen of the ad chain, working like the screens before it but with slot 3 and
 * nightmaona5 as the target. It takes the previous screen's two flags to decide which ads to load.
 * It takes the counter from Constants to decide whether ADMOB ads are blocked. It passes its own
 * flags forward whichever way the user leaves.
 */
package com.selvovel.nightmaresgsix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.selvovel.nightmaresgsix.constants.Constants;

public class nightmaona4 extends AppCompatActivity implements AdsManager.AdsClick {

    private InterstitialAd mInterstitialAd;
    private boolean interstitialClick = false;
    private boolean nativeClick = false;

    Button next;
    AdsManager adsManager;
    Constants constants;
    int counter;
    boolean interstitialClickBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmaona4);

        adsManager = new AdsManager(this, this);
        constants = new Constants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.button3);
        // Missing extras read as false, so opening this screen without them means it loads both
        // ads unless the ADMOB counter has reached 3.
        interstitialClickBack = getIntent().getBooleanExtra(Constants.INTERSTITIAL_CLICK, false);
        boolean native_click = getIntent().getBooleanExtra(Constants.NATIVE_CLICK, false);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdsManager.selectedAdNetwork.equals("ADMOB")) {
                    // Under ADMOB, the click skips showInterstitialAd(3) when the previous screen
                    // flagged the interstitial or the counter is 3 or more. Otherwise it asks for
                    // the ad, and moving on then depends on the moveToNext callback.
                    if (interstitialClickBack || counter >= 3) {
                        Intent intent = new Intent(nightmaona4.this, nightmaona5.class);
                        intent.putExtra(Constants.INTERSTITIAL_CLICK, interstitialClick);
                        intent.putExtra(Constants.NATIVE_CLICK, nativeClick);
                        startActivity(intent);
                        finish();
                    } else {
                        adsManager.showInterstitialAd(3);
                    }
                } else {
                    // For FB, STARTAPP or any other name, the button always asks for the
                    // interstitial, whatever the flags or counter.
                    adsManager.showInterstitialAd(3);
                }

            }
        });

        // Example: ADMOB with counter 4 sets both flags true and calls blockAds, so no ad is
        // loaded and nightmaona5 gets true flags.
        if (AdsManager.selectedAdNetwork.equals("ADMOB") && counter >= 3) {
            interstitialClick = true;
            nativeClick = true;

            adsManager.blockAds();
        } else {
            // The two loads are independent; a true NATIVE_CLICK still lets interstitial slot 3
            // load when INTERSTITIAL_CLICK is false.
            if (!interstitialClickBack) {
                adsManager.loadInterstitialAd(3);
            }
            if (!native_click) {
                adsManager.loadNativeAd(this,3);
            }
        }
    }

    /**
     * Replaces this screen with nightmaona5 and carries the flags supplied by AdsManager.
     */
    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {
        Intent intent = new Intent(this, nightmaona5.class);
        intent.putExtra(Constants.INTERSTITIAL_CLICK, interstitialClick);
        intent.putExtra(Constants.NATIVE_CLICK, nativeClick);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the reported native click, which the button sends onward only on its direct path to
     * nightmaona5.
     */
    @Override
    public void nativeClick(boolean nativeClick) {
        this.nativeClick = nativeClick;
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.hideNativeAd();
    }
}
