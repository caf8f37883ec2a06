/*
 * Lets the user earn power-ups by watching a rewarded video, and shows the current stock. Each
 * button stores its kind in rewardType, then either shows a loaded video or starts a load and
 * waits. The listener set in loadRewardedVideo shows the video once a tap-driven load finishes,
 * reloads after failures and closes, and asks the server to add that kind when a video completes
 * with a successful reward. The first stock fetch and every reward post both go through
 * SendRequest. Its reply fills five on-screen counters and stores four of them in Session.
 */
package com.zenrebex.yocash;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.tfb.fbtoast.FBToast;
import com.zenrebex.yocash.databinding.ActivityPowerupBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PowerupActivity extends AppCompatActivity {

    ActivityPowerupBinding binding;
    KProgressHUD progress;
    // The kind of power-up that the video being watched earns (its server name)
    String rewardType = "";
    /**
     * True only while a tap is waiting on a load. It lets the load callbacks tell a tap-driven
     * load from a background reload, so only a tap leads to showing the video or to an error
     * toast.
     */
    boolean forcedAdRequest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPowerupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> finish());

        progress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        binding.watch2Answers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatchVideo("twoanswer");
            }
        });
        binding.watchAudience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatchVideo("poll");
            }
        });
        binding.watchBoostFifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatchVideo("fBooster");
            }
        });
        binding.watchBoostAudience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatchVideo("aBooster");
            }
        });
        binding.watchSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatchVideo("solutions");
            }
        });

        // The listener is registered inside loadRewardedVideo before its first load call, so load
        // results always reach it.
        loadRewardedVideo();
        GetPowerups();
    }

    void WatchVideo(String type) {
        // Set before showing, because the completion callback reads it later to pick the kind to
        // grant. A second tap before completion replaces it.
        rewardType = type;
        if (MoPubRewardedVideos.hasRewardedVideo(getString(R.string.powerup_rewarded_unit))) {
            MoPubRewardedVideos.showRewardedVideo(getString(R.string.powerup_rewarded_unit));
        } else {
            progress.show();
            MoPubRewardedVideos.loadRewardedVideo(getString(R.string.powerup_rewarded_unit));
            forcedAdRequest = true;
        }
    }

    void loadRewardedVideo() {
        MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
                if (forcedAdRequest) {
                    forcedAdRequest = false;
                    // The spinner from the tap is dismissed before the video shows.
                    if (progress.isShowing()) progress.dismiss();
                    if (MoPubRewardedVideos.hasRewardedVideo(getString(R.string.powerup_rewarded_unit)))
                        MoPubRewardedVideos.showRewardedVideo(getString(R.string.powerup_rewarded_unit));
                }
            }

            @Override
            public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
                if (forcedAdRequest) {
                    forcedAdRequest = false;
                    if (progress.isShowing()) progress.dismiss();
                    FBToast.errorToast(PowerupActivity.this, "Ad not available! Please try again in few seconds.", Toast.LENGTH_SHORT);
                }
                // Every failure, tap-driven or not, schedules another load after 10000 ms, so a
                // video may be ready for the next tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MoPubRewardedVideos.loadRewardedVideo(getString(R.string.powerup_rewarded_unit));
                    }
                }, 10000);
            }

            @Override
            public void onRewardedVideoStarted(@NonNull String adUnitId) {

            }

            @Override
            public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

            }

            @Override
            public void onRewardedVideoClicked(@NonNull String adUnitId) {

            }

            @Override
            public void onRewardedVideoClosed(@NonNull String adUnitId) {
                // Reloads on close so the next tap may find a video ready.
                MoPubRewardedVideos.loadRewardedVideo(getString(R.string.powerup_rewarded_unit));
            }

            @Override
            public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
                // Only a successful reward sends the server request; otherwise nothing is granted.
                if (reward.isSuccessful()) {
                    SetPowerup(rewardType);
                }
            }
        });
        MoPubRewardedVideos.loadRewardedVideo(getString(R.string.powerup_rewarded_unit));
    }

    // The stock as the server holds it
    void GetPowerups() {
        // The type is empty because the stock fetch needs no kind, but the parameter is still
        // sent.
        SendRequest(Constant.GET_POWERUPS, "");
    }

    // The server adds one power-up of the kind the video earned
    void SetPowerup(String type) {
        SendRequest(Constant.SET_POWERUP, type);
    }

    void SendRequest(final String action, final String type) {
        // The spinner shows for every request and is dismissed on both the success and the error
        // path.
        progress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    progress.dismiss();
                    JSONObject object = new JSONObject(response);
                    // On success the counts are top-level fields named after the kinds. On error,
                    // the message sits under DATA.
                    if (!object.getBoolean("error")) {
                        binding.fiftyCount.setText(object.getString("twoanswer"));
                        binding.audienceCount.setText(object.getString("poll"));
                        binding.fiftyBoostCount.setText(object.getString("fBooster"));
                        binding.audienceBoostCount.setText(object.getString("aBooster"));
                        binding.solutionCount.setText(object.getString("solutions"));
                        // getInt reads the same fields again. A non-numeric count throws
                        // JSONException, which is caught, so the screen text is already set while
                        // the later Session values stay unsaved.
                        Session.setFiftyCount(PowerupActivity.this, object.getInt("twoanswer"));
                        Session.setAudienceCount(PowerupActivity.this, object.getInt("poll"));
                        Session.setFiftyBoostCount(PowerupActivity.this, object.getInt("fBooster"));
                        Session.setAudienceBoostCount(PowerupActivity.this, object.getInt("aBooster"));
                    } else {
                        FBToast.errorToast(PowerupActivity.this, object.getString(Constant.DATA), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the spinner was already dismissed at the
                    // top of the try.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                // The action name is the key, with "1" as its value. "type" is sent on every call
                // and is empty for the stock fetch.
                params.put(action, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("type", type);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
