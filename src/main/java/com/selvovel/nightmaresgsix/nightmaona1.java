/*
 * First of six chained screens, each with its own AdsManager; its button either asks AdsManager to
 * show interstitial slot 0 or opens nightmaona2 directly. The activity is also the
 * AdsManager.AdsClick listener, so moveToNext carries it on to nightmaona2 with flags that
 * AdsManager supplies. Under ADMOB, once the counter from Constants reaches 3, the screen loads no
 * ads and the button skips straight on.
 */
package com.selvovel.nightmaresgsix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.selvovel.nightmaresgsix.constants.Constants;

public class nightmaona1 extends AppCompatActivity implements AdsManager.AdsClick {


    private boolean interstitialClick = false;
    private boolean nativeClick = false;

    AdsManager adsManager;
    Constants constants;
    Button next;
    int counter;
    boolean interstitialClickBack;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmaona1);

        // The activity is passed as both arguments; it is a Context and also implements
        // AdsManager.AdsClick.
        adsManager = new AdsManager(this, this);
        constants = new Constants(this);
        counter = constants.getCOUNTER();

        next = findViewById(R.id.button3);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under ADMOB at counter 3 or more, the button opens nightmaona2 itself with both
                // flags true, so that screen skips its own loads. Under any other network the
                // button always goes through showInterstitialAd(0).
                if (AdsManager.selectedAdNetwork.equals("ADMOB")) {
                    if (counter < 3) {
                        adsManager.showInterstitialAd(0);
                    } else {
                        Intent intent = new Intent(nightmaona1.this, nightmaona2.class);
                        intent.putExtra(Constants.INTERSTITIAL_CLICK, true);
                        intent.putExtra(Constants.NATIVE_CLICK, true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    adsManager.showInterstitialAd(0);
                }
            }
        });


        // The empty branch mirrors the button's check: ADMOB at counter 3 or more loads nothing,
        // and every other case loads native and interstitial slot 0.
        if (AdsManager.selectedAdNetwork.equals("ADMOB") && counter >= 3) {
        }
        else {
            adsManager.loadNativeAd(this, 0);
            adsManager.loadInterstitialAd(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void Go1(View view) {
    }

    /**
     * Calling finish keeps this screen off the back stack, so Back from nightmaona2 does not
     * return here.
     */
    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {
        Intent intent = new Intent(this, nightmaona2.class);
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
     * Runs after every onCreate as well as on each return to the screen, so the native ad is
     * hidden each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adsManager.hideNativeAd();
    }
}
