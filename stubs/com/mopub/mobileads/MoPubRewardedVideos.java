// Stand-in for the MoPub SDK's rewarded videos (com.mopub.mobileads.MoPubRewardedVideos). No network:
// a video "loads" a moment after it is asked for and reports onRewardedVideoLoadSuccess; showing a
// loaded one reports started, then completed with a successful reward, then closed. Each unit's
// video plays once. All callbacks are posted on the main looper to the listener set last.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {

    private static final long LOAD_DELAY_MS = 500;
    private static final long PLAY_MS = 1000;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> loaded = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded.add(adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                }
            }
        }, LOAD_DELAY_MS);
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedVideo(final String adUnitId) {
        // Plays even for a unit with no video loaded, posting started, completed and closed all
        // the same, whereas MoPub's does not play an ad it has not loaded.
        loaded.remove(adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoStarted(adUnitId);
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward(true));
                }
                if (listener != null) {
                    listener.onRewardedVideoClosed(adUnitId);
                }
            }
        }, PLAY_MS);
    }
}
