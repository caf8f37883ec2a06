// Stand-in for the MoPub SDK's init settings (com.mopub.common.SdkConfiguration): the builder takes
// the settings and keeps none; the stand-in SDK needs none of them.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

public class SdkConfiguration {

    private SdkConfiguration() {
    }

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            return this;
        }

        public Builder withLegitimateInterestAllowed(boolean legitimateInterestAllowed) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
