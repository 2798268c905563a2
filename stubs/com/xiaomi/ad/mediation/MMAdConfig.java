package com.xiaomi.ad.mediation;

import android.app.Activity;

/**
 * Stand-in for the ad SDK: what an ad request asks for.
 */
public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageHeight;
    public int imageWidth;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;
    private Activity activity;

    public void setInsertActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRewardVideoActivity(Activity activity) {
        this.activity = activity;
    }
}
