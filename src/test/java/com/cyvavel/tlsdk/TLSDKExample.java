/*
 * Runs TLSDK under Robolectric the way a game would, printing results instead of asserting them.
 * It registers a callback that prints each reward result code, initialises the SDK with the app id
 * and key from system properties (or the defaults), asks for a rewarded video and an interstitial,
 * asks for an interstitial again 30 seconds later, and then prints the toast count.
 */
package com.cyvavel.tlsdk;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game's part: mvn -B -q test -Dtest=TLSDKExample [-DappId=... -DappKey=...]
 */
@RunWith(RobolectricTestRunner.class)
public class TLSDKExample {
    @Test
    public void run() throws InterruptedException {
        // Sends Android log output from the SDK to the console, so a run shows what happened.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TLSDK.setRewardAdCallback(resultCode -> System.out.println("reward result: " + resultCode));
        TLSDK.initMiMoNewSdk(activity, activity,
                System.getProperty("appId", "2882303761520011111"), System.getProperty("appKey", "5712001111111"));
        TLSDK.showRewardAd();
        TLSDK.showInterstitial();
        // The 30-second gap matches the interval TLSDKTest expects before an interstitial may
        // show.
        Thread.sleep(30_000);
        TLSDK.showInterstitial();
        System.out.println("toasts shown: " + ShadowToast.shownToastCount() + ", latest: " + ShadowToast.getTextOfLatestToast());
    }
}
