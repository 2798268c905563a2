package com.xiaomi.ad.mediation.mimonew;

/**
 * Stand-in for the ad SDK: its settings, which the stand-in has no use for.
 */
public class MIMOAdSdkConfig {
    public static class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setStaging(boolean staging) {
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig();
        }
    }
}
