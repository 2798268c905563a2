/*
 * Manages one full-screen interstitial ad slot: requestAd starts a load with a portrait 1080 by
 * 1920 config, the shared listener receives the result, and a loaded ad is published to mAd and
 * shown at once through showAd. Display is gated by lastPlayTime, which is set when the object is
 * built and again each time a shown ad closes. A load that completes less than 30 whole seconds
 * after that moment is dropped without being shown or published. Load failures and empty loads are
 * pushed to mAdError. nowAd holds the ad last shown, which onDestroy releases.
 */
package com.cyvavel.tlsdk;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import java.time.Duration;
import java.time.Instant;

public class FullScreenInterstitialViewModel {
    private String TAG="TLSDK FullScreenInterstitialViewModel";
    /**
     * Slot identifier given to the loader in the constructor; every request from this class loads
     * against it.
     */
    private static String VER_HALF_VIDEO_IMG_AD_TAG_ID = "33302bf46308172f7453df69b48baf74" ;

    private String VER_AD_TAG_ID = "b539ee9934e2e869c6aced477a02fa0e" ;
    /**
     * Ad most recently passed to showAd, released by onDestroy.
     */
    private MMFullScreenInterstitialAd nowAd = null;
    private MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;
    /**
     * Both LiveData fields are written with setValue, which LiveData permits only on the main
     * thread.
     */
    private MutableLiveData<MMAdError> mAdError=new  MutableLiveData<>();
    private MutableLiveData<MMFullScreenInterstitialAd> mAd=new MutableLiveData<>();
    private Activity mActivity;
    /**
     * Start of the cool-down window; because it is set at construction, even the first
     * interstitial can only be shown once 30 seconds have passed since the object was built.
     */
    private Instant lastPlayTime;
    private MMAdFullScreenInterstitial mVerHalfVideoImgInterstitialAd;

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }
    public MutableLiveData<MMFullScreenInterstitialAd> getAd() {
        return mAd;
    }
    /**
     * The loader is bound to the application context and initialised before the activity is
     * stored; the cool-down clock starts here.
     */
    public FullScreenInterstitialViewModel(Activity activity) {
        mVerHalfVideoImgInterstitialAd = new MMAdFullScreenInterstitial(activity.getApplication(),VER_HALF_VIDEO_IMG_AD_TAG_ID);
        mVerHalfVideoImgInterstitialAd.onCreate();
        setActivity(activity);
        lastPlayTime = Instant.now();
    }

    /**
     * Releases only the last shown ad and does nothing if none has been shown yet; onAdClosed also
     * calls this.
     */
    public void onDestroy() {
        if (nowAd != null)
            nowAd.onDestroy();
    }
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            // Here the elapsed-time check only logs; the error is reported whatever the cool-down
            // says.
            long seconds= Duration.between(lastPlayTime,Instant.now()).toMillis()/1000;
            if(seconds<30) {
                Log.d(TAG, "间隔时间小于30秒");
            }
            mAdError.setValue(mmAdError);
            Log.d(TAG,"fullScreenInterstitialAd Load Error!");
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            // Interstitials are shown at most once every 30 seconds
            long seconds= Duration.between(lastPlayTime,Instant.now()).toMillis()/1000;
            // Integer division truncates, so 29,999 ms gives 29 seconds and the ad is dropped,
            // while 30,000 ms gives 30 and it goes on; a dropped ad is neither stored nor reported
            // as an error.
            if(seconds<30) {
                Log.d(TAG, "间隔时间小于30秒:"+Duration.between(lastPlayTime,Instant.now()).toMillis());
                return;
            }
            // A null ad is turned into an error with code -100 plus a toast, so observers of
            // mAdError see it the same way as a load failure.
            if(mmFullScreenInterstitialAd==null) {
                mAdError.setValue(new MMAdError(-100));
                Log.d(TAG, "暂无插屏广告，正在努力加载中。。。");
                Toast.makeText(mActivity, "暂无插屏广告，正在努力加载中。。。", Toast.LENGTH_SHORT).show();
            }
            else {
                // Published before showing; showAd receives it back from mAd, and onAdClosed
                // resets it to null.
                mAd.setValue(mmFullScreenInterstitialAd);
                Log.d(TAG, "fullScreenInterstitialAd Load Success!");
                showAd(mAd.getValue());
            }
        }
    };

    /**
     * Each call builds a fresh config and starts a new load; the outcome arrives later through
     * mFullScreenInterstitialAdListener, which may show the ad immediately.
     */
    public void requestAd(){
        MMAdConfig interstitialAdConfig = new MMAdConfig();
        interstitialAdConfig.supportDeeplink = true;
        interstitialAdConfig.imageHeight = 1920;
        interstitialAdConfig.imageWidth = 1080;
        interstitialAdConfig.viewWidth = 1080;
        interstitialAdConfig.viewHeight = 1920;
        interstitialAdConfig.setInsertActivity(mActivity);
        mVerHalfVideoImgInterstitialAd.load(interstitialAdConfig, mFullScreenInterstitialAdListener);
    }
    /**
     * Replaces the activity used for toasts, the load config and showing; the loader itself stays
     * bound to the application from construction.
     */
    public void setActivity(Activity activity)
    {
        mActivity = activity;
    }

    /**
     * The interaction listener is registered before showAd is called on the ad so the close event
     * is caught; ad must be non-null.
     */
    public void showAd(MMFullScreenInterstitialAd ad){
        nowAd = ad;
        nowAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.d(TAG, "FullScreenInterstitialAd is onAdShown");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.d(TAG, "FullScreenInterstitialAd is onAdClicked");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.d(TAG, "FullScreenInterstitialAd is onAdVideoComplete");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                Log.d(TAG, "FullScreenInterstitialAd is onAdRenderFail");
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.d(TAG, "FullScreenInterstitialAd is onAdVideoSkipped");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // Closing clears the published ad, releases it and restarts the cool-down, so the
                // next load must finish at least 30 seconds later to be shown.
                mAd.setValue(null);
                onDestroy();
                lastPlayTime = Instant.now();
                Log.d(TAG, "FullScreenInterstitialAd is onAdClosed");
            }
        });
        nowAd.showAd(mActivity);
    }


}
