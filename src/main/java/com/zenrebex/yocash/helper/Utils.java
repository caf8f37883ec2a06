/*
 * Holds static helpers used across screens: window bar modes, a transition, network check, one
 * shared interstitial ad, two fire-and-forget server posts, a sign-out dialog, short sounds and
 * vibration. The only shared state is the interstitial. loadAd must run before displayInterstitial
 * has anything to show. Both posts read their values from Session when called, clear the shared
 * Volley cache, then queue a POST to QUIZ_URL whose reply is only logged.
 */
package com.zenrebex.yocash.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.mopub.mobileads.MoPubInterstitial;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen, ad, sound and server helpers shared by the activities.
 */
public class Utils {

    // The home page interstitial: loadAd prepares it, displayInterstitial shows it.
    private static MoPubInterstitial interstitial;

    /**
     * Sticky immersive mode: a swipe shows the navigation bar for a moment, and it hides again on
     * its own.
     */
    public static void HideNavigationBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void transparentStatusAndNavigation(Activity activity) {
        Window window = activity.getWindow();
        // Lets the content draw behind both bars, so layouts must handle those insets themselves.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // setStatusBarColor and setNavigationBarColor only take effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public static void animateActivity(Activity activity) {
        // Takes effect only when called right after startActivity or finish, because it replaces
        // the pending transition.
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_next);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case reads as
        // offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void loadAd(Activity activity) {
        // Destroys the previous ad before replacing it, so only one interstitial is ever held.
        if (interstitial != null) {
            interstitial.destroy();
        }
        interstitial = new MoPubInterstitial(activity, activity.getString(R.string.homepage_fullpage_unit));
        interstitial.load();
    }

    public static void displayInterstitial() {
        // Does nothing if the ad was never loaded or is not ready yet; nothing retries later.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        }
    }

    /**
     * Reports an ad-click block for the signed-in user. The callers clear the session right after,
     * so the user id is read now, not when the request is sent.
     */
    public static void postAdFail(Activity activity) {
        final String userId = Session.getUserData("userId", activity);
        StringRequest request = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply is only logged, and callers get no result or error back.
                Log.e("err", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("err", String.valueOf(error.getLocalizedMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.AD_FAIL, "1");
                params.put(Constant.USER_ID, userId);
                return params;
            }
        };
        // Clears the whole shared request cache, not only the entry for this URL.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Sends the stored push token of this device for the signed-in user.
     */
    public static void postTokenToServer(Context context) {
        final String userId = Session.getUserData("userId", context);
        // The token is read from the session here, so it must be stored under "fcm" before this is
        // called.
        final String token = Session.getUserData("fcm", context);
        StringRequest request = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("err", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("err", String.valueOf(error.getLocalizedMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.SET_FCM_TOKEN, "1");
                params.put(Constant.USER_ID, userId);
                params.put("fcm_id", token);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    public static void btnClick(View view, Activity activity) {
        // Shrinks the view to 90% around its centre over 100 ms, then one reversed repeat brings
        // it back, for 200 ms in all.
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public static void SignOutWarningDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Sign out")
                .setMessage("Are you sure you want to sign out?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Signs out of Firebase before wiping the local session, then opens login.
                        // finishAffinity closes every activity below this one in the task, so back
                        // cannot return to signed-in screens.
                        FirebaseAuth.getInstance().signOut();
                        Session.clearUserSession(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    public static void playRightAnswerSound(Context context) {
        playSound(context, R.raw.right_crowd);
    }

    public static void playWrongAnswerSound(Context context) {
        playSound(context, R.raw.wrong_crowd);
    }

    public static void playButtonSound(Context context) {
        playSound(context, R.raw.buttons);
    }

    public static void playSound(Context context, int sound) {
        // create returns null when the sound cannot be opened.
        MediaPlayer player = MediaPlayer.create(context, sound);
        if (player == null) {
            return;
        }
        // The player is not kept anywhere, so it frees itself when playback ends; a sound cannot
        // be stopped early.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    public static void vibrate(Context context, long duration) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(duration);
    }
}
