package com.xiaomi.ad.mediation;

/**
 * Stand-in for the ad SDK: an error with its code.
 */
public class MMAdError {
    public final int errorCode;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + "}";
    }
}
