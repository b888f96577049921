package com.selvovel.nightmaresgsix;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.selvovel.nightmaresgsix.constants.Constants;

/**
 * Seventh and last step screen, using ad slot 6. Where the other steps open the next one, it
 * finishes, so the start screen, which stays on the back stack, shows again.
 */
public class nightmaona7 extends AppCompatActivity implements AdsManager.AdsClick {

    private Button next;
    private AdsManager adsManager;
    private Constants constants;
    private int counter;
    private boolean interstitialClickBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmaona7);

        adsManager = new AdsManager(this, this);
        constants = new Constants(this);
        // Read once here, so clicks made on this screen do not change what the button does.
        counter = constants.getCOUNTER();

        next = findViewById(R.id.button3);
        // Both extras default to false if missing, so both ads load.
        interstitialClickBack = getIntent().getBooleanExtra(Constants.INTERSTITIAL_CLICK, false);
        boolean native_click = getIntent().getBooleanExtra(Constants.NATIVE_CLICK, false);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With AdMob, an earlier interstitial click or a counter of 3 or more ends the
                // steps without an ad.
                if (AdsManager.selectedAdNetwork.equals("ADMOB") && (interstitialClickBack || counter >= 3)) {
                    finish();
                } else {
                    // Slot 6 is the seventh entry of each ID list.
                    adsManager.showInterstitialAd(6);
                }
            }
        });

        if (AdsManager.selectedAdNetwork.equals("ADMOB") && counter >= 3) {
            // This also hides the native container, so this step shows no ads at all.
            adsManager.blockAds();
        } else {
            // Only ad types that were not clicked earlier in the flow are loaded.
            if (!interstitialClickBack) {
                adsManager.loadInterstitialAd(6);
            }
            if (!native_click) {
                adsManager.loadNativeAd(this, 6);
            }
        }
    }

    @Override
    public void moveToNext(boolean interstitialClick, boolean nativeClick) {
        // The flags are ignored, since finishing returns to the start screen and no step reads
        // them.
        finish();
    }

    @Override
    public void nativeClick(boolean nativeClick) {
        // No step follows, so there is no one to pass the click on to.
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the native ad each time the screen comes back, for example after its ad was
        // tapped.
        adsManager.hideNativeAd();
    }
}
