// Stand-in for the MoPub SDK's error codes (com.mopub.mobileads.MoPubErrorCode): only the parameter
// type of the failure callbacks. The stand-in ads never fail, so no code is ever reported.
package com.mopub.mobileads;

/**
 * No constants, unlike MoPub's, which lists many error codes.
 */
public enum MoPubErrorCode {
}
