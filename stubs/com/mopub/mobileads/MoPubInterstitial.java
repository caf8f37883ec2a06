// Stand-in for the MoPub SDK's full-screen ad (com.mopub.mobileads.MoPubInterstitial). No network:
// load() "loads" a moment later and reports onInterstitialLoaded; show() on a loaded ad reports
// shown, then dismissed a moment later. All callbacks are posted on the main looper; destroy()
// drops the pending ones.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {

    private static final long LOAD_DELAY_MS = 500;
    private static final long SHOW_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean ready;

    /**
     * Both arguments are ignored, whereas MoPub's uses the activity and the ad unit to request its
     * ad.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onInterstitialLoaded(MoPubInterstitial.this);
                }
            }
        }, LOAD_DELAY_MS);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialShown(MoPubInterstitial.this);
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDismissed(MoPubInterstitial.this);
                }
            }
        }, SHOW_MS);
        return true;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
