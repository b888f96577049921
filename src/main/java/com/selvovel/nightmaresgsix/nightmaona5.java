/*
 * Fifth screen of the ad chain, repeating the same pattern with slot 4 and handing off to
 * nightmaona6. Incoming extras control which ad loads are skipped. The ADMOB counter check can
 * block all ads. The fields interstitialClick and nativeClick collect what is passed to the next
 * screen. Both exits, through the button and through the AdsClick callback, finish this activity.
 */
package com.selvovel.nightmaresgsix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.selvovel.nightmaresgsix.constants.Constants;

public class nightmaona5 extends AppCompatActivity implements AdsManager.AdsClick {

    private boolean interstitialClick = false;
    private boolean nativeClick = false;


    private Button next;
    private AdsManager adsManager;
    private Constants constants;
    private int counter;
    private boolean interstitialClickBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmaona5);

        adsManager = new AdsManager(this, this);
        constants = new Constants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.button3);
        // Flags sent by the previous screen, which decide below whether slot 4 ads are loaded at
        // all.
        interstitialClickBack = getIntent().getBooleanExtra(Constants.INTERSTITIAL_CLICK, false);
        boolean native_click = getIntent().getBooleanExtra(Constants.NATIVE_CLICK, false);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdsManager.selectedAdNetwork.equals("ADMOB")) {
                    // Example under ADMOB: with counter 2 and no incoming interstitial flag, the
                    // click calls showInterstitialAd(4); with counter 3 it opens nightmaona6
                    // directly.
                    if (interstitialClickBack || counter >= 3) {
                        Intent intent = new Intent(nightmaona5.this, nightmaona6.class);
                        intent.putExtra(Constants.INTERSTITIAL_CLICK, interstitialClick);
                        intent.putExtra(Constants.NATIVE_CLICK, nativeClick);
                        startActivity(intent);
                        finish();
                    } else {
                        adsManager.showInterstitialAd(4);
                    }
                } else {
                    // For any network other than ADMOB, the button never moves on by itself and
                    // always asks for interstitial slot 4.
                    adsManager.showInterstitialAd(4);
                }

            }
        });

        // Under ADMOB at counter 3 or more, ads are blocked and both outgoing flags become true,
        // so the following screens keep skipping their loads.
        if (AdsManager.selectedAdNetwork.equals("ADMOB") && counter >= 3) {
            interstitialClick = true;
            nativeClick = true;

            adsManager.blockAds();
        } else {
            // Each load is skipped only when its own incoming flag is true.
            if (!interstitialClickBack) {
                adsManager.loadInterstitialAd(4);
            }
            if (!native_click) {
                adsManager.loadNativeAd(this, 4);
            }
        }
    }

    /**
     * AdsClick callback that moves on to nightmaona6 with the flags AdsManager reports and
     * finishes this screen.
     */
    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {
        Intent intent = new Intent(this, nightmaona6.class);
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
     * Hides the native ad every time the screen becomes active again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adsManager.hideNativeAd();
    }
}
