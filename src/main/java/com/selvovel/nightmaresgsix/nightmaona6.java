/*
 * Last of the six chained screens shown here, using slot 5 and sending the user on to nightmaona7.
 * As in the earlier screens, incoming flags skip loads, and under ADMOB a counter of 3 or more
 * blocks ads and forces both flags true. The button either asks AdsManager for the interstitial or
 * opens nightmaona7 directly. After the interstitial request, the AdsClick callback moveToNext is
 * the way forward.
 */
package com.selvovel.nightmaresgsix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.selvovel.nightmaresgsix.constants.Constants;

public class nightmaona6 extends AppCompatActivity implements AdsManager.AdsClick {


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
        setContentView(R.layout.nightmaona6);

        adsManager = new AdsManager(this, this);
        constants = new Constants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.button3);
        // Both default to false, so without extras this screen loads interstitial and native slot
        // 5 unless ADMOB ads are blocked.
        interstitialClickBack = getIntent().getBooleanExtra(Constants.INTERSTITIAL_CLICK, false);
        boolean native_click = getIntent().getBooleanExtra(Constants.NATIVE_CLICK, false);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdsManager.selectedAdNetwork.equals("ADMOB")) {
                    // The direct path to nightmaona7 is taken only under ADMOB, when the incoming
                    // interstitial flag is true or the counter is at least 3; otherwise the click
                    // asks for interstitial slot 5.
                    if (interstitialClickBack || counter >= 3) {
                        Intent intent = new Intent(nightmaona6.this, nightmaona7.class);
                        intent.putExtra(Constants.INTERSTITIAL_CLICK, interstitialClick);
                        intent.putExtra(Constants.NATIVE_CLICK, nativeClick);
                        startActivity(intent);
                        finish();
                    } else {
                        adsManager.showInterstitialAd(5);
                    }
                } else {
                    adsManager.showInterstitialAd(5);
                }

            }
        });

        // Example: ADMOB with counter 5 sets both flags true, calls blockAds and loads nothing, so
        // nightmaona7 receives true for both extras.
        if (AdsManager.selectedAdNetwork.equals("ADMOB") && counter >= 3) {
            interstitialClick = true;
            nativeClick = true;

            adsManager.blockAds();
        } else {
            // A true incoming interstitial flag skips only the interstitial, and a true native
            // flag skips only the native ad.
            if (!interstitialClickBack) {
                adsManager.loadInterstitialAd(5);
            }
            if (!native_click) {
                adsManager.loadNativeAd(this, 5);
            }
        }
    }

    /**
     * Opens nightmaona7 with the flags AdsManager passes, then finishes so that this screen leaves
     * the back stack.
     */
    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {
        Intent intent = new Intent(this, nightmaona7.class);
        intent.putExtra(Constants.INTERSTITIAL_CLICK, interstitialClick);
        intent.putExtra(Constants.NATIVE_CLICK, nativeClick);
        startActivity(intent);
        finish();
    }

    /**
     * Records a native-ad click so that the button's direct path can pass it to nightmaona7.
     */
    @Override
    public void nativeClick(boolean nativeClick) {
        this.nativeClick = nativeClick;
    }

    /**
     * The native ad is hidden on every resume, including the first one after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adsManager.hideNativeAd();
    }
}
