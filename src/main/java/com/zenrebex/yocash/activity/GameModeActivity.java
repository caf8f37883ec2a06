/*
 * Shows the game-mode menu. On creation it loads a banner ad and may show a promotional dialog
 * built entirely from remote-config values. When remote config enables quizzes, it posts to the
 * quiz-status endpoint, whose reply sets shared coin and timer constants, stores lifeline counts
 * in Session, and decides whether the one-versus-one and one-versus-four buttons open matchmaking
 * or show a daily-limit notice. A suggestion form checks seven fields with isNotOkay before
 * sendSuggestion posts them, and both requests share the one progress HUD. Banner clicks are
 * counted in Session, and too many close together sign the user out.
 */
package com.zenrebex.yocash.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.activity.GroupQuiz.GetGroupOpponentActivity;
import com.zenrebex.yocash.activity.SingleQuiz.GetOpponentActivity;
import com.zenrebex.yocash.databinding.ActivityGameModeBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.tfb.fbtoast.FBToast;

import hari.bounceview.BounceView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the binding, remote config and HUD as fields because the dialogs and request callbacks
 * created in onCreate read them after it returns.
 */
public class GameModeActivity extends AppCompatActivity {

    ActivityGameModeBinding binding;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * One non-cancellable HUD reused by both network calls; each call dismisses it on its response
     * or error path.
     */
    KProgressHUD progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameModeBinding.inflate(getLayoutInflater());

        Utils.HideNavigationBar(this);

        setContentView(binding.getRoot());
        // Runs after setContentView because it configures the ad views reached through binding.
        loadMediumAd();

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Built before GetQuizStatus can run below, since that method calls isShowing and show on
        // it; with cancelling off, the user waits for each reply.
        progress = KProgressHUD.create(GameModeActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // A fresh dialog is inflated on every tap, and its body is the remote-config HTML string
        // rendered through Html.fromHtml.
        binding.infoBtn.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View v = LayoutInflater.from(this).inflate(R.layout.information_dialog, null);
            builder.setView(v);
            AlertDialog infoDialog = builder.create();
            infoDialog.setCancelable(true);
            infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button close = v.findViewById(R.id.btnClose);
            TextView information = v.findViewById(R.id.information);
            information.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("game_mode_instructions")));
            close.setOnClickListener(view1 -> {
                infoDialog.dismiss();
            });
            infoDialog.show();

        });

        // The promotional dialog appears only when this remote flag is on; its image, heading,
        // detail and button label all come from remote config.
        if (mFirebaseRemoteConfig.getBoolean("quiz_dialog_enabled")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_offer, null);
            TextView head = v.findViewById(R.id.heading);
            TextView subHead = v.findViewById(R.id.detail);
            ImageView imageView = v.findViewById(R.id.image);
            // With images disabled, the ImageView is set to GONE so it takes no space instead of
            // showing the placeholder.
            if (mFirebaseRemoteConfig.getBoolean("quiz_dialog_image_enabled")) {

                Glide.with(this).load(mFirebaseRemoteConfig.getString("quiz_dialog_image")).
                        placeholder(R.drawable.imageplaceholder).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
            head.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("quiz_dialog_heading")));
            subHead.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("quiz_dialog_detail")));
            builder.setView(v);
            AlertDialog dialog = builder.create();
            // Not cancellable, so the close and action buttons are the only ways out.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            v.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When quiz_dialog_dismiss is false, closing the dialog also finishes this
                    // activity, so the user cannot stay on the menu.
                    if (mFirebaseRemoteConfig.getBoolean("quiz_dialog_dismiss")) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        finish();
                    }

                }
            });

            Button actionBtn = v.findViewById(R.id.actionBtn);
            // Without an action the button is hidden; with one, it dismisses the dialog and opens
            // CategoryActivity, leaving this screen in the back stack.
            if (mFirebaseRemoteConfig.getBoolean("quiz_dialog_has_action")) {
                actionBtn.setText(mFirebaseRemoteConfig.getString("quiz_dialog_click"));
                actionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(GameModeActivity.this, CategoryActivity.class);
                        startActivity(intent);

                    }
                });
            } else {
                actionBtn.setVisibility(View.GONE);
            }
            dialog.show();
        }
        // Until GetQuizStatus gets a reply with error false, this class gives the two mode buttons
        // no click listener; with quiz_enabled off they never get one here.
        if (mFirebaseRemoteConfig.getBoolean("quiz_enabled")) {
            GetQuizStatus();
        }

        BounceView.addAnimTo(binding.onevsone);
        BounceView.addAnimTo(binding.onevsfour);
        BounceView.addAnimTo(binding.practiceBtn);
        BounceView.addAnimTo(binding.suggestBtn);
        BounceView.addAnimTo(binding.inviteBtn);

        // Each tap inflates a new, empty suggestion form; the dialog closes only when all seven
        // fields pass isNotOkay.
        binding.suggestBtn.setOnClickListener(view -> {
            View v = LayoutInflater.from(this).inflate(R.layout.suggest_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(v);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            EditText question = v.findViewById(R.id.questionBox);
            EditText optiona = v.findViewById(R.id.optiona);
            EditText optionb = v.findViewById(R.id.optionb);
            EditText optionc = v.findViewById(R.id.optionc);
            EditText optiond = v.findViewById(R.id.optiond);
            EditText correct_option = v.findViewById(R.id.correctOption);
            EditText language = v.findViewById(R.id.languageBox);
            Button sendBtn = v.findViewById(R.id.sendBtn);
            Button cancelBtn = v.findViewById(R.id.cancelBtn);

            sendBtn.setOnClickListener(view1 -> {

                String questionS, optionAS, optionBS, optionCS, optionDS, correct_optionS, languageS;

                questionS = question.getText().toString();
                optionAS = optiona.getText().toString();
                optionBS = optionb.getText().toString();
                optionCS = optionc.getText().toString();
                optionDS = optiond.getText().toString();
                correct_optionS = correct_option.getText().toString();
                languageS = language.getText().toString();

                // Fields are checked top to bottom and the first failure returns. At most one
                // field shows an error per tap, and the form stays open for correction.
                if (isNotOkay(question))
                    return;
                if (isNotOkay(optiona))
                    return;
                if (isNotOkay(optionb))
                    return;
                if (isNotOkay(optionc))
                    return;
                if (isNotOkay(optiond))
                    return;
                if (isNotOkay(correct_option))
                    return;
                if (isNotOkay(language))
                    return;
                dialog.dismiss();
                // The form closes first; sendSuggestion then shows the HUD while the post is in
                // flight.
                sendSuggestion(questionS, optionAS, optionBS, optionCS, optionDS, correct_optionS, languageS);
            });
            cancelBtn.setOnClickListener(view1 -> dialog.dismiss());
            dialog.show();
        });


        binding.inviteBtn.setOnClickListener(view -> {
            startActivity(new Intent(GameModeActivity.this, InviteFriendActivity.class));
        });

        binding.practiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Utils.loadAd and a rewarded-video load for the practice unit are both started
                // before PlayActivity is launched.
                Intent intent = new Intent(GameModeActivity.this, PlayActivity.class);
                Utils.loadAd(GameModeActivity.this);
                MoPubRewardedVideos.loadRewardedVideo(getString(R.string.practice_rewarded_unit));
                startActivity(intent);
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through onBackPressed so the on-screen back button gets the same
                // MainActivity restart as the system back key.
                onBackPressed();
            }
        });

    }

    /**
     * Returns true and sets an error on the field when its length is outside the range chosen by
     * its id. The question box allows 15 to 150 characters, the language box 2 to 15, and every
     * other field (the four options and the correct option) 2 to 30.
     */
    boolean isNotOkay(EditText editText) {
        switch (editText.getId()) {
            case R.id.questionBox:
                // For example, a 14-character question fails, while 15 or 150 characters pass,
                // because both bounds are inclusive.
                if (editText.getText().length() > 150 || editText.getText().length() < 15) {
                    editText.setError("Question length should be greater than 15 and less than 150 characters.");
                    return true;
                }
                // Reached only after the range check passes, so the text has at least the minimum
                // length and this expression evaluates to false.
                return editText.getText().toString().isEmpty() || editText.getText().length() == 0;
            case R.id.languageBox:
                if (editText.getText().length() > 15 || editText.getText().length() < 2) {
                    editText.setError("Language length should be greater than 2 and less than 15 characters.");
                    return true;
                }
                return editText.getText().toString().isEmpty() || editText.getText().length() == 0;
            default:
                // Covers both the option boxes and the correct-option box. For example, "A" fails,
                // while "Hi" passes at exactly two characters.
                if (editText.getText().length() > 30 || editText.getText().length() < 2) {
                    editText.setError("Option length should be greater than 2 and less than 30 characters.");
                    return true;
                }
                return editText.getText().toString().isEmpty() || editText.getText().length() == 0;
        }

    }

    /**
     * Posts one suggestion as form parameters, shows a toast for the server's verdict, and always
     * takes the HUD down, whether the reply parses, fails to parse, or the request fails.
     */
    void sendSuggestion(String questionS, String optionAS, String optionBS, String optionCS,
                        String optionDS, String correct_optionS, String languageS) {
        progress.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.SUGGESTION_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject object = new JSONObject(response);
                            // An error value of false means the server accepted the suggestion. If
                            // the key is missing or the body is not JSON, the exception is only
                            // printed and no toast appears.
                            if (!object.getBoolean("error")) {
                                FBToast.successToast(GameModeActivity.this, "Thank you for suggestion.", FBToast.LENGTH_SHORT);
                            } else {
                                FBToast.errorToast(GameModeActivity.this, "Request not completed.", FBToast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // In finally so the HUD is dismissed even after a JSONException.
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures only dismiss the HUD; the user gets no message.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when building the POST body; the user id comes from Session,
                // and the seven values are the strings captured when Send was tapped.
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.SET_SUGGESTIONS, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("question", questionS);
                params.put("optiona", optionAS);
                params.put("optionb", optionBS);
                params.put("optionc", optionCS);
                params.put("optiond", optionDS);
                params.put("correct_option", correct_optionS);
                params.put("language", languageS);
                return params;
            }
        };
        // The shared queue's entire cache is cleared before the request is queued, which affects
        // every request using that queue, not just this one.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // After the superclass handles back, a new MainActivity is started and finishAffinity
        // finishes this activity and those below it in the task.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

    /**
     * Sets up the medium banner; its listener shows the ad card and tracks clicks in Session.
     */
    void loadMediumAd() {
        binding.adView.setAdUnitId(getString(R.string.game_mode_medium_ad));
        binding.adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                // The card holding the ad is made visible only here, so a failed load leaves its
                // visibility as the layout set it.
                binding.cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

            }

            @Override
            public void onBannerClicked(MoPubView banner) {
                // Click tracking uses a stored last-click time and a count, both in Session. If
                // the current time is earlier than the stored time, neither branch below runs and
                // nothing changes.
                long currentTime = new Date().getTime();

                // A stored time of 0 means no click has been recorded yet. Saving the current time
                // makes the difference 0, so this first click falls inside the window.
                if (Session.getClickTime(getApplicationContext()) == 0) {
                    Session.setClickTime(getApplicationContext(), currentTime);
                }

                // Too many clicks within 30 minutes of each other signs the user out
                if (currentTime - Session.getClickTime(getApplicationContext()) >= 0) {
                    // A click within 1800000 ms of the previous one moves the stored time forward,
                    // so the window slides with each click instead of being fixed.
                    if (currentTime - Session.getClickTime(getApplicationContext()) < 1800000) {
                        Session.setClickTime(getApplicationContext(), currentTime);
                        // With CLICK_COUNT of 3, clicks each under 30 minutes apart raise the
                        // count 0 to 1, 1 to 2, then 2 to 3. The fourth such click fails this test
                        // and takes the sign-out branch.
                        if (Session.getClickCount(getApplicationContext()) < Constant.CLICK_COUNT) {
                            Session.setClickCount(getApplicationContext(), Session.getClickCount(getApplicationContext()) + 1);
                        } else {
                            // Reports the ad failure, signs out of Firebase, clears the user
                            // session, resets the count, and opens LoginActivity. The stored click
                            // time is left unchanged.
                            Utils.postAdFail(GameModeActivity.this);
                            FirebaseAuth.getInstance().signOut();
                            Session.clearUserSession(GameModeActivity.this);
                            Session.setClickCount(getApplicationContext(), 0);
                            startActivity(new Intent(GameModeActivity.this, LoginActivity.class));
                            finishAffinity();
                            FBToast.errorToast(GameModeActivity.this, "Account blocked due to ad bombarding.", FBToast.LENGTH_LONG);
                        }
                    } else {
                        // A gap of 30 minutes or more starts a new window with the count at 0, and
                        // the click that opened the gap is not counted.
                        Session.setClickTime(getApplicationContext(), currentTime);
                        Session.setClickCount(getApplicationContext(), 0);
                    }
                }

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }
        });
        // Called only after the listener is attached, so onBannerLoaded is not missed.
        binding.adView.loadAd();
    }


    /**
     * Fetches per-user quiz limits and settings, then wires both mode buttons from the reply.
     */
    public void GetQuizStatus() {
        // Dismissing before show restarts the HUD if it is already visible.
        if (progress.isShowing()) {
            progress.dismiss();
        }
        progress.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZZES_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("response", response);
                        try {
                            // The HUD is dismissed before parsing, so it does not stay up when
                            // parsing throws.
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }

                            JSONObject object = new JSONObject(response);

                            if (!object.getBoolean("error")) {
                                boolean twoStatus = object.getBoolean("twoStatus");
                                boolean fourStatus = object.getBoolean("fourStatus");
                                int fiftyCount = object.getInt("twoanswer");
                                int audienceCount = object.getInt("poll");
                                int fiftyBoostCount = object.getInt("fBooster");
                                int audienceBoostCount = object.getInt("aBooster");
                                // These are static fields on Constant, so every screen that reads
                                // them afterwards sees the server's values.
                                Constant.SINGLE_WINNER_COINS = object.getInt("SINGLE_WINNER_COINS");
                                Constant.SINGLE_DRAW_COINS = object.getInt("SINGLE_DRAW_COINS");
                                Constant.MULTIPLE_WINNER_COINS = object.getInt("MULTIPLE_WINNER_COINS");
                                Constant.MULTIPLE_SECOND_WINNER_COINS = object.getInt("MULTIPLE_SECOND_WINNER_COINS");
                                Constant.MULTIPLE_DRAW_COINS = object.getInt("MULTIPLE_DRAW_COINS");
                                Constant.TIME_PER_QUESTION = object.getInt("QUIZ_TIMER");
                                // Integer division: a QUIZ_TIMER of 15000 gives 15, and 15999 also
                                // gives 15.
                                Constant.CIRCULAR_MAX_PROGRESS = Constant.TIME_PER_QUESTION / 1000;
                                // Lifeline counts come from differently named JSON keys: twoanswer
                                // feeds the fifty count, poll the audience count, and fBooster and
                                // aBooster the boost counts.
                                Session.setAudienceCount(GameModeActivity.this, audienceCount);
                                Session.setFiftyCount(GameModeActivity.this, fiftyCount);
                                Session.setFiftyBoostCount(GameModeActivity.this, fiftyBoostCount);
                                Session.setAudienceBoostCount(GameModeActivity.this, audienceBoostCount);

                                // When twoStatus is true, the button opens GetOpponentActivity and
                                // the count shows "twoCount".
                                if (twoStatus) {
                                    binding.onevsone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(GameModeActivity.this, GetOpponentActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    binding.twoCount.setText(object.getInt("twoCount") + "");
                                } else {
                                    // In the limit case the count text is still set and then
                                    // hidden, the tap shows only a notice, and a countdown timer
                                    // replaces the count.
                                    binding.twoCount.setText(object.getInt("twoCount") + "");
                                    binding.onevsone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            FBToast.errorToast(GameModeActivity.this, "Sorry, you have reached daily limit for this mode.", FBToast.LENGTH_SHORT);
                                        }
                                    });
                                    binding.twoCount.setVisibility(View.GONE);
                                    binding.twoTimer.setVisibility(View.VISIBLE);
                                    // twoRemaining is read as seconds and multiplied by 1000. For
                                    // example, 3600 becomes 3600000 milliseconds, and the Calendar
                                    // round trip passes the same millisecond value to setEndTime.
                                    long timeLong = object.getLong("twoRemaining");
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(timeLong * 1000);
                                    binding.twoTimer.setEndTime(calendar.getTime().getTime());
                                }

                                // Mirrors the one-versus-one wiring using fourStatus,
                                // GetGroupOpponentActivity and fourCount, except that the limit
                                // notice here is a plain Toast.
                                if (fourStatus) {
                                    binding.onevsfour.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(GameModeActivity.this, GetGroupOpponentActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    binding.fourCount.setText(object.getInt("fourCount") + "");

                                } else {
                                    binding.fourCount.setText(object.getInt("fourCount") + "");
                                    binding.onevsfour.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Toast.makeText(GameModeActivity.this, "Sorry, you have reached daily limit for this mode.", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    binding.fourCount.setVisibility(View.GONE);
                                    binding.fourTimer.setVisibility(View.VISIBLE);
                                    // Same seconds-to-milliseconds conversion as twoRemaining
                                    // before it becomes the four-player timer's end time.
                                    long timeLong = object.getLong("fourRemaining");
                                    Log.e("y", timeLong + "");
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(timeLong * 1000);
                                    binding.fourTimer.setEndTime(calendar.getTime().getTime());

                                }

                            }
                        } catch (JSONException e) {
                            // A missing key stops parsing at that point. Constants and Session
                            // values assigned earlier in the reply remain, while buttons not yet
                            // wired stay without listeners.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On network failure the HUD is dismissed and both buttons stay without listeners
                // from this method.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Only the access key, the quiz-status flag and the Session user id are sent.
                Map<String, String> params = new HashMap<String, String>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_QUIZ_STATUS, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));

                return params;
            }
        };


        // Clears the shared queue's cache before this request is queued, in the same way
        // sendSuggestion does.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
