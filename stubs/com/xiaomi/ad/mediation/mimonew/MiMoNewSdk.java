package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/**
 * Stand-in for the ad SDK: initialisation succeeds, with no network, when an app id and key are
 * given; ads load only after it has.
 */
public class MiMoNewSdk {
    public static final int ERROR_NOT_READY = -1;
    private static boolean ready;

    public static void init(Context context, String appId, String appKey, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        ready = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        if (ready) {
            listener.onSuccess();
        } else {
            listener.onFailed(ERROR_NOT_READY);
        }
    }

    public static boolean isReady() {
        return ready;
    }
}
