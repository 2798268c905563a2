package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

/**
 * Stand-in for the ad SDK: loads a full-screen interstitial at once, once the SDK is ready.
 */
public class MMAdFullScreenInterstitial {
    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }

    public MMAdFullScreenInterstitial(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        if (MiMoNewSdk.isReady()) {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
        } else {
            listener.onFullScreenInterstitialAdLoadError(new MMAdError(MiMoNewSdk.ERROR_NOT_READY));
        }
    }
}
