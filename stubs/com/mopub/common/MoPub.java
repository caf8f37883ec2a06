// Stand-in for the MoPub SDK's entry point (com.mopub.common.MoPub). No network: initialising and the
// activity lifecycle hooks have nothing to do.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;

public class MoPub {

    /**
     * Never calls the listener, unlike MoPub's, which reports to it once initialisation finishes.
     */
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     SdkInitializationListener sdkInitializationListener) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onBackPressed(Activity activity) {
    }
}
