/*
 * Loads and immediately plays rewarded videos, then reports how the viewing ended through TLSDK.
 * requestAd starts a load configured with a reward of 5 units. A loaded ad is published to mAd and
 * passed straight to showAd, while load errors and empty loads go to mAdError with a toast. During
 * playback the interaction listener updates rewardNum, and when the ad closes that value is
 * forwarded to TLSDK.useRewardAdCallback.
 */
package com.cyvavel.tlsdk;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardAd {
    private String TAG="TLSDK RewardAd";

    private static String AD_VER_TAG_ID = "48ffe76b8b8ffbf996a2a414756c21b0" ;

    private MMRewardVideoAd nowAd=null;

    private MutableLiveData<MMAdError> mAdError=new MutableLiveData<>();
    private MutableLiveData<MMRewardVideoAd> mAd=new MutableLiveData<>();

    private Activity mActivity;
    private MMAdRewardVideo mAdRewardVideo;
    // 0: shown without reward, 1: playback error, 2: rewarded
    private int rewardNum=0;


    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    public MutableLiveData<MMRewardVideoAd> getAd() {
        return mAd;
    }



    /**
     * The loader is bound to the application context and slot ID here; requestAd relies on it
     * already existing.
     */
    public RewardAd(Activity activity) {
        mAdRewardVideo = new MMAdRewardVideo(activity.getApplication(),AD_VER_TAG_ID);
        mAdRewardVideo.onCreate();
        setActivity(activity);
    }

    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener=new MMAdRewardVideo.RewardVideoAdListener(){
        @Override
        public void onRewardVideoAdLoadError(MMAdError mmAdError) {
            // Reports the SDK error and shows a toast; the reward callback is not invoked on this
            // path.
            mAdError.setValue(mmAdError);
            Log.d(TAG,"RewardAd Load Error!");
            Toast.makeText(mActivity, "暂无广告，请稍后再试。。。", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            // A null ad is reported as error code -100 with a toast, also without calling the
            // reward callback.
            if(mmRewardVideoAd==null) {
                mAdError.setValue(new MMAdError(-100));
                Log.d(TAG, "暂无视频广告，正在努力加载中。。。");
                Toast.makeText(mActivity, "暂无广告，正在努力加载中。。。", Toast.LENGTH_SHORT).show();
            }
            else {
                mAd.setValue(mmRewardVideoAd);
                Log.d(TAG, "RewardAd Load Success!");

                // The ad is shown as soon as it loads; onAdShown then clears mAd again.
                showAd(mAd.getValue());
            }
        }
    };

    public void setActivity(Activity activity)
    {
        mActivity = activity;
    }
    /**
     * Builds a portrait config carrying the reward amount, reward name and user ID, then starts a
     * load whose result arrives in mRewardVideoAdListener.
     */
    public void requestAd(){
        MMAdConfig rewardAdConfig = new MMAdConfig();
        rewardAdConfig.supportDeeplink = true;

        rewardAdConfig.imageHeight = 1920;
        rewardAdConfig.imageWidth = 1080;

        rewardAdConfig.viewWidth = 1080;
        rewardAdConfig.viewHeight = 1920;

        rewardAdConfig.rewardCount = 5;
        rewardAdConfig.rewardName = "金币";

        rewardAdConfig.userId = "test1234";


        rewardAdConfig.setRewardVideoActivity(mActivity);

        mAdRewardVideo.load(rewardAdConfig, mRewardVideoAdListener);


    }

    /**
     * Installs the listener that drives rewardNum, then plays the ad in the current activity.
     */
    public void showAd(MMRewardVideoAd realAd) {
        nowAd = realAd;
        nowAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                mAd.setValue(null);
                // Resets the result for this showing, so a value left from an earlier ad is not
                // reported for this one.
                rewardNum = 0;
                Log.d(TAG, "rewardAd is onAdShown");

            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                // Completion counts as rewarded even if onAdReward never fires; either callback
                // yields 2.
                rewardNum = 2;
                Log.d(TAG, "rewardAd is onAdVideoComplete");

            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                Log.d(TAG, "rewardAd is onAdVideoSkipped");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                // The last value written wins: shown then error gives 1, shown then complete gives
                // 2, and an error after completion turns it back into 1.
                TLSDK.useRewardAdCallback(rewardNum);
                Log.d(TAG, "rewardAd is onAdClosed");


            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                Log.d(TAG, "rewardAd is onAdClicked");
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                rewardNum = 2;


                Log.d(TAG, "rewardAd is onADReward");

            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                rewardNum = 1;
                Log.d(TAG, "rewardAd is onAdError" + mmAdError);

            }
        });
        nowAd.showAd(mActivity);
    }
}
