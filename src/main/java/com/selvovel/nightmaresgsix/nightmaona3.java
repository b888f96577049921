/*
 * Third screen of the ad chain; it repeats the second screen's logic with slot 2 and hands off to
 * nightmaona4. Incoming flags decide which ads to load. The counter decides under ADMOB whether
 * ads are blocked. Outgoing flags, whether set by the counter branch or reported through the
 * AdsClick callbacks, travel on to the next screen.
 */
package com.selvovel.nightmaresgsix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.selvovel.nightmaresgsix.constants.Constants;

public class nightmaona3 extends AppCompatActivity implements AdsManager.AdsClick {


    private InterstitialAd mInterstitialAd;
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
        setContentView(R.layout.nightmaona3);

        adsManager = new AdsManager(this, this);
        constants = new Constants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.button3);
        // The listener reads these only when clicked, so it does not matter that they are assigned
        // before setOnClickListener.
        interstitialClickBack = getIntent().getBooleanExtra(Constants.INTERSTITIAL_CLICK, false);
        boolean native_click = getIntent().getBooleanExtra(Constants.NATIVE_CLICK, false);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdsManager.selectedAdNetwork.equals("ADMOB")) {
                    // Either an interstitial flagged by the previous screen or a counter of 3 or
                    // more sends the click straight to nightmaona4. For example, counter 3 with
                    // the flag false still skips the ad.
                    if (interstitialClickBack || counter >= 3) {
                        Intent intent = new Intent(nightmaona3.this, nightmaona4.class);
                        intent.putExtra(Constants.INTERSTITIAL_CLICK, interstitialClick);
                        intent.putExtra(Constants.NATIVE_CLICK, nativeClick);
                        startActivity(intent);
                        finish();
                    } else {
                        adsManager.showInterstitialAd(2);
                    }
                } else {
                    adsManager.showInterstitialAd(2);
                }

            }
        });

        // Forcing both outgoing flags true here means nightmaona4 will skip both of its own loads
        // even if its counter check were to fail.
        if (AdsManager.selectedAdNetwork.equals("ADMOB") && counter >= 3) {
            interstitialClick = true;
            nativeClick = true;

            adsManager.blockAds();
        } else {
            // With INTERSTITIAL_CLICK true no interstitial is loaded, which matches the button
            // skipping showInterstitialAd(2) under ADMOB.
            if (!interstitialClickBack) {
                adsManager.loadInterstitialAd(2);
            }
            if (!native_click) {
                adsManager.loadNativeAd(this, 2);
            }
        }
    }

    /**
     * AdsClick callback that sends the flags reported by AdsManager to nightmaona4 and finishes
     * this screen.
     */
    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {
        Intent intent = new Intent(this, nightmaona4.class);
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
     * Hides the native ad on each resume, so one that is still shown after returning from another
     * activity is hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adsManager.hideNativeAd();
    }

}
