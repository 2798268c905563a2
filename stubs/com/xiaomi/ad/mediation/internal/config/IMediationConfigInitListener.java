package com.xiaomi.ad.mediation.internal.config;

/**
 * Stand-in for the ad SDK: told how initialisation ended.
 */
public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
