/*
 * A step screen builds one manager after setContentView and calls loadInterstitialAd and
 * loadNativeAd with its slot. Later it calls showInterstitialAd, as nightmaona7 does from its Next
 * button. Each load reads selectedAdNetwork and the matching static ID list. The SDK listeners it
 * installs set the click flags, put native views into nativeContainer and call back through
 * AdsClick. The flags only ever turn true, and blockAds nulls the interstitials and sets blocked,
 * which showNativeAd checks, so loads still in flight show nothing.
 */
package com.selvovel.nightmaresgsix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.selvovel.nightmaresgsix.constants.Constants;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;

/**
 * The ads of one step screen: loads and shows its interstitial and native ad from the network
 * that nightmahome selected, and tells the screen of clicks and when to move on.
 */
public class AdsManager {

    // Set by nightmahome; "ADMOB", "FB" or "STARTAPP" select a network, any other value none.
    public static String selectedAdNetwork = "";
    // One ID a step, in step order: the slot that a screen passes is the index.
    public static ArrayList<String> admobInterstitialIDs = new ArrayList<>();
    /**
     * The native and Audience Network lists follow the same layout; each is read with get(slot),
     * so a slot past a list's end throws IndexOutOfBoundsException when that network is selected.
     */
    public static ArrayList<String> admobNativeIDs = new ArrayList<>();
    public static ArrayList<String> fbInterstitialIDs = new ArrayList<>();
    public static ArrayList<String> fbNativeIDs = new ArrayList<>();

    /**
     * What a step screen hears from its ads.
     */
    public interface AdsClick {
        /**
         * The flags tell whether an interstitial or a native ad was clicked on this screen; the
         * screen decides here where to go.
         */
        void moveToNext(boolean interstitialClick, boolean nativeClick);

        /**
         * Called with true on each native click, whatever the network, as soon as the click
         * happens.
         */
        void nativeClick(boolean nativeClick);
    }

    private final Activity activity;
    private final AdsClick adsClick;
    /**
     * Looked up once in the constructor and used by both showNativeAd and hideNativeAd, so every
     * layout that builds a manager needs this view.
     */
    private final ViewGroup nativeContainer;
    /**
     * Set only to true and never cleared, so one click stays reported to every later moveToNext of
     * this manager.
     */
    private boolean interstitialClick = false;
    private boolean nativeClick = false;
    /**
     * Once set it stays set; showNativeAd checks it because native loads already started still
     * answer later.
     */
    private boolean blocked = false;
    /**
     * loadInterstitialAd sets only the selected network's field; showInterstitialAd tries them as
     * AdMob, then Audience Network, then StartApp.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private com.facebook.ads.InterstitialAd fbInterstitial;
    private StartAppAd startAppAd;

    // The screen must have set its layout already, as the container is looked up here.
    public AdsManager(Activity activity, AdsClick adsClick) {
        this.activity = activity;
        this.adsClick = adsClick;
        // findViewById gives null when the layout lacks this view, and the ad methods would then
        // throw a NullPointerException.
        nativeContainer = activity.findViewById(R.id.nativeContainer);
    }

    public void loadInterstitialAd(int slot) {
        // The match is exact and case-sensitive; any other string loads nothing, and a null value
        // makes the switch throw a NullPointerException.
        switch (selectedAdNetwork) {
            case "ADMOB":
                // Each call builds a new ad and drops the old one, so only the latest load can be
                // shown.
                admobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
                admobInterstitial.setAdUnitId(admobInterstitialIDs.get(slot));
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // Only the flag is set here; the screen hears of it at onAdClosed through
                        // moveToNext, unlike native clicks, which are reported at once.
                        interstitialClick = true;
                        countAdmobClick();
                    }

                    @Override
                    public void onAdClosed() {
                        moveToNext();
                    }
                });
                // The load is asynchronous: if it has not finished when showInterstitialAd runs,
                // isLoaded is false and the screen moves on without an ad.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                break;
            case "FB":
                fbInterstitial = new com.facebook.ads.InterstitialAd(activity, fbInterstitialIDs.get(slot));
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        moveToNext();
                    }

                    // A failed load leaves the ad not loaded, so showInterstitialAd passes over
                    // it.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        interstitialClick = true;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                fbInterstitial.loadAd();
                break;
            case "STARTAPP":
                // StartApp's listener is given at show time, so its clicks and closing are wired
                // in showInterstitialAd, not here.
                startAppAd = new StartAppAd(activity);
                startAppAd.loadAd();
                break;
        }
    }

    /**
     * Shows the interstitial loaded for this screen; the screen moves on when it is closed, or at
     * once when none is loaded.
     */
    public void showInterstitialAd(int slot) {
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        } else if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                    moveToNext();
                }

                @Override
                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                    interstitialClick = true;
                }

                @Override
                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    // A StartApp ad that cannot display still moves the screen on, so it does not
                    // wait for a close that will not come.
                    moveToNext();
                }
            });
        } else {
            // Reached for a network that matched no case, after blockAds, or when the load failed
            // or is unfinished, e.g. Next pressed right after the screen opens.
            moveToNext();
        }
    }

    public void loadNativeAd(Activity activity, int slot) {
        switch (selectedAdNetwork) {
            case "ADMOB":
                new AdLoader.Builder(activity, admobNativeIDs.get(slot))
                        .forUnifiedNativeAd(ad -> {
                            // The view holds only a headline, registered with setHeadlineView
                            // before setNativeAd so the ad knows which view takes clicks.
                            UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                            TextView headline = new TextView(activity);
                            headline.setText(ad.getHeadline());
                            adView.addView(headline);
                            adView.setHeadlineView(headline);
                            adView.setNativeAd(ad);
                            showNativeAd(adView);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdClicked() {
                                // An AdMob native click is counted like an interstitial click, but
                                // the screen hears of it at once through onNativeClick.
                                countAdmobClick();
                                onNativeClick();
                            }
                        })
                        .build()
                        .loadAd(new AdRequest.Builder().build());
                break;
            case "FB":
                NativeAd nativeAd = new NativeAd(activity, fbNativeIDs.get(slot));
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The rendered view goes into the container unless blocked has been set by
                        // then.
                        showNativeAd(NativeAdView.render(activity, nativeAd));
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        onNativeClick();
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                nativeAd.loadAd();
                break;
            case "STARTAPP":
                // The Mrec view arrives through onReceiveAd; a failure leaves the container as it
                // was.
                new Mrec(activity, new BannerListener() {
                    @Override
                    public void onReceiveAd(View banner) {
                        showNativeAd(banner);
                    }

                    @Override
                    public void onFailedToReceiveAd(View banner) {
                    }

                    @Override
                    public void onClick(View banner) {
                        onNativeClick();
                    }
                });
                break;
        }
    }

    public void hideNativeAd() {
        // The ad view stays in the container while hidden; a later showNativeAd replaces it and
        // makes the container visible again.
        nativeContainer.setVisibility(View.GONE);
    }

    /**
     * Used at the AdMob click limit: the interstitial is dropped, so showInterstitialAd moves on
     * at once, and no native ad shows.
     */
    public void blockAds() {
        // Set before the native ad is hidden, so a native load that answers afterwards cannot show
        // it again.
        blocked = true;
        admobInterstitial = null;
        fbInterstitial = null;
        startAppAd = null;
        hideNativeAd();
    }

    private void showNativeAd(View adView) {
        if (blocked) {
            return;
        }
        // Old views go first, so after each call the container holds exactly one ad.
        nativeContainer.removeAllViews();
        nativeContainer.addView(adView);
        nativeContainer.setVisibility(View.VISIBLE);
    }

    private void onNativeClick() {
        nativeClick = true;
        // The argument is always true; the field also keeps the click for moveToNext.
        adsClick.nativeClick(true);
    }

    // From the third AdMob click on, the step screens show no more ads.
    private void countAdmobClick() {
        // Reads the saved value and writes it one higher, e.g. 2 becomes 3; apply updates the
        // in-memory value at once, so the next getCOUNTER already sees it.
        Constants constants = new Constants(activity);
        constants.setCOUNTER(constants.getCOUNTER() + 1);
    }

    private void moveToNext() {
        // Both flags go out as they stand, e.g. a native click followed by a closed interstitial
        // reports (false, true).
        adsClick.moveToNext(interstitialClick, nativeClick);
    }
}
