// Stand-in for the MoPub SDK's entry point (com.mopub.common.MoPub). No network: initialising only
// reports back (on the main looper) to the listener if one is given; the activity lifecycle hooks
// have nothing to do.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     final SdkInitializationListener sdkInitializationListener) {
        if (sdkInitializationListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    sdkInitializationListener.onInitializationFinished();
                }
            });
        }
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
