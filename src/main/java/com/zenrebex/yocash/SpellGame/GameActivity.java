/*
 * Runs a spelling quiz. A batch of questions is fetched from the server with a Volley POST. For
 * each question, setNextQuestion shows its image, generateSpaces builds one tile per answer
 * character, and generateLetters fills a grid with the shuffled answer letters plus random decoys.
 * Tapping a grid cell fills the first empty tile, and tapping a filled tile sends its letter back
 * to the grid; positionsArray keeps the cell-to-tile pairings. When every tile is filled,
 * checkIfFinal grades the answer and setAnswer posts it, updates coins, advances questionNum and
 * builds the next puzzle. Help buttons need a minimum coin balance or a rewarded video, whose
 * completion calls executeHelp with the remembered viewId.
 */
package com.zenrebex.yocash.SpellGame;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.activity.LoginActivity;
import com.zenrebex.yocash.databinding.ActivityGameBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.zenrebex.yocash.model.Question;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.tfb.fbtoast.FBToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class-level onTouch always returns false, so it never consumes a touch event.
 */
public class GameActivity extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Both arrays hold the current answer's characters, spaces included, indexed like spaceViews:
     * the letter help reads alphabetSpacesArray and checkIfFinal reads alphabetLettersArray.
     */
    char[] alphabetSpacesArray;
    char[] alphabetLettersArray;

    /**
     * One tile per answer character. Space characters get invisible tiles holding " ", so they are
     * never treated as empty.
     */
    TextView[] spaceViews;
    /**
     * Id of the help button last passed to getHelp. A completed rewarded video applies executeHelp
     * to this id, so it must be set before the video is shown.
     */
    int viewId = 0;
    /**
     * Count of free solution reveals reported by the server. helpClickHandler decrements it, and
     * setAnswer sends the current value back.
     */
    int solutions = 0;
    String quizText;
    String flCountry;
    String flLetter;
    String flImageFile;
    String isFlCompleted;
    /**
     * Set by checkIfFinal: 1 when every tile matches the answer, 0 at the first mismatch.
     */
    int result;
    HashMap<String, String> spacesMap;
    /**
     * Each map pairs a grid cell index (KEY_LETTER_POSITION) with a tile index
     * (KEY_SPACE_POSITION), so a placed letter can be returned to the cell it came from. The size
     * of positionsArray plus countSpaces always equals the number of filled tiles.
     */
    HashMap<String, String> positionsMap;
    HashMap<String, String> lettersMap;
    ArrayList<HashMap<String, String>> spacesArray;
    ArrayList<HashMap<String, String>> positionsArray;
    /**
     * Adapter data in shuffled order. Each map has KEY_LETTER_GAME and "is_real" ("1" for an
     * answer letter, "0" for a decoy). Grid child j is assumed to show lettersArray entry j.
     */
    ArrayList<HashMap<String, String>> lettersArray;
    LettersAdapter lettersAdapter;
    CustomDialog dialog;
    private ConnectionDetector cd;
    SoundClass soundPlayer;
    /**
     * Number of ' ' characters in the answer. Their tiles are prefilled, so this is added to
     * positionsArray.size() when counting filled tiles.
     */
    int countSpaces;
    KProgressHUD progress;
    String marketLink;
    Animation animBlink, animZoomIn, animZoomOut, animShake, animShakeLetter;
    static final String KEY_SPACE_GAME = "space";
    static final String KEY_LETTER_GAME = "letter";
    static final String KEY_LETTER_POSITION = "letter_position";
    static final String KEY_SPACE_POSITION = "space_position";
    String flSolution;
    /**
     * Counts wrong complete attempts, capped at 4. It picks flPoints in checkIfFinal and is not
     * reset between questions.
     */
    int flTries;
    int flPoints;
    int sWidth, sHeight;
    double screenInches;

    ActivityGameBinding binding;
    /**
     * Local coin balance, seeded from the session and raised by each server reward. getHelp reads
     * the displayed text rather than this field.
     */
    long coins =0;

    int isLetterHelpOn = 0;
    /**
     * Index into models of the question on screen. It is incremented only after the server accepts
     * an answer.
     */
    int questionNum = 0;
    /**
     * Replaced wholesale by the question list in the GetQuestions response.
     */
    ArrayList<Question> models;

    /**
     * Elapsed-realtime timestamp of the last accepted help tap, used by the one-second debounce in
     * helpClickHandler.
     */
    private long mLastClickTime = 0;
    MoPubInterstitial mInterstitial;
    /**
     * True until the first interstitial loads. Only that first load shows the ad at once; later
     * loads just keep one ready.
     */
    boolean startup = true;
    /**
     * Set when the user asks for a rewarded video that isn't loaded yet, so the next load result
     * either shows the video or reports the failure to the user.
     */
    boolean forcedAdRequest = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Pixel dimensions that generateSpaces uses to pick tile sizes.
        sWidth = displayMetrics.widthPixels;
        sHeight = displayMetrics.heightPixels;

        // screen diagonal in inches
        double x = Math.pow((double) sWidth / displayMetrics.densityDpi, 2);
        // Example: 1080 by 2160 pixels at densityDpi 480 gives 2.25 and 4.5, so sqrt(5.0625 +
        // 20.25) is about 5.03 inches. densityDpi is the bucketed density, so this is an estimate.
        double y = Math.pow((double) sHeight / displayMetrics.densityDpi, 2);
        screenInches = Math.sqrt(x+y);


        binding = ActivityGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A single non-cancellable spinner, reused by GetQuestions, setAnswer and the on-demand
        // rewarded video request.
        progress = KProgressHUD.create(GameActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // All three ad types start loading at once, so the first interstitial may appear over the
        // puzzle as soon as it arrives.
        loadRewardedVideo();
        loadBannerAd();
        loadFullPageAd();

        dialog = new CustomDialog(this);
        soundPlayer = new SoundClass(this);
        cd = new ConnectionDetector(GameActivity.this);
        marketLink = "https://play.google.com/store/apps/details?id=" + this.getPackageName();

        // Long.parseLong throws NumberFormatException if the stored coins value is not a whole
        // number.
        coins = Long.parseLong(Session.getUserData("coins", this));

        binding.coinsValue.setText(String.valueOf(coins));

        // Two empty placeholders fill models until GetQuestions replaces the list. No puzzle is
        // built from them, because setNextQuestion first runs from the response.
        models = new ArrayList<>();
        models.add(new Question());
        models.add(new Question());

        // The request is asynchronous, and the first question is built in its response handler.
        GetQuestions();

        ImageView mainBack = findViewById(R.id.back);
        mainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPlayer.playSound(R.raw.buttons);
                finish();
            }
        });

        final RelativeLayout largeFlagLayout = findViewById(R.id.flLargeImageLayout);

        // Tapping the flag image reveals the enlarged-image overlay with a zoom-in animation.
        binding.flLargeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                largeFlagLayout.setVisibility(View.VISIBLE);
                animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
                largeFlagLayout.setAnimation(animZoomIn);
            }
        });

        // The overlay is set to GONE right after the zoom-out starts, and clearAnimation runs when
        // that animation ends so it doesn't replay.
        largeFlagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animZoomOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);
                largeFlagLayout.startAnimation(animZoomOut);
                largeFlagLayout.setVisibility(View.GONE);
                animZoomOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        largeFlagLayout.clearAnimation();
                    }
                });
            }
        });
    }

    void loadRewardedVideo() {
        // A single listener serves the spell rewarded unit for this activity: load results settle
        // any pending forced request, and a successful reward runs the stored help.
        MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
                // Runs only when the user tapped watch-ad with nothing loaded. The spinner from
                // that tap is dismissed and the fresh video is shown.
                if (forcedAdRequest){
                    forcedAdRequest = false;
                    if (progress.isShowing()) progress.dismiss();
                    if (MoPubRewardedVideos.hasRewardedVideo(getString(R.string.spell_rewarded_ad_unit)))
                        MoPubRewardedVideos.showRewardedVideo(getString(R.string.spell_rewarded_ad_unit));
                }

            }

            @Override
            public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
                Log.e("err", errorCode.toString());
                // If the user is waiting, the spinner is dismissed and an error toast shown.
                // Either way a reload is scheduled 10 seconds later, skipped once the activity is
                // destroyed.
                if (forcedAdRequest){
                    forcedAdRequest = false;
                    if (progress.isShowing()) progress.dismiss();
                    FBToast.errorToast(GameActivity.this, "Ad not available! Please try again in few seconds.", Toast.LENGTH_SHORT);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) MoPubRewardedVideos.loadRewardedVideo(getString(R.string.spell_rewarded_ad_unit));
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
                // Reloads right after a video closes, so the next help request can show one at
                // once.
                MoPubRewardedVideos.loadRewardedVideo(getString(R.string.spell_rewarded_ad_unit));
            }

            @Override
            public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
                // The help is granted only for a successful reward and uses viewId, the button
                // stored by getHelp before the video was shown.
                if (reward.isSuccessful()) executeHelp(viewId);
            }
        });
        MoPubRewardedVideos.loadRewardedVideo(getString(R.string.spell_rewarded_ad_unit));
    }

    void GetQuestions() {
        // The spinner blocks input until the response or error handler dismisses it.
        progress.show();
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                Constant.SPELLMANIA_URL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // The response replaces the placeholder list. Each entry of the "data"
                        // array supplies the id, question text, image URL, answer and note.
                        models = new ArrayList<>();
                        models.clear();

                        try {
                            // Dismissed before parsing, so a JSONException still leaves the screen
                            // usable.
                            progress.dismiss();
                            JSONObject jobj = new JSONObject(response);
                            final boolean error = jobj.getBoolean("error");
                            if (!error) {
                                boolean spellStatus = jobj.getBoolean("spellStatus");
                                if (spellStatus) {
                                    JSONArray dataArray = jobj.getJSONArray(Constant.DATA);
                                    // The number of free solution reveals comes with the question
                                    // batch.
                                    solutions = jobj.getInt("solutions");

                                    for (int i = 0; i < dataArray.length(); i++) {
                                        Question model = new Question();
                                        JSONObject dataobj = dataArray.getJSONObject(i);
                                        model.setId(Integer.parseInt(dataobj.getString(Constant.ID)));
                                        model.setQuestion(dataobj.getString(Constant.QUESTION));
                                        model.setImage(dataobj.getString(Constant.IMAGE));
                                        // The "answer" string becomes the puzzle text, and its
                                        // characters define both the tiles and the real letters.
                                        model.setAnsOption(dataobj.getString("answer"));
                                        model.setNote(dataobj.getString(Constant.NOTE));
                                        models.add(model);

                                    }

                                    progress.dismiss();
                                    // Builds the first question, questionNum starting at 0.
                                    setNextQuestion();
                                }else {
                                    // When spellStatus is false, no questions are sent: the
                                    // countdown is shown, the help row hidden, and the server
                                    // message toasted.
                                    binding.nextTimer.setVisibility(View.VISIBLE);
                                    binding.helps.setVisibility(View.GONE);
                                    // The Calendar round trip returns the same milliseconds, so
                                    // setEndTime receives remaining times 1000; for example, 90
                                    // becomes 90000.
                                    long timer = jobj.getLong("remaining");
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(timer * 1000L);
                                    binding.timerText.setEndTime(calendar.getTime().getTime());
                                    FBToast.errorToast(GameActivity.this, jobj.getString("data"), Toast.LENGTH_SHORT);
                                }
                            } else {
                                // When "error" is true, the "data" field carries the message to
                                // show.
                                FBToast.errorToast(GameActivity.this, jobj.getString("data"), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure, including timeouts and HTTP errors, is reported with the
                // no-internet message.
                progress.dismiss();
                FBToast.errorToast(GameActivity.this, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.getRandomQuestionSpell, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("category", String.valueOf(11));
                return params;
            }
        };

        // The shared queue's whole cache is cleared before each request is queued.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Posts the result for question qid (correct is 1 or 0). After a successful reply it shows a
     * result dialog, then increments questionNum and builds the next puzzle behind the dialog.
     */
    void setAnswer(final int qid, final int correct) {
        progress.show();
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                Constant.SPELLMANIA_URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                progress.dismiss();
                Log.e("err", response);
                try {
                    JSONObject jobj = new JSONObject(response);
                    final boolean error = jobj.getBoolean("error");
                    if (!error){

                        // A wrong answer vibrates for 500 ms, shakes the flag, plays the wrong
                        // sound and opens a non-cancellable dialog.
                        if (correct == 0){
                            Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vib.vibrate(500);
                            animShake = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.shake);
                            findViewById(R.id.flag).startAnimation(animShake);

                            soundPlayer.playSound(R.raw.wrong_crowd);
                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            View dialogView = LayoutInflater.from(GameActivity.this).inflate(R.layout.wrong_dialog, viewGroup, false);
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(GameActivity.this);
                            alertBuilder.setView(dialogView);
                            final AlertDialog alertDialog = alertBuilder.create();
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.setCancelable(false);

                            TextView btnClose = dialogView.findViewById(R.id.btnClose);

                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            btnClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // questionNum has already been incremented by the time the
                                    // button can be tapped. With 10 questions, closing the dialog
                                    // after the 10th sees 10 == 10 and finishes the activity.
                                    if (questionNum == models.size()){
                                        FBToast.successToast(GameActivity.this, "Thank you for playing.", Toast.LENGTH_SHORT);
                                        alertDialog.dismiss();
                                        finish();
                                    }else {
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                            alertDialog.show();
                        }else {
                            soundPlayer.playSound(R.raw.right_crowd);
                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            View dialogView = LayoutInflater.from(GameActivity.this).inflate(R.layout.correct_dialog, viewGroup, false);
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(GameActivity.this);
                            alertBuilder.setView(dialogView);
                            final AlertDialog alertDialog = alertBuilder.create();
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.setCancelable(false);

                            TextView btnClose = dialogView.findViewById(R.id.btnClose);
                            TextView coinsReward  = dialogView.findViewById(R.id.adReward);
                            // "data" holds the coin reward as text. For "5" the dialog shows "5
                            // Coins" and the local balance grows by 5; a non-numeric value throws
                            // NumberFormatException.
                            coinsReward.setText(jobj.getString("data") + " Coins");

                            coins += Long.parseLong(jobj.getString("data"));

                            binding.coinsValue.setText(String.valueOf(coins));

                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            btnClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (questionNum == models.size()){
                                        FBToast.successToast(GameActivity.this, "Thank you for playing.", Toast.LENGTH_SHORT);
                                        alertDialog.dismiss();
                                        finish();
                                    }else {
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                            alertDialog.show();
                        }
                        // When questionNum reaches models.size(), setNextQuestion clears the tiles
                        // and returns without building a puzzle, leaving the dialog button to
                        // finish the activity.
                        questionNum++;
                        setNextQuestion();
                    }else {
                        // On a server error questionNum stays put and only the message is shown.
                        FBToast.errorToast(GameActivity.this, jobj.getString("data"), Toast.LENGTH_SHORT);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                FBToast.errorToast(GameActivity.this, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT);
            }
        })
        {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.setSpellAnswer, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("value", String.valueOf(5));
                params.put("type", String.valueOf(4));
                params.put("coins", Session.getUserData("coins", GameActivity.this));
                params.put("vcode", String.valueOf(17));
                params.put("questionid", String.valueOf(qid));
                params.put("status", String.valueOf(correct));
                params.put("solutions", String.valueOf(solutions));
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    void loadBannerAd(){
        binding.adView.setAdUnitId(getString(R.string.spell_banner_unit));
        // Every banner failure schedules a reload 10 seconds later unless the activity is gone.
        // Clicks feed the session click counter.
        binding.adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(@NonNull MoPubView banner) {

            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) binding.adView.loadAd();
                    }
                }, 10000);
            }

            @Override
            public void onBannerClicked(@NonNull MoPubView banner) {
                // The first recorded click stores its time. Each later click compares with the
                // previous click's time, which is updated on every click. So the 1,800,000 ms (30
                // minute) window runs between consecutive clicks, and a negative gap from a clock
                // change does nothing.
                long currentTime = new Date().getTime();
                if (Session.getClickTime(getApplicationContext()) == 0L){
                    Session.setClickTime(getApplicationContext(), currentTime);
                }

                // too many ad clicks within 30 minutes blocks the account
                if ((currentTime - Session.getClickTime(getApplicationContext())) >= 0){
                    // A gap of 30 minutes or more resets the count to 0, without counting this
                    // click.
                    if ((currentTime - Session.getClickTime(getApplicationContext()) >= (1800000))) {
                        Session.setClickTime(getApplicationContext(), currentTime);
                        Session.setClickCount(getApplicationContext(), 0);
                    }else {
                        Session.setClickTime(getApplicationContext(), currentTime);
                        // Clicks under 30 minutes apart increment the count up to
                        // Constant.CLICK_COUNT. The next click after that reports the failure,
                        // signs out of Firebase, clears the session, resets the count, and opens
                        // LoginActivity after finishing every activity in the task.
                        if (Session.getClickCount(getApplicationContext()) < Constant.CLICK_COUNT){
                            Session.setClickCount(getApplicationContext(), Session.getClickCount(getApplicationContext()) + 1);
                        }else {
                            Utils.postAdFail(GameActivity.this);
                            FirebaseAuth.getInstance().signOut();
                            Session.clearUserSession(GameActivity.this);
                            Session.setClickCount(getApplicationContext(), 0);
                            Intent intent1 = new Intent(GameActivity.this, LoginActivity.class);
                            startActivity(intent1);
                            finishAffinity();
                            FBToast.errorToast(GameActivity.this, "Account blocked due to ad bombarding.", Toast.LENGTH_LONG);
                        }
                    }
                }
            }

            @Override
            public void onBannerExpanded(@NonNull MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(@NonNull MoPubView banner) {

            }
        });

        binding.adView.loadAd();
    }

    void loadFullPageAd(){
        // The interstitial is shown at start-up (the first load) and again at the seventh
        // question. After a failure it reloads 10 seconds later, and after each dismissal it
        // reloads at once.
        mInterstitial = new MoPubInterstitial(this, getString(R.string.fullpage_spinner_unit));
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                // startup is cleared on the first load, so later reloads only keep an ad ready.
                if (startup) {
                    startup = false;
                    if (mInterstitial.isReady()) {
                        mInterstitial.show();
                    }
                }
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mInterstitial.load();
                    }
                }, 10000);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // Reloading after dismissal keeps an ad ready for the seventh question.
                mInterstitial.load();
            }
        });

        mInterstitial.load();
    }

    /**
     * Resets the help buttons and clears both tile rows before building the question at
     * questionNum. The rows are cleared even when no question is left.
     */
    void setNextQuestion(){

        binding.letter.setEnabled(true);
        binding.hide.setEnabled(true);
        binding.hide.setSelected(false);
        binding.letter.setSelected(false);
        binding.spacesGrid1.removeAllViews();
        binding.spacesGrid2.removeAllViews();

        if (models.size() > 0) {
            // Index 6 is the seventh question. The ad is skipped if none is loaded.
            if (questionNum == 6 && mInterstitial.isReady())
                mInterstitial.show();
            // Past the last question nothing is built, and the dialog from setAnswer ends the
            // activity.
            if (questionNum >= models.size()) return;

            flCountry = models.get(questionNum).getAnsOption();
            flImageFile = models.get(questionNum).getImage();
            flLetter = "";
            isFlCompleted = "";

            // Example: the third of ten questions shows "3/10".
            binding.title.setText(String.format("%d/%d", questionNum + 1, models.size()));

            quizText = flCountry;
            flSolution = flCountry;

            // flLetter holds the index of the tile filled by the letter help. Until one is
            // revealed it is "1000", so the guard in spacesItemClickHandler can only match a tile
            // at index 1000.
            if (flLetter == null || flLetter.equals("")) {
                flLetter = "1000";
            }

            // Glide loads asynchronously into both the small and the enlarged image view.
            Glide.with(this).load(flImageFile).placeholder(R.drawable.imageplaceholder).into(binding.flag);
            Glide.with(this).load(flImageFile).into(binding.flLargeImage);

            if (!isFlCompleted.equals("1")) {
                // The refresh dialog appears only when the enlarged image has no drawable yet and
                // ConnectionDetector reports no connection. The puzzle is still built below either
                // way.
                if (binding.flLargeImage.getDrawable() == null && !cd.isConnectingToInternet()) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.connectDlgTitle));
                    builder.setMessage(getResources().getString(R.string.connectDlgMessage));
                    builder.setPositiveButton(
                            getResources().getString(R.string.connectDlgRefreshBtn),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Restarts the activity with its own intent, without a
                                    // transition. The new instance fetches the question batch
                                    // again.
                                    Intent intent = getIntent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    finish();
                                    startActivity(intent);
                                }
                            });
                    builder.setNegativeButton(
                            getResources().getString(R.string.connectDlgBackBtn),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.show();
                }
                // The tiles must exist before generateLetters and the listeners, because the
                // letter handlers read spaceViews. Help listeners are reattached for each
                // question.
                generateSpaces(quizText);
                generateLetters(quizText);

                binding.hide.setOnClickListener(helpClickHandler);
                binding.letter.setOnClickListener(helpClickHandler);
                binding.solution.setOnClickListener(helpClickHandler);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Releases the interstitial and banner held by this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInterstitial.destroy();
        binding.adView.destroy();
    }

    /**
     * Click handler for one tile: it returns the tile's letter to the grid cell it came from.
     */
    public class spacesItemClickHandler implements View.OnClickListener {
        private final int position;

        public spacesItemClickHandler(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            final TextView view = spaceViews[position];
            // Ignores empty tiles and the tile revealed by the letter help (flLetter), so that
            // letter can't be taken back.
            if (view.getText().equals("") || position == Integer.parseInt(flLetter))
                return;

            // Looks up the pairing for this tile, makes that grid cell visible again, clears the
            // tile, and drops the pairing so the filled count goes down by one.
            for (int i = 0; i < positionsArray.size(); i++) {
                String spacePosition = positionsArray.get(i).get(KEY_SPACE_POSITION);
                if (spacePosition.equals(String.valueOf(position))) {
                    String letterPosition = positionsArray.get(i).get(KEY_LETTER_POSITION);
                    binding.lettersGrid.getChildAt(Integer.parseInt(letterPosition)).setVisibility(View.VISIBLE);
                    view.setText("");

                    soundPlayer.playSound(R.raw.space);

                    positionsArray.remove(i);
                    break;
                }
            }

        }
    }

    /**
     * Creates one TextView tile per answer character. Sizes depend on the screen-size bucket, the
     * pixel width and the estimated diagonal, and width and height are in pixels.
     */
    public void generateSpaces(String answer) {
        alphabetSpacesArray = answer.toCharArray();
        spacesArray = new ArrayList<>();

        spaceViews = new TextView[answer.length()];

        for (int i = 0; i < answer.length(); i++) {
            spacesMap = new HashMap<>();
            spacesMap.put(KEY_SPACE_GAME, Character.toString(answer.charAt(i)));
            spacesArray.add(spacesMap);

            spaceViews[i] = new TextView(this);

            // Defaults for buckets not matched below: 70 by 50 pixels, with no text size set.
            int width = 70;
            int height = 50;
            int letterSize = 0;
            Configuration configuration = getResources().getConfiguration();
            if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                width = 30; height = 30; letterSize = 24;
            }
            else if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL){
                if (sWidth <= 320) {
                    width = 30; height = 30; letterSize = 20;
                } else {
                    width = 60; height = 60; letterSize = 20;
                }

                // Example: a normal-bucket screen 1080 pixels wide and about 5.03 inches gets 120
                // by 120 tiles at 22 sp. One 720 pixels wide at 5.5 inches gets 80 by 80. One 320
                // pixels wide gets 30 by 30 at 20 sp.
                if (sWidth > 480 && screenInches >= 4 && screenInches <= 6) {
                    if (sWidth >= 1080) {
                        letterSize = 22; width = 120; height = 120;
                    } else {
                        letterSize = 22; width = 80; height = 80;
                    }
                }
            }
            else if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                letterSize = 28; width = 50; height = 50;
                if (screenInches > 6.5 && screenInches < 9) {
                    letterSize = 36; width = 70; height = 70;
                }
            }
            else if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                letterSize = 56; width = 100; height = 96;
            } else {
                letterSize = 40; width = 60; height = 60;
            }

            spaceViews[i].setLayoutParams(new ViewGroup.LayoutParams(width, height));

            spaceViews[i].setGravity(Gravity.CENTER);
            spaceViews[i].setTextColor(Color.WHITE);
            // When the langDirection resource is "rtl", each tile is rotated 180 degrees.
            if (getResources().getString(R.string.langDirection).equals("rtl")){
                rotateView(spaceViews[i]);
            }

            // A space tile is a third as wide, invisible and holds " ". addLetters skips invisible
            // tiles, and checkIfFinal's comparison of " " with the answer's ' ' always matches.
            if (!Character.toString(answer.charAt(i)).equals(" ")) {
                spaceViews[i].setBackgroundResource(R.drawable.letter_space);
                spaceViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, letterSize);
                spaceViews[i].setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                spaceViews[i].setLayoutParams(new ViewGroup.LayoutParams(width/3, height));
                spaceViews[i].setBackgroundColor(Color.TRANSPARENT);
                spaceViews[i].setPadding(0, 0, 0, 0);
                spaceViews[i].setVisibility(View.INVISIBLE);
                spaceViews[i].setText(" ");
            }

            // Tiles 0 to 7 go in the first row and 8 to 15 in the second. Tiles from index 16 on
            // are created but added to neither row.
            if (i < 8) {
                binding.spacesGrid1.addView(spaceViews[i]);
            } else if (i < 16) {
                binding.spacesGrid2.addView(spaceViews[i]);
            }
            spaceViews[i].setOnClickListener(new spacesItemClickHandler(i));

        }
    }

    /**
     * Builds the letter grid for the answer: every non-space character becomes a real cell, then
     * decoys are added, and the whole list is shuffled.
     */
    public void generateLetters(String answer) {
        String alphabet = getResources().getString(R.string.alphabet);
        // Example: "NEW YORK" has length 8 and 7 characters without spaces, so countSpaces is 1.
        countSpaces = answer.length() - answer.replace(" ", "").length();

        alphabetLettersArray = answer.toCharArray();
        lettersArray = new ArrayList<HashMap<String, String>>();

        // Consuming only ACTION_MOVE keeps the grid from scrolling while taps still reach the item
        // click listener.
        binding.lettersGrid.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });

        String modified = answer.replace(" ", "");

        for (int i = 0; i < modified.length(); i++) {
            lettersMap = new HashMap<>();
            lettersMap.put(KEY_LETTER_GAME, Character.toString(modified.charAt(i)));
            lettersMap.put("is_real", "1");
            lettersArray.add(lettersMap);
            // Decoys are added after the last real letter until the grid reaches 16 cells, or
            // length plus 4 if the letters alone reach 16. Example: "NEWYORK" has 7 letters, so 9
            // decoys are added; 20 letters give 24 cells. For an answer of only spaces the loop
            // never runs and the grid is empty.
            if (i == modified.length() - 1) {
                int max;
                if (modified.length() >= 16) {
                    max = modified.length() + 4;
                } else {
                    max = 16;
                }
                for (int j = modified.length(); j < max; j++) {
                    // Each decoy is drawn uniformly from the alphabet resource, so it may repeat a
                    // real letter. Only "is_real" tells decoys and real letters apart.
                    Random r = new Random();
                    int letterIndex = r.nextInt(alphabet.length());
                    lettersMap = new HashMap<>();
                    lettersMap.put(KEY_LETTER_GAME, Character.toString(alphabet.charAt(letterIndex)));
                    lettersMap.put("is_real", "0");
                    lettersArray.add(lettersMap);
                }
            }
        }

        // Shuffled before the adapter is built, so cell index and lettersArray index stay the
        // same.
        Collections.shuffle(lettersArray);

        lettersAdapter = new LettersAdapter(this, lettersArray);
        binding.lettersGrid.setAdapter(lettersAdapter);
        // Pairings start empty for each question, matching the freshly cleared tiles.
        positionsArray = new ArrayList<HashMap<String, String>>();

        binding.lettersGrid.setOnItemClickListener(lettersItemClickHandler);
    }

    /**
     * Handles taps on grid cells while no letter help is active.
     */
    private AdapterView.OnItemClickListener lettersItemClickHandler = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Accepts a letter only while some tile is empty. For "NEW YORK" (8 tiles, 1 space)
            // taps are accepted while fewer than 7 letters are placed.
            if (spaceViews.length > positionsArray.size() + countSpaces) {
                // INVISIBLE rather than GONE keeps the other cells in place, so child indexes
                // still match lettersArray.
                binding.lettersGrid.getChildAt(position).setVisibility(View.INVISIBLE);
                soundPlayer.playSound(R.raw.buttons);

                addLetters(position);
            }
        }
    };

    /**
     * Puts the tapped cell's letter, uppercased, into the first visible tile that is empty or
     * shows the "?" marker. It records the pairing and then checks whether the puzzle is complete.
     */
    private void addLetters(int viewPosition) {
        String letter = lettersArray.get(viewPosition).get(KEY_LETTER_GAME);

        for (int i = 0; i < spaceViews.length; i++) {
            TextView child = spaceViews[i];
            if (child.getVisibility() != View.INVISIBLE && (child.getText().equals("") || child.getText().equals("?"))) {
                child.setText(letter.toUpperCase(Locale.ROOT));

                positionsMap = new HashMap<>();
                positionsMap.put(KEY_LETTER_POSITION, String.valueOf(viewPosition));
                positionsMap.put(KEY_SPACE_POSITION, String.valueOf(i));
                positionsArray.add(positionsMap);

                // Called after every placement; checkIfFinal does nothing until every tile is
                // filled.
                checkIfFinal();

                break;
            }

        }


    }

    /**
     * Grades the puzzle once every tile is filled. Each tile's text is compared with the
     * uppercased answer character at the same index. A full match sets result to 1 and picks
     * points from flTries. The first mismatch raises flTries (capped at 4) and sets result to 0.
     * Either way the answer is submitted, so a wrong complete fill ends the question.
     */
    private void checkIfFinal() {
        if (spaceViews.length == positionsArray.size() + countSpaces) {

            for (int i = 0; i < spaceViews.length; i++) {
                // Example: for answer "CAT", tiles "C","A","T" reach the last index and give
                // result 1; tiles "C","T","A" mismatch at index 1 and give result 0.
                if (spaceViews[i].getText().toString().equals(String.valueOf(alphabetLettersArray[i]).toUpperCase(Locale.ROOT))) {
                    if (i == spaceViews.length - 1) {
                        flPoints = 0;
                        // 0 earlier wrong tries give 100 points, 1 gives 80, and so on down to 20
                        // for 4 or more.
                        switch (flTries){
                            case 0: flPoints = 100; break;
                            case 1: flPoints = 80; break;
                            case 2: flPoints = 60; break;
                            case 3: flPoints = 40; break;
                            case 4: flPoints = 20; break;
                        }

                        result = 1;
                    }
                } else {
                    if (flTries < 4){
                        flTries++;
                    }
                    result = 0;
                    break;
                }
            }

            submitAnswer(result);
        }
    }

    private void submitAnswer(int status){
        // Submits for the question at questionNum, using the id parsed from the server data.
        setAnswer(models.get(questionNum).getId(), status);
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }



    /**
     * Entry point for a help that isn't free. The button id is stored for the rewarded video
     * callback, and a minimum balance is required: 5 coins for hide and letter, 10 for solution.
     * The balance is read from the displayed coin text, and nothing is deducted here; the help
     * runs only after a rewarded video completes.
     */
    public void getHelp(int viewId){
        this.viewId = viewId;
        int coinsValue = Integer.parseInt(binding.coinsValue.getText().toString());
        if (isHelpUsed(viewId) != 1) {
            // && binds tighter than ||, so the three button-and-threshold pairs are tested
            // separately.
            if ((viewId == R.id.hide && coinsValue < 5) || (viewId == R.id.letter && coinsValue < 5) || viewId == R.id.solution && coinsValue < 10) {
                dialog.showDialog(R.layout.blue_dialog, "noCoinsDlg", getResources().getString(R.string.noCoinsDlg), null);
                return;
            }
        }else {
            executeHelp(viewId);
            return;
        }

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(GameActivity.this).inflate(R.layout.watchad_dialog, viewGroup, false);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(GameActivity.this);
        alertBuilder.setView(dialogView);
        // The watch-ad dialog can be cancelled, and cancelling leaves the help unused.
        final AlertDialog alertDialog = alertBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);

        TextView watchAd = dialogView.findViewById(R.id.watchadBtn);

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        watchAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded video is shown at once. Otherwise the spinner is shown, a load is
                // started, and forcedAdRequest is set so the load listener shows the video or
                // reports the failure.
                if (MoPubRewardedVideos.hasRewardedVideo(getString(R.string.spell_rewarded_ad_unit))) {
                    MoPubRewardedVideos.showRewardedVideo(getString(R.string.spell_rewarded_ad_unit));
                }else {
                    progress.show();
                    MoPubRewardedVideos.loadRewardedVideo(getString(R.string.spell_rewarded_ad_unit));
                    forcedAdRequest = true;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    /**
     * Applies one help, chosen by button id; the three checks are independent.
     */
    public void executeHelp(int viewId) {
        if (viewId == R.id.hide) {
            soundPlayer.playSound(R.raw.explosion);
            animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            binding.hide.setSelected(true);
            binding.hide.setEnabled(false);
            // Hide help: for every decoy cell, any tile filled from it is cleared and its pairing
            // removed. The cell then blinks and is hidden, leaving only real letters usable.
            for (int j = 0; j < lettersArray.size(); j++) {
                if (lettersArray.get(j).get("is_real").equals("0")) {
                    for (int k = 0; k < positionsArray.size(); k++) {
                        String pos = positionsArray.get(k).get(KEY_LETTER_POSITION);
                        if (pos.equals(String.valueOf(j))) {
                            String rPos = positionsArray.get(k).get(KEY_SPACE_POSITION);

                            spaceViews[Integer.parseInt(rPos)].setText("");
                            positionsArray.remove(k);
                        }
                    }
                    binding.lettersGrid.getChildAt(j).setAnimation(animBlink);
                    binding.lettersGrid.getChildAt(j).setVisibility(View.INVISIBLE);
                }
            }
        }
        // Letter help: every visible empty tile shows "?" and gets its own handler. Tapping one
        // reveals the correct letter there, and grid taps are replaced with a warning until a tile
        // is chosen.
        if (viewId == R.id.letter) {
            animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

            isLetterHelpOn = 1;

            for (int l = 0; l < spaceViews.length; l++) {
                TextView child = spaceViews[l];
                if (child.getVisibility() != View.INVISIBLE && child.getText().equals("")) {
                    child.setText("?");

                    final int position = l;
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reveal uses alphabetSpacesArray and hideLetter to take a
                            // matching real cell out of the grid. The tile is marked yellow, and
                            // flLetter protects it from removal. stopLetterHelp restores the
                            // normal handlers before checkIfFinal, which may submit if this was
                            // the last empty tile.
                            if (spaceViews[position].getText().equals("?")) {
                                binding.letter.setSelected(true);
                                binding.letter.setEnabled(false);
                                hideLetter(position);
                                spaceViews[position].setText(String.valueOf(alphabetSpacesArray[position]).toUpperCase(Locale.ROOT));
                                spaceViews[position].setTextColor(Color.YELLOW);
                                flLetter = String.valueOf(position);

                                stopLetterHelp();

                                checkIfFinal();

                            }
                        }
                    });
                    animShakeLetter = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_letter);

                    // While the letter help is active, a grid tap only toasts, vibrates for 500 ms
                    // and shakes the grid. This listener is set again for each "?" tile with the
                    // same effect.
                    binding.lettersGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            Toast.makeText(GameActivity.this, getResources().getString(R.string.stopLetterHelp), Toast.LENGTH_LONG).show();
                            Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vib.vibrate(500);

                            animShake = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.shake);
                            binding.lettersGrid.startAnimation(animShake);
                        }
                    });

                }
            }
        }

        // Solution help: shows the full answer text in a non-cancellable dialog closed by its
        // button. The tiles are not changed.
        if (viewId == R.id.solution) {
            AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);

            View layout = LayoutInflater.from(GameActivity.this).inflate(R.layout.red_dialog, null);

            TextView message = layout.findViewById(R.id.message);
            message.setText(flSolution);

            builder.setView(layout);

            final AlertDialog dialog = builder.create();

            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View dismiss = layout.findViewById(R.id.dismissBtn);

            dismiss.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private int isHelpUsed(int viewId) {

        return 0;
    }

    /**
     * Takes a real grid cell holding the revealed letter out of play for tile i. The first real,
     * still-visible cell with that letter is used. If every such cell is already placed, the last
     * one is reclaimed: its placements in tiles that don't need that letter are cleared, and it is
     * paired with tile i.
     */
    private void hideLetter(int i) {
        String letter = String.valueOf(alphabetSpacesArray[i]).toUpperCase(Locale.ROOT);
        boolean letterHided = false;
        int lastAlreadyLetterHided = 0;

        for (int j = 0; j < binding.lettersGrid.getChildCount(); j++) {
            View child = binding.lettersGrid.getChildAt(j);
            TextView letterButton = child.findViewById(R.id.letterButton);
            // Matches only when the cell's letterButton text equals the uppercased answer letter.
            if (letterButton.getText().equals(letter)) {
                if (lettersArray.get(j).get("is_real").equals("1")) {
                    if (child.getVisibility() != View.INVISIBLE) {
                        letterHided = true;
                        positionsMap = new HashMap<>();
                        positionsMap.put(KEY_LETTER_POSITION, String.valueOf(j));
                        positionsMap.put(KEY_SPACE_POSITION, String.valueOf(i));
                        positionsArray.add(positionsMap);

                        child.setAnimation(animBlink);
                        child.setVisibility(View.INVISIBLE);
                        break;
                    } else {
                        lastAlreadyLetterHided = j;
                    }
                }
            }
        }

        // Example: for "TOP", the only real O placed in tile 0 is reclaimed when tile 1 is
        // revealed. Tile 0 needs T, so it is cleared and the pairing moves to tile 1.
        if (!letterHided) {

            for (int j = 0; j < positionsArray.size(); j++) {

                int letterPos = Integer.parseInt(positionsArray.get(j).get(KEY_LETTER_POSITION));
                int spacePos = Integer.parseInt(positionsArray.get(j).get(KEY_SPACE_POSITION));

                if (letterPos == lastAlreadyLetterHided) {

                    String requestedSpace = String.valueOf(alphabetSpacesArray[spacePos]).toUpperCase(Locale.ROOT);
                    TextView spaceNeeded = spaceViews[spacePos];
                    if (!spaceNeeded.getText().equals(requestedSpace)) {
                        spaceNeeded.setText("");
                        positionsArray.remove(j);
                    }
                }
            }
            View child = binding.lettersGrid.getChildAt(lastAlreadyLetterHided);
            positionsMap = new HashMap<>();
            positionsMap.put(KEY_LETTER_POSITION, String.valueOf(lastAlreadyLetterHided));
            positionsMap.put(KEY_SPACE_POSITION, String.valueOf(i));
            positionsArray.add(positionsMap);

            child.setAnimation(animBlink);
            child.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Ends the letter help: any "?" markers left are cleared, and the normal return handler is
     * restored on visible tiles and the grid. The revealed tile gets the handler back too, but the
     * flLetter check keeps it locked.
     */
    public void stopLetterHelp() {
        isLetterHelpOn = 0;

        for (int k = 0; k < spaceViews.length; k++) {
            TextView t = spaceViews[k];
            if (t.getVisibility() != View.INVISIBLE) {
                if (t.getText().equals("?")) t.setText("");
                spaceViews[k].setOnClickListener(new spacesItemClickHandler(k));

            }
        }
        binding.lettersGrid.setOnItemClickListener(lettersItemClickHandler);
    }

    /**
     * Shared handler for the three help buttons. Taps under 1000 ms after the last accepted one
     * are ignored, measured with elapsedRealtime so clock changes don't matter.
     */
    private View.OnClickListener helpClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            soundPlayer.playSound(R.raw.buttons);
            if (view.getId() == R.id.solution){
                // Free solution reveals are used first. With solutions at 2, two taps reveal at
                // once and the third goes through getHelp.
                if (solutions > 0){
                    solutions--;
                    executeHelp(view.getId());
                }else {
                    getHelp(view.getId());
                }
            }else getHelp(view.getId());

        }
    };

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Turns a tile upside down; generateSpaces applies this to every tile in right-to-left
     * layouts.
     */
    public void rotateView(TextView view) {
        view.setRotation(180);
    }

}
