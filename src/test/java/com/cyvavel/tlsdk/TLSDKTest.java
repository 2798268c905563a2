/*
 * Tests TLSDK against the stub ad SDK under Robolectric. Each test builds a resumed activity,
 * collects reward result codes in results, and initialises the SDK with a fixed app id and a given
 * key. An empty key makes the stub initialisation fail, so no ad loads. The tests then check the
 * codes, the toasts, or the log lines under the interstitial view model's tag.
 */
package com.cyvavel.tlsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TLSDKTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Integer> results = new ArrayList<>();

    private Activity init(String appKey) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TLSDK.setRewardAdCallback(results::add);
        TLSDK.initMiMoNewSdk(activity, activity, "2882303761520011111", appKey);
        return activity;
    }

    /**
     * True once any log line under that tag has exactly this message.
     */
    private boolean interstitialShown() {
        return ShadowLog.getLogsForTag("TLSDK FullScreenInterstitialViewModel").stream()
                .anyMatch(log -> log.msg.equals("FullScreenInterstitialAd is onAdShown"));
    }

    @Test
    public void rewardedVideoReportsReward() {
        init("5712001111111");
        TLSDK.showRewardAd();
        // The stub plays the video through, so exactly one callback arrives, with code 2.
        assertEquals(List.of(2), results);
    }

    @Test
    public void interstitialShowsOnlyAfterThirtySecondsAcrossMidnight() throws InterruptedException {
        // A zone where the local clock reads 23:59:50, so the 30 seconds run past midnight.
        int offset = (int) ((86390 - Instant.now().getEpochSecond() % 86400) % 86400);
        // Example: at 01:00:00 UTC, now % 86400 is 3600 and offset is 82790. That is above 64800,
        // so it becomes -3610, and the local time is 23:59:50. The fold keeps the offset within
        // the ±18 hours that ZoneOffset.ofTotalSeconds accepts.
        offset -= offset > 64800 ? 86400 : 0;
        TimeZone zone = TimeZone.getDefault();
        // SimpleTimeZone takes milliseconds; the ID is the offset's text, such as -01:00:10.
        TimeZone.setDefault(new SimpleTimeZone(offset * 1000, ZoneOffset.ofTotalSeconds(offset).getId()));
        try {
            init("5712001111111");
            TLSDK.showInterstitial();
            // A call right after init must not show an ad.
            assertFalse(interstitialShown());
            Thread.sleep(30_000);
            TLSDK.showInterstitial();
            assertTrue(interstitialShown());
        } finally {
            // Restores the zone so that later tests see the usual default.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void videoThatFailsToPlayReportsError() {
        // Finishing the activity makes the stub video report an error, which must reach the
        // callback as code 1.
        init("5712001111111").finish();
        TLSDK.showRewardAd();
        assertEquals(List.of(1), results);
    }

    @Test
    public void failedInitLeavesRewardAdWithoutAd() {
        // Init is called again on the activity after initialisation has failed.
        TLSDK.Init(init(""));
        TLSDK.showRewardAd();
        assertTrue(results.isEmpty());
        assertEquals("暂无广告，请稍后再试。。。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialLoadErrorIsPublishedWithoutToast() {
        FullScreenInterstitialViewModel viewModel = new FullScreenInterstitialViewModel(init(""));
        viewModel.requestAd();
        // The failed load must be published as an error value without a toast.
        assertNotNull(viewModel.getAdError().getValue());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
