// Stand-in for the MoPub SDK's error codes (com.mopub.mobileads.MoPubErrorCode). The stand-in ads
// never fail to load; a rewarded video shown without one loaded reports VIDEO_NOT_AVAILABLE.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    VIDEO_NOT_AVAILABLE
}
