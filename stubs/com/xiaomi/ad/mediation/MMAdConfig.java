package com.xiaomi.ad.mediation;

import android.app.Activity;

/**
 * Stand-in for the ad SDK: what an ad request asks for. The ad is shown on the activity handed to
 * showAd, so the one given here goes unused.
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

    public void setInsertActivity(Activity activity) {
    }

    public void setRewardVideoActivity(Activity activity) {
    }
}
