/*
 * Starts the app's flow by reading ad settings from the default shared preferences, picking the ad
 * network they name, starting only that network's SDK and filling AdsManager's static ID lists. It
 * then waits for a click that opens nightmaona1. readAdSettings must run before the try block,
 * because every field the block reads is set there. The static AdsManager.selectedAdNetwork set
 * here is the value that nightmaona1 to nightmaona6 compare against. Those screens therefore rely
 * on this activity's onCreate having run first.
 */
package com.selvovel.nightmaresgsix;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;

public class nightmahome extends AppCompatActivity {

    /**
     * readAdSettings copies these from preferences, and each is "x" when its key is absent, except
     * Activead, which falls back to "startapp".
     */
    String Activead, Interstil1, Interstil2, Interstil3, Interstil4, Interstil5, Interstil6, Interstil7,
            Native1,   Native2, Native3,   Native4, Native5,   Native6, Native7 ,CPOURL  , CPOTRIGGER;
    /**
     * Static copies of CPOTRIGGER and CPOURL, so other code can read them without an instance;
     * they stay null until onCreate reaches its try block.
     */
    public static String CPO ;
    public static String URL  ;


    private Button button2;
    private ProgressBar progressBar;




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmahome);
        button2 = findViewById(R.id.button2);
        progressBar = findViewById(R.id.progressBar);


        readAdSettings();
        try {


            // Upper-casing makes the stored name case-insensitive: "admob" and the default
            // "startapp" become "ADMOB" and "STARTAPP", the exact strings compared below and in
            // the screens that follow.
            AdsManager.selectedAdNetwork = Activead.toUpperCase();
            CPO = CPOTRIGGER;
            URL = CPOURL  ;

            // Only the selected network's SDK is initialised; a name that matches none of the
            // three initialises nothing.
            if(AdsManager.selectedAdNetwork.equals("ADMOB"))
                MobileAds.initialize(this);
            if(AdsManager.selectedAdNetwork.equals("FB"))
                AudienceNetworkAds.initialize(this);
            if (AdsManager.selectedAdNetwork.equals("STARTAPP")) {
                // StartApp takes its app id from a string resource, not from preferences, and its
                // splash is turned off right after init.
                StartAppSDK.init(this, getString(R.string.start_app_id), false);
                StartAppAd.disableSplash();
            }
            // The lists are rebuilt on every onCreate, so IDs from an earlier creation do not pile
            // up; for STARTAPP all four stay empty.
            AdsManager.admobInterstitialIDs = new ArrayList<>();
            AdsManager.admobNativeIDs = new ArrayList<>();
            AdsManager.fbInterstitialIDs = new ArrayList<>();
            AdsManager.fbNativeIDs = new ArrayList<>();


            // IDs go in slot order, so index 0 holds Interstil1 and Native1; nightmaona1 to
            // nightmaona6 pass slots 0 to 5 to AdsManager's load and show calls.
            if(AdsManager.selectedAdNetwork.equals("ADMOB")){
                AdsManager.admobInterstitialIDs.add(Interstil1);
                AdsManager.admobInterstitialIDs.add(Interstil2);
                AdsManager.admobInterstitialIDs.add(Interstil3);
                AdsManager.admobInterstitialIDs.add(Interstil4);
                AdsManager.admobInterstitialIDs.add(Interstil5);
                AdsManager.admobInterstitialIDs.add(Interstil6);
                AdsManager.admobInterstitialIDs.add(Interstil7);




                AdsManager.admobNativeIDs.add(Native1);
                AdsManager.admobNativeIDs.add(Native2);
                AdsManager.admobNativeIDs.add(Native3);
                AdsManager.admobNativeIDs.add(Native4);
                AdsManager.admobNativeIDs.add(Native5);
                AdsManager.admobNativeIDs.add(Native6);
                AdsManager.admobNativeIDs.add(Native7);



            }else if(AdsManager.selectedAdNetwork.equals("FB")){
                AdsManager.fbInterstitialIDs.add(Interstil1);
                AdsManager.fbInterstitialIDs.add(Interstil2);
                AdsManager.fbInterstitialIDs.add(Interstil3);
                AdsManager.fbInterstitialIDs.add(Interstil4);
                AdsManager.fbInterstitialIDs.add(Interstil5);
                AdsManager.fbInterstitialIDs.add(Interstil6);
                AdsManager.fbInterstitialIDs.add(Interstil7);

                AdsManager.fbNativeIDs.add(Native1);
                AdsManager.fbNativeIDs.add(Native2);
                AdsManager.fbNativeIDs.add(Native3);
                AdsManager.fbNativeIDs.add(Native4);
                AdsManager.fbNativeIDs.add(Native5);
                AdsManager.fbNativeIDs.add(Native6);
                AdsManager.fbNativeIDs.add(Native7);
            }


        }catch (Exception e){
            e.printStackTrace();
        }



    }


    /**
     * Opens the first screen of the chain; this activity does not call finish, so it stays on the
     * back stack.
     */
    public void nextOnclick(View v){
        Intent intent = new Intent(nightmahome.this, nightmaona1.class);
        startActivity(intent);

    }
    /**
     * The keys must already have been written to the default preferences; otherwise every ID read
     * here is "x".
     */
    public void readAdSettings(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(nightmahome.this);
        Activead = prefs.getString("Activead", "startapp");

        Interstil1 = prefs.getString("Interstil1", "x");
        Interstil2 = prefs.getString("Interstil2", "x");
        Interstil3 = prefs.getString("Interstil3", "x");
        Interstil4 = prefs.getString("Interstil4", "x");
        Interstil5 = prefs.getString("Interstil5", "x");
        Interstil6 = prefs.getString("Interstil6", "x");
        Interstil7 = prefs.getString("Interstil7", "x");
        Native1 = prefs.getString("Native1", "x");
        Native2 = prefs.getString("Native2", "x");
        Native3 = prefs.getString("Native3", "x");
        Native4 = prefs.getString("Native4", "x");
        Native5 = prefs.getString("Native5", "x");
        Native6 = prefs.getString("Native6", "x");
        Native7 = prefs.getString("Native7", "x");
CPOTRIGGER = prefs.getString("CPOTRIGGER", "x");
        CPOURL = prefs.getString("CPOURL", "x");
    }
}
