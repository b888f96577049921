package com.selvovel.nightmaresgsix.constants;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Intent keys that pass the click flags from step to step, and the AdMob click counter, which is
 * kept in the default SharedPreferences so that it outlives a restart of the app.
 */
public class Constants {

    public static final String INTERSTITIAL_CLICK = "interstitialClick";
    public static final String NATIVE_CLICK = "nativeClick";

    private static final String COUNTER = "COUNTER";

    private final SharedPreferences prefs;

    public Constants(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getCOUNTER() {
        // A missing key reads as 0, so a fresh install starts with no clicks counted.
        return prefs.getInt(COUNTER, 0);
    }

    public void setCOUNTER(int counter) {
        // apply writes to disk later, but a read made right after already sees the new value.
        prefs.edit().putInt(COUNTER, counter).apply();
    }
}
