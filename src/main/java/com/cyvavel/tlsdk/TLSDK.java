/*
 * Static entry point that initialises the ad mediation SDK and then holds one interstitial helper
 * and one reward helper. The helpers are created only in Init, which initMiMoNewSdk calls once
 * mediation setup reports success, so showInterstitial and showRewardAd need that first. The
 * reward outcome flows from RewardAd through useRewardAdCallback to the callback registered with
 * setRewardAdCallback, which must be set before a rewarded ad closes.
 */
package com.cyvavel.tlsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class TLSDK {

    private static RewardCallback mRewardCallback;
    private static FullScreenInterstitialViewModel mViewModel;
    private static RewardAd mRewardAd;
    private static String TAG = "TLSDK initial";

    public static void initMiMoNewSdk(Activity myActivity, Context context, String appId, String appKey) {
        Log.d(TAG, "try init");
        IMediationConfigInitListener initListener = new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "mediation config init success");
                // The helpers are built only on success; after onFailed they stay unset.
                Init(myActivity);
            }

            @Override
            public void onFailed(int code) {
                Log.d(TAG, "mediation config init failed");
            }
        };

        MiMoNewSdk.init(context, appId, appKey, new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build(), initListener);
    }

    public static void Init(Activity activity) {
        mViewModel = new FullScreenInterstitialViewModel(activity);
        mRewardAd = new RewardAd(activity);
    }

    public static void showInterstitial() {
        Log.d(TAG, "Interstitial" + mViewModel.getAd().getValue());
        mViewModel.requestAd();
    }

    public static void showRewardAd() {
        Log.d(TAG, "RewardAd:" + mRewardAd.getAd().getValue());
        mRewardAd.requestAd();
    }

    public static void setRewardAdCallback(RewardCallback callback) {
        mRewardCallback = callback;
    }

    public static void useRewardAdCallback(int _resultCode) {
        mRewardCallback.onCallback(_resultCode);
    }
}
