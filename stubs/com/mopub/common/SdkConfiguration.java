// Stand-in for the MoPub SDK's init settings (com.mopub.common.SdkConfiguration): holds what the
// builder is given; the stand-in SDK needs none of it.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

public class SdkConfiguration {

    private final String adUnitId;
    private final MoPubLog.LogLevel logLevel;
    private final boolean legitimateInterestAllowed;

    private SdkConfiguration(Builder builder) {
        adUnitId = builder.adUnitId;
        logLevel = builder.logLevel;
        legitimateInterestAllowed = builder.legitimateInterestAllowed;
    }

    public static class Builder {
        private final String adUnitId;
        private MoPubLog.LogLevel logLevel;
        private boolean legitimateInterestAllowed;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder withLegitimateInterestAllowed(boolean legitimateInterestAllowed) {
            this.legitimateInterestAllowed = legitimateInterestAllowed;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
