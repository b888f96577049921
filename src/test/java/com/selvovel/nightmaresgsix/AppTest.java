/*
 * Each test first writes the network choice and seven interstitial and native IDs into the default
 * SharedPreferences with save. It then drives the screens from the launcher as a user would. open
 * builds each screen with Robolectric from the intent its predecessor started, and current keeps
 * the newest controller. Ad loads answer on the main looper, so tests call idle before reading a
 * native ad or pressing Next. Native ads are read from each screen's nativeContainer;
 * interstitials come from the latest dialog, whose content holds the ad at child 0 and Close at
 * child 1.
 */
package com.selvovel.nightmaresgsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.selvovel.nightmaresgsix.constants.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The app's jobs, from its launcher on, with the stand-in ads clicked and closed as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The controller of the screen opened last; the native ad test pauses and resumes through it,
     * so it must be the step on screen.
     */
    private ActivityController<? extends Activity> current;

    @Test
    public void startInitialisesTheSavedNetworkAndFillsItsLists() throws Exception {
        // Nothing saved: StartApp, whose ads name the app ID that it was started with.
        Activity step = startStep1();
        assertTrue(nativeText(step).contains(app.getString(R.string.start_app_id)));

        // Lower-case "admob" still selects AdMob, as the filled AdMob lists and the native text
        // show.
        save("admob");
        step = startStep1();
        assertEquals(ids("i"), AdsManager.admobInterstitialIDs);
        assertEquals(ids("n"), AdsManager.admobNativeIDs);
        // Step 1 uses slot 0, whose native ID is n1, so the headline reads "AdMob native" and "n1"
        // on two lines.
        assertEquals("AdMob native\nn1", nativeText(step));

        save("FB");
        step = startStep1();
        assertEquals(ids("i"), AdsManager.fbInterstitialIDs);
        assertEquals(ids("n"), AdsManager.fbNativeIDs);
        assertEquals("Audience Network native\nn1", nativeText(step));

        // The lists are static and were filled by the earlier runs, so their being empty shows
        // that a start with an unknown network clears them.
        save("other");
        step = startStep1();
        assertTrue(AdsManager.admobInterstitialIDs.isEmpty() && AdsManager.fbNativeIDs.isEmpty());
        assertNull(nativeAd(step));
    }

    @Test
    public void startButtonOpensStep1AndKeepsTheStartScreen() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.button2).performClick();
        // The first screen started is step 1, and the start screen is not finishing behind it.
        assertEquals(nightmaona1.class, started(home).getClass());
        assertFalse(home.isFinishing());
    }

    @Test
    public void everyStepShowsItsInterstitialAndStep7EndsOnTheStartScreen() throws Exception {
        // null leaves Activead unset, which gives StartApp ads, as in the first test.
        for (String network : new String[] {null, "admob", "fb"}) {
            save(network);
            Activity step = startStep1();
            for (int n = 1; n <= 7; n++) {
                idle();
                step.findViewById(R.id.button3).performClick();
                String ad = ((TextView) interstitial().getChildAt(0)).getText().toString();
                // Step n uses slot n-1, whose entry is "i"+n, e.g. step 3 shows i3; StartApp ads
                // end with the app ID instead.
                assertTrue(ad, ad.endsWith(network == null ? app.getString(R.string.start_app_id) : "i" + n));
                closeInterstitial();
                // Closing the ad calls moveToNext, which finishes the step.
                assertTrue(step.isFinishing());
                if (n < 7) {
                    step = started(step);
                }
            }
            // Step 7 only finishes, so nothing was started after it.
            assertNull(shadowOf(step).getNextStartedActivity());
        }
    }

    @Test
    public void anAdThatFailsToLoadLetsNextGoOnAtOnce() throws Exception {
        save("fb");
        // The first interstitial ID is blanked; the test then checks that Next neither shows a
        // dialog nor waits.
        edit().putString("Interstil1", "").apply();
        Activity step = startStep1();
        idle();
        step.findViewById(R.id.button3).performClick();
        // Passes when no dialog was shown or the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(nightmaona2.class, started(step).getClass());
    }

    @Test
    public void nativeAdShowsHidesOnResumeAndItsClickSkipsTheNextNativeAd() throws Exception {
        save("fb");
        Activity step = startStep1();
        idle();
        click(nativeAd(step));
        // The resume hides the native ad, which nativeAd then reports as null.
        current.pause().resume();
        assertNull(nativeAd(step));

        step.findViewById(R.id.button3).performClick();
        closeInterstitial();
        step = started(step);
        idle();
        // Step 2 heard of step 1's native click and shows no native ad, even after idling.
        assertNull(nativeAd(step));
    }

    @Test
    public void admobInterstitialClickMakesNextStepGoStraightOn() throws Exception {
        save("admob");
        Activity step = startStep1();
        idle();
        step.findViewById(R.id.button3).performClick();
        // Child 0 is the ad itself; clicking it sets the interstitial flag and counts an AdMob
        // click.
        interstitial().getChildAt(0).performClick();
        closeInterstitial();
        step = started(step);
        idle();
        step.findViewById(R.id.button3).performClick();
        // The latest dialog is still step 1's closed one, so step 2 showed none and started step 3
        // at once.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(nightmaona3.class, started(step).getClass());
    }

    @Test
    public void threeAdmobClicksStopAdsAlsoAfterARestart() throws Exception {
        save("admob");
        Activity step = startStep1();
        idle();
        click(nativeAd(step));
        step.findViewById(R.id.button3).performClick();
        interstitial().getChildAt(0).performClick();
        closeInterstitial();
        step = started(step);
        step.findViewById(R.id.button3).performClick();
        step = started(step);
        click(nativeAd(step));
        // The three AdMob clicks are step 1's native ad, step 1's interstitial and step 3's native
        // ad; step 2's Next goes straight on after the interstitial click.
        assertEquals(3, new Constants(step).getCOUNTER());

        Dialog lastAd = ShadowDialog.getLatestDialog();
        // save is not called again, so the counter of 3 stays in the preferences as the app starts
        // over from the launcher.
        step = startStep1();
        for (int n = 1; n <= 7; n++) {
            idle();
            assertNull(nativeAd(step));
            step.findViewById(R.id.button3).performClick();
            // With the counter at 3, each Next finishes the step at once, with no dialog.
            assertTrue(step.isFinishing());
            if (n < 7) {
                step = started(step);
            }
        }
        // No interstitial dialog was shown in all seven steps.
        assertEquals(lastAd, ShadowDialog.getLatestDialog());
    }

    private void save(String network) {
        // clear drops every key first, the counter included, so each call leaves only these keys.
        SharedPreferences.Editor editor = edit().clear();
        if (network != null) {
            editor.putString("Activead", network);
        }
        for (int n = 1; n <= 7; n++) {
            // Keys run Interstil1 to Interstil7 and Native1 to Native7, with the values i1 to i7
            // and n1 to n7.
            editor.putString("Interstil" + n, "i" + n).putString("Native" + n, "n" + n);
        }
        editor.apply();
    }

    private SharedPreferences.Editor edit() {
        return PreferenceManager.getDefaultSharedPreferences(app).edit();
    }

    private static List<String> ids(String prefix) {
        return Arrays.asList(prefix + 1, prefix + 2, prefix + 3, prefix + 4, prefix + 5, prefix + 6, prefix + 7);
    }

    private Activity launch() throws Exception {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private Activity startStep1() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.button2).performClick();
        return started(home);
    }

    private Activity started(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started intent is opened
        // once and a second call gives null.
        return open(shadowOf(from).getNextStartedActivity());
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the screen through create, start and resume, so its layout and listeners are
        // ready.
        current = Robolectric.buildActivity(screen, intent).setup();
        return current.get();
    }

    // Lets the stand-in ads answer their loads.
    private static void idle() {
        // Runs the main-looper tasks due within the next second, including those posted with a
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ViewGroup container(Activity step) {
        return step.findViewById(R.id.nativeContainer);
    }

    private static View nativeAd(Activity step) {
        idle();
        ViewGroup container = container(step);
        // A hidden container counts as no ad, so after hideNativeAd this gives null.
        return container.getVisibility() == View.VISIBLE ? container.getChildAt(0) : null;
    }

    private static String nativeText(Activity step) {
        View ad = nativeAd(step);
        // Goes down through first children, e.g. from an AdMob ad's view to its headline TextView;
        // a leaf that is not a TextView throws ClassCastException.
        while (ad instanceof ViewGroup) {
            ad = ((ViewGroup) ad).getChildAt(0);
        }
        return ((TextView) ad).getText().toString();
    }

    // Taps where a person would: the innermost part of the ad that takes clicks.
    private static void click(View ad) {
        // For an AdMob ad this stops at the headline, which holds the click listener; a leaf
        // without one throws ClassCastException.
        while (!ad.hasOnClickListeners()) {
            ad = ((ViewGroup) ad).getChildAt(0);
        }
        ad.performClick();
    }

    // Closing runs the dialog's dismiss listener on the main looper.
    private static void closeInterstitial() {
        interstitial().getChildAt(1).performClick();
        idle();
    }

    // The ad and the Close button of the interstitial that shows.
    private static ViewGroup interstitial() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content view wraps one group, which holds the ad and the Close button.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }
}
