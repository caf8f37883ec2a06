// Stand-in for the MoPub SDK's logger (com.mopub.common.logging.MoPubLog): only its log levels.
package com.mopub.common.logging;

public class MoPubLog {

    public enum LogLevel {
        /**
         * Only DEBUG here; MoPub's LogLevel also has NONE and INFO.
         */
        DEBUG
    }
}
