/*
 * Runs one head-to-head quiz battle against a human opponent or a robot, keeping both sides in
 * step through a shared realtime database node keyed by the game id. Each answer, whether a tap, a
 * timeout or the robot's random pick, writes that player's running right or wrong count,
 * answered-question count and chosen text under the player's own child. A value listener on the
 * node waits until both answered counts match, then reveals the opponent's pick and advances, or
 * settles the match after the last question. Per-question countdowns, a wait timer for a lagging
 * opponent, an optional audio or video call, two lifelines, interstitial ads and lifecycle hooks
 * all lead into one exit path: it clears the room locally and on the quiz server, then returns to
 * the main screen. Results and lifeline usage go to the quiz server for human matches only.
 */
package com.zenrebex.yocash.activity.SingleQuiz;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.react.modules.core.PermissionListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.hbb20.CCPCountry;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.databinding.ActivityGamePlayBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.CircleTimer;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.zenrebex.yocash.model.Question;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.tfb.fbtoast.FBToast;

import de.hdodenhof.circleimageview.CircleImageView;

import hari.bounceview.BounceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.jitsi.meet.sdk.JitsiMeetActivityInterface;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetView;
import org.jitsi.meet.sdk.JitsiMeetViewListener;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the click listener for the five option rows, and the conference activity interface so
 * the embedded call view can request permissions through this activity.
 */
public class GamePlayActivity extends AppCompatActivity implements View.OnClickListener, JitsiMeetActivityInterface {

    ActivityGamePlayBinding binding;

    /**
     * True when the opponent id is not numeric (see init); then every player answer also triggers
     * a random robot answer written under the opponent's node. Being static, it keeps its last
     * value across activity instances until init sets it again.
     */
    public static Boolean virtual_play = false;

    final int RC_CAMERA_AND_AUDIO = 22;
    public CircleTimer circleTimer;

    /**
     * Per-question countdown. It is replaced on every new question and again when play resumes
     * after the quit dialog is declined.
     */
    public MyCountDownTimer timer;
    MoPubInterstitial mInterstitial;
    /**
     * Ids of the five option rows; nextQuizQuestion attaches this activity as their click listener
     * once, on the first question.
     */
    int[] CLICKABLE;
    JitsiMeetView meetView;
    /**
     * Started when a question timer runs out; if the opponent still has not answered after 15
     * seconds, it marks the lagging player's status false.
     */
    OfflineCountDownTimer userInternetLeftTimer;
    ValueEventListener valueEventListener;
    DatabaseReference myGameRef;
    /**
     * Latches to true the first time both players' status flags are true. Until then the listener
     * ignores updates, so a room that is still filling up is not mistaken for a quit.
     */
    boolean isPlayStarted = false;

    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    /**
     * Position of the current question in questionList. After each answer or timeout it is
     * incremented, so it also counts the questions this player has answered.
     */
    public int questionIndex = 0;
    public int btnPosition = 0;
    public int correctQuestion = 0;
    public int inCorrectQuestion = 0;
    /**
     * The robot's own counters. They are kept apart from the player's so that its writes under the
     * opponent node advance in step with the player's writes.
     */
    public int questionIndex_vplayer = 0;
    public int correctQuestion_vplayer = 0;
    public int inCorrectQuestion_vplayer = 0;
    public int click = 0;
    /**
     * Last opponent right-answer count shown, so the score switcher animates only when the value
     * actually changes.
     */
    public int preScore = 0;
    public Question question;
    public AlertDialog quitAlertDialog;
    public String gameId;
    public String winner;
    public String winnerMessage;
    public int textSize;
    String gameStatus = "";
    /**
     * Holds "true" once an option is tapped and goes back to "false" on each new question; the
     * timer's onFinish counts a timeout only while it is "false".
     */
    public String optionClicked = "false";
    public String battlePlayer;
    public Animation out, in;
    public String profilePlayer1;
    public String profilePlayer2;
    public String tts = "tts";
    /**
     * Marks pauses the app causes itself: "advertisement" while an interstitial is on screen and
     * "permissions" while the permission prompt is open. The lifecycle hooks treat a pause as
     * leaving the game only while this is "regular".
     */
    public String pauseCheck = "regular";
    /**
     * Latest status flags for both players, read from the room. False means that player left, quit
     * or was marked offline by the wait timer.
     */
    boolean player1GameStatus,
            player2GameStatus;
    public String player1Key = "";
    public String player2Key = "";
    public String userId1, userId2;
    /**
     * Stays true while the match is live. Every exit path clears it first, so onPause, onStop and
     * the pause timer do not run the leave logic a second time.
     */
    boolean isNotDone = true;
    boolean isEveryoneAnswered = false;
    /**
     * Answered-question counts read back from the room for each player; equal values mean both
     * have answered the current question.
     */
    int p1_que = 0;
    int p2_que = 0;
    public String Player1UserID;
    public String Player2UserID;
    ArrayList<Question> questionList;
    /**
     * Milliseconds left on the question timer at its last tick, used to resume the countdown when
     * the player declines to quit.
     */
    public long leftTime;
    public String Player1Name;
    public String Player2Name;
    public DatabaseReference databaseReference1;
    CountDownTimer pauseTimer;
    /**
     * True only until nextQuizQuestion builds its first timer.
     */
    boolean isNew = true;
    /**
     * Shuffled options of the current question, rebuilt for each question.
     */
    public static ArrayList<String> options;
    /**
     * Guards the one-time registration of the option click listeners in nextQuizQuestion.
     */
    boolean isClickSet = false;
    KProgressHUD progress;
    public Animation RightSwipe_A, RightSwipe_B,
            RightSwipe_C, RightSwipe_D, RightSwipe_E, Fade_out, fifty_fifty_anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.HideNavigationBar(GamePlayActivity.this);
        binding = ActivityGamePlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Wait timer for a slow opponent. After 15 seconds, whichever player has answered fewer
        // questions gets status false, which the room listener then reports as a quit. For
        // example, with p1_que 4 and p2_que 3 the second user id is marked; with equal counts the
        // first user id is marked. Without a network the whole app restarts instead.
        userInternetLeftTimer = new OfflineCountDownTimer(15000, Constant.COUNT_DOWN_TIMER) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (p1_que > p2_que)
                    myGameRef.child(gameId).child(userId2).child("status").setValue(false);
                else

                    myGameRef.child(gameId).child(userId1).child("status").setValue(false);

                if (!Utils.isNetworkAvailable(GamePlayActivity.this))
                    restartApplication(GamePlayActivity.this);
            }
        };

        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // Blocking spinner shown while battle statistics are posted. It cannot be cancelled, so it
        // stays up until the request answers or fails.
        progress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Starts loading the interstitial now; every later use shows it only if isReady reports
        // true.
        loadFullPageAd();

        // mContext must be set before the animations below, which load through it.
        mContext = this;
        gameId = getIntent().getStringExtra("gameid");
        battlePlayer = getIntent().getStringExtra("battlePlayer");
        // The game id doubles as the room key, which serves for the server-side key cleanup, as
        // the match id in the statistics and as the call's room name.
        roomKey = gameId;
        Session.setReset(this);
        // Starting a call also sets counter to 0, so the first pause that follows starts
        // pauseTimer instead of leaving at once.
        if (getIntent().getBooleanExtra("isCall", false)) {
            startCall();
        }
        myGameRef = FirebaseDatabase.getInstance().getReference().child(Constant.DB_GAME_ROOM);
        binding.ivPlayer1Pic.setImageResource(R.drawable.ic_account);
        binding.ivPlayer2Pic.setImageResource(R.drawable.ic_android);
        // The saved text size is stored as text and parsed here; ChangeTextSize below applies it
        // to the question and option views.
        textSize = Integer.valueOf(Session.getSavedTextSize(this));

        Session.removeLifelineFlags(this);
        RightSwipe_A = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_a);
        RightSwipe_B = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_b);
        RightSwipe_C = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_c);
        RightSwipe_D = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_d);
        RightSwipe_E = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_e);
        Fade_out = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
        fifty_fifty_anim = AnimationUtils.loadAnimation(mContext, R.anim.fifty_fifty);
        // init attaches the room listener through myGameRef, so it must run after myGameRef is
        // assigned above.
        init();
        CLICKABLE = new int[]{R.id.a_layout, R.id.b_layout, R.id.c_layout, R.id.d_layout, R.id.e_layout};
        // The play area is shown again below only when a network is available at start.
        binding.playLayout.setVisibility(View.GONE);
        binding.txtTrueQuestion.setText("0");
        binding.txtFalseQuestion.setText("0");
        ChangeTextSize(textSize);
        circleTimer = findViewById(R.id.circleTimer);

        circleTimer.setMaxProgress(Constant.CIRCULAR_MAX_PROGRESS);
        circleTimer.setCurrentProgress(Constant.CIRCULAR_MAX_PROGRESS);
        binding.topTimer.setMax(Constant.CIRCULAR_MAX_PROGRESS);
        binding.topTimer.setProgress(Constant.CIRCULAR_MAX_PROGRESS);
        // Blinking animation for the correct option: half a second each way, reversed and repeated
        // until nextQuizQuestion clears it from the rows.
        animation = AnimationUtils.loadAnimation(this, R.anim.right_ans_anim);
        animation.setDuration(500); // duration - half a second
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation
        animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end

        // Both bars count up to the number of questions in a battle, so a full bar means every
        // question went that way.
        binding.rightProgress.setMax(Constant.MAX_QUESTION_PER_BATTLE);
        binding.wrongProgress.setMax(Constant.MAX_QUESTION_PER_BATTLE);

        if (Utils.isNetworkAvailable(this)) {
            // Picks the question list that GetOpponentActivity filled: questionArrayList for a
            // robot opponent, battleQuestionList otherwise.
            if (battlePlayer.equals(getString(R.string.robot))) {
                questionList = GetOpponentActivity.questionArrayList;

            } else {
                questionList = GetOpponentActivity.battleQuestionList;

            }

            binding.playLayout.setVisibility(View.VISIBLE);
        } else {
            Snackbar.make(
                    findViewById(android.R.id.content),
                    getString(R.string.msg_no_internet),
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.retry),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).show();
        }
        binding.btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        in = AnimationUtils.loadAnimation(this, R.anim.slide_up1);
        out = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        // The factory must be set before setCurrentText, because a view switcher builds its two
        // TextViews through it.
        binding.rightP1.setFactory(mFactory);
        binding.rightP01.setFactory(mFactory);
        binding.rightP2.setFactory(mFactory);
        binding.rightP02.setFactory(mFactory);
        binding.rightP1.setCurrentText(String.valueOf(correctQuestion));
        binding.rightP01.setCurrentText(String.valueOf(inCorrectQuestion));
        binding.rightP2.setCurrentText(String.valueOf(correctQuestion));
        binding.rightP02.setCurrentText(String.valueOf(inCorrectQuestion));
        // Only the right-answer switchers get an in animation; the wrong-answer switchers only
        // animate out.
        binding.rightP1.setInAnimation(in);
        binding.rightP1.setOutAnimation(out);
        binding.rightP01.setOutAnimation(out);
        binding.rightP2.setInAnimation(in);
        binding.rightP2.setOutAnimation(out);
        binding.rightP02.setOutAnimation(out);

    }


    /**
     * Restarts the app from its launch activity. It clears this task, starts the launch intent and
     * then ends the process with System.exit, so the app comes back in a fresh process.
     */
    public void restartApplication(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        activity.finishAffinity();
        activity.startActivity(intent);
        System.exit(0);
    }

    /**
     * Static copy of the game id, read by DestroyKey, by the statistics request and by the call
     * setup.
     */
    static String
            roomKey = "";
    private Context mContext;

    /**
     * Creates and loads the interstitial and decides what happens when it closes. The ad can
     * appear at match end, when the opponent leaves and when the player quits; gameStatus tells
     * the dismiss callback which of these it was.
     */
    void loadFullPageAd() {
        mInterstitial = new MoPubInterstitial(this, getString(R.string.single_gameplay_fullpage_unit));
        mInterstitial.load();
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // A failed load is retried after 5 seconds, and again after each later failure.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mInterstitial.load();
                    }
                }, 5000);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // For "other", set by showOtherUserQuitDialog, the win is reported only now, after
                // the ad. For "quit" the player goes to the main screen. An empty status means the
                // end-of-match ad, whose result was already handled, so nothing happens.
                switch (gameStatus) {
                    case "other":
                        if (!battlePlayer.equals("robot"))
                            SetBattleStatistics("0", userId1);
                        break;
                    case "quit":
                        startActivity(new Intent(GamePlayActivity.this, MainActivity.class));
                        finishAffinity();
                        break;
                }
            }
        });
    }

    /**
     * Tells whether the text parses as an int; init uses it to separate human opponents with
     * numeric ids such as "42" from the robot. Null and ids too large for an int, such as
     * "3000000000", also give false, because parseInt throws NumberFormatException for both.
     */
    static boolean isInt(String checkedResult) {
        try {
            Integer.parseInt(checkedResult);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Reads both players' ids, names, pictures and country flags from the launching intent,
     * decides whether the opponent is human or the robot, and attaches the room listener that
     * drives the whole match.
     */
    private void init() {
        userId1 = getIntent().getStringExtra("user_id1");
        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // reference.
        userId2 = getIntent().getStringExtra("user_id2") + "";
        this.Player1UserID = this.userId1;
        // The opponent id, not userId2, is the key under which the opponent's answers are read and
        // the robot's answers written.
        this.Player2UserID = getIntent().getStringExtra("opponentId");
        this.Player1Name = Session.getUserData(Constant.name, getApplicationContext());
        this.player1Key = this.Player1UserID;
        this.binding.player1Name.setText(this.Player1Name);
        profilePlayer1 = Session.getUserData(Constant.PROFILE, getApplicationContext());
        Glide.with(this).load(profilePlayer1).into(binding.ivPlayer1Pic);

        String country1 = getIntent().getStringExtra("country1");
        String country2 = getIntent().getStringExtra("country2");
        if (country1 != null && !country1.isEmpty()) {
            binding.flag1.setImageResource(CCPCountry.getFlagResourceByCode(getIntent().getStringExtra("country1")));
        }
        // A numeric opponent id means a human, whose name, picture and flag come from the intent;
        // any other id plays against the robot with the robot icon.
        if (isInt(Player2UserID)) {
            this.Player2Name = getIntent().getStringExtra("player2Name");
            this.profilePlayer2 = getIntent().getStringExtra("player2Profile");
            this.binding.player2Name.setText(this.Player2Name);
            this.player2Key = this.Player2UserID;
            Glide.with(this).load(profilePlayer2).into(binding.ivPlayer2Pic);
            virtual_play = false;
            if (country2 != null && !country2.isEmpty()) {
                binding.flag2.setImageResource(CCPCountry.getFlagResourceByCode(getIntent().getStringExtra("country2")));
            }
        } else {
            virtual_play = true;
            this.Player2Name = getString(R.string.robot);
            binding.player2Name.setText(this.Player2Name);
            this.player2Key = this.Player2UserID;
            binding.ivPlayer2Pic.setImageResource(R.drawable.ic_android);
        }
        // Every option row carries a label with the opponent's name; the listener reveals the one
        // over the option the opponent picked.
        binding.p2ansA.setText(Player2Name);
        binding.p2ansB.setText(Player2Name);
        binding.p2ansC.setText(Player2Name);
        binding.p2ansD.setText(Player2Name);
        binding.p2ansE.setText(Player2Name);


        // Runs on every change to the room node. Once both statuses have been seen true, each
        // update with both still true compares the answered counts. Only when they are equal does
        // it reveal the opponent's pick and score, then either load the next question after one
        // second or, after the last question, settle the match after two seconds. An update where
        // either status is false after play started is treated as the opponent leaving.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Updates are ignored while offline; the wait timer and the lifecycle hooks handle
                // that case.
                if (!Utils.isNetworkAvailable(GamePlayActivity.this))
                    return;
                if (dataSnapshot.exists()) {
                    player1Key = userId1;
                    player2Key = getIntent().getStringExtra("opponentId");
                    Log.e("player1Key", player1Key);
                    // A status is read only if that player's child exists; otherwise the previous
                    // value is kept.
                    if (dataSnapshot.child(player1Key).getValue() != null) {
                        player1GameStatus = (Boolean) dataSnapshot.child(userId1).child("status").getValue();
                    }
                    if (dataSnapshot.child(player2Key).getValue() != null) {
                        Log.e("oppoid", getIntent().getStringExtra("opponentId") + "....");
                        player2GameStatus = (Boolean) dataSnapshot.child(getIntent().getStringExtra("opponentId")).child("status").getValue();
                    }
                    if (player1GameStatus && player2GameStatus)
                        isPlayStarted = true;
                    if (isPlayStarted) {
                        if (player1GameStatus && player2GameStatus) {
                            // These are the QUE_NO values written by addScore, WrongQuestion and
                            // the robot writers.
                            p1_que = dataSnapshot.child(player1Key).child(Constant.QUE_NO).getValue(Integer.class);
                            p2_que = dataSnapshot.child(player2Key).child(Constant.QUE_NO).getValue(Integer.class);
                            isEveryoneAnswered = false;
                            // Example: the player answers question 3 and writes 3 while the
                            // opponent's node still holds 2; nothing happens until the opponent's
                            // own write brings it to 3.
                            if (p1_que == p2_que) {
                                isEveryoneAnswered = true;
                                player2Right = dataSnapshot.child(player2Key).child(Constant.RIGHT).getValue(Integer.class);
                                player1Right = dataSnapshot.child(player1Key).child(Constant.RIGHT).getValue(Integer.class);
                                // The opponent's chosen text is matched against the shown option
                                // texts, ignoring case; the name label on the matching row turns
                                // the right or wrong colour. A timeout writes the text "wrong", so
                                // a label appears only if some option reads the same.
                                String player2Answer = dataSnapshot.child(player2Key).child(Constant.SEL_ANS).getValue(String.class);

                                if (binding.btnOpt1.getText().toString().equalsIgnoreCase(player2Answer)) {

                                    binding.p2ansA.setVisibility(View.VISIBLE);
                                    if (player2Answer.equalsIgnoreCase(question.getTrueAns().trim())) {
                                        binding.p2ansA.setTextColor(getResources().getColor(R.color.right_dark));

                                    } else {
                                        binding.p2ansA.setTextColor(getResources().getColor(R.color.wrong_dark));
                                    }
                                } else if (binding.btnOpt2.getText().toString().equalsIgnoreCase(player2Answer)) {
                                    binding.p2ansB.setVisibility(View.VISIBLE);
                                    if (player2Answer.equalsIgnoreCase(question.getTrueAns().trim())) {
                                        binding.p2ansB.setTextColor(getResources().getColor(R.color.right_dark));

                                    } else {
                                        binding.p2ansB.setTextColor(getResources().getColor(R.color.wrong_dark));
                                    }
                                } else if (binding.btnOpt3.getText().toString().equalsIgnoreCase(player2Answer)) {
                                    binding.p2ansC.setVisibility(View.VISIBLE);
                                    if (player2Answer.equalsIgnoreCase(question.getTrueAns().trim())) {
                                        binding.p2ansC.setTextColor(getResources().getColor(R.color.right_dark));

                                    } else {
                                        binding.p2ansC.setTextColor(getResources().getColor(R.color.wrong_dark));
                                    }
                                } else if (binding.btnOpt4.getText().toString().equalsIgnoreCase(player2Answer)) {
                                    binding.p2ansD.setVisibility(View.VISIBLE);


                                    if (player2Answer.equalsIgnoreCase(question.getTrueAns().trim())) {
                                        binding.p2ansD.setTextColor(getResources().getColor(R.color.right_dark));

                                    } else {
                                        binding.p2ansD.setTextColor(getResources().getColor(R.color.wrong_dark));
                                    }
                                } else if (binding.btnOpt5.getText().toString().equalsIgnoreCase(player2Answer)) {
                                    binding.p2ansE.setVisibility(View.VISIBLE);
                                    if (player2Answer.equalsIgnoreCase(question.getTrueAns().trim())) {
                                        binding.p2ansE.setTextColor(getResources().getColor(R.color.right_dark));

                                    } else {
                                        binding.p2ansE.setTextColor(getResources().getColor(R.color.wrong_dark));
                                    }
                                }

                                // At a score of 10 the companion switcher is cleared, as addScore
                                // does for the player's own score.
                                if (player2Right == 10) {
                                    binding.rightP02.setText("");
                                }
                                if (preScore != player2Right) {
                                    binding.rightP2.setText(String.valueOf(player2Right));
                                    preScore = player2Right;
                                }

                                // p1_que reaches MAX_QUESTION_PER_BATTLE only after the last
                                // answer. The result then waits two seconds, keeping the last
                                // answer's colours on screen; otherwise mHandler runs
                                // mUpdateUITimerTask after one second to load the next question.
                                if (p1_que == Constant.MAX_QUESTION_PER_BATTLE) {

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The ad is shown on top of the result; pauseCheck is
                                            // set first so the pause the ad causes is not taken as
                                            // leaving.
                                            if (mInterstitial.isReady()) {
                                                pauseCheck = "advertisement";
                                                mInterstitial.show();
                                            }
                                            // The higher right count wins, and the winner id sent
                                            // is that player's user id. Equal counts report a draw
                                            // with an empty winner id. Robot matches are never
                                            // reported.
                                            if (player1Right > player2Right) {
                                                winner = "you";
                                                showWinnerDialog();
                                                if (!battlePlayer.equals("robot"))
                                                    SetBattleStatistics("0", userId1);
                                            } else if (player2Right > player1Right) {
                                                winner = Player2Name;
                                                showWinnerDialog();
                                                if (!battlePlayer.equals("robot"))
                                                    SetBattleStatistics("0", userId2);
                                            } else {
                                                showResetGameAlert();
                                                if (!battlePlayer.equals("robot"))
                                                    SetBattleStatistics("1", "");

                                            }
                                        }
                                    }, 2000);
                                } else
                                    mHandler.postDelayed(mUpdateUITimerTask, 1000);
                            }
                        } else {

                            // A status became false after play started: the opponent quit, or the
                            // wait timer marked one of the players offline.
                            showOtherUserQuitDialog();
                        }

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        // The listener stays attached until an exit path removes it.
        myGameRef.child(gameId).addValueEventListener(valueEventListener);
    }

    /**
     * Posts the match result to the quiz server. The request carries both user ids, the winner id
     * (empty for a draw), the drawn flag, four 0/1 lifeline usage flags and the room key as match
     * id. The spinner stays up until a reply or an error arrives; an error shows a toast and
     * nothing retries.
     */
    public void SetBattleStatistics(final String is_drawn, String winner_id) {
        progress.show();


        StringRequest req = new StringRequest(Request.Method.POST,
                Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("res", response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                FBToast.errorToast(GamePlayActivity.this, getString(R.string.connectDlgMessage), FBToast.LENGTH_SHORT);
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.SET_BATTLE_STATISTICS, "1");
                params.put(Constant.USER_ID1, userId1);
                params.put(Constant.USER_ID2, userId2);
                params.put(Constant.WINNER_ID, winner_id);
                params.put(Constant.IS_DRAWN, is_drawn);
                params.put("ap", String.valueOf(isAudiencePollUsed));
                params.put("ff", String.valueOf(isFiftyFiftyUsed));
                params.put("apb", String.valueOf(isAudiencePollBoosterUsed));
                params.put("ffb", String.valueOf(isFiftyFiftyBoosterUsed));
                params.put("match_id", roomKey);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear(); // remove cached responses to get an updated one
        AppController.getInstance().addToRequestQueue(req);
    }


    // This method will change the current text size of the Questions and options.
    public void ChangeTextSize(int textSize) {
        // Sizes are in scaled pixels, the unit TextView.setTextSize(float) uses; each view is
        // touched only if the binding holds it.
        if (binding.btnOpt1 != null) {
            binding.btnOpt1.setTextSize(textSize);
        }
        if (binding.btnOpt2 != null) {
            binding.btnOpt2.setTextSize(textSize);
        }
        if (binding.btnOpt3 != null) {
            binding.btnOpt3.setTextSize(textSize);
        }
        if (binding.btnOpt4 != null) {
            binding.btnOpt4.setTextSize(textSize);
        }
        if (binding.btnOpt5 != null) {
            binding.btnOpt5.setTextSize(textSize);
        }


        if (binding.txtQuestion != null)
            binding.txtQuestion.setTextSize(textSize);
        if (binding.txtQuestion1 != null)
            binding.txtQuestion1.setTextSize(textSize);


    }

    /**
     * Main-thread handler that delays loading the next question.
     */
    private final Handler mHandler = new Handler();
    int player1Right = 0, player2Right = 0;
    /**
     * 0/1 flags sent with the statistics; each becomes 1 once that lifeline or booster is used in
     * this match.
     */
    int isFiftyFiftyUsed = 0;
    int isAudiencePollUsed = 0;
    int isAudiencePollBoosterUsed = 0;
    int isFiftyFiftyBoosterUsed = 0;
    /**
     * Hides the loading bar, shows the main layout and loads the next question, but only when a
     * network is available.
     */
    private final Runnable mUpdateUITimerTask = new Runnable() {
        public void run() {
            binding.progressBar.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
            if (Utils.isNetworkAvailable(GamePlayActivity.this))
                nextQuizQuestion();
        }
    };

    // Creates the score text views shown by the text switchers
    private ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {
        @Override
        public View makeView() {
            TextView scoreText = new TextView(GamePlayActivity.this);
            scoreText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            scoreText.setTextAppearance(GamePlayActivity.this, android.R.style.TextAppearance_Large);
            scoreText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            return scoreText;
        }
    };

    /**
     * Picks one of five letters with equal odds: Math.random() lies in [0, 1), so the index runs 0
     * to 4; for example 0.93 × 5 = 4.65 gives index 4, which is "E".
     */
    public String randomOptionLetterWithE() {
        String characterString = "ABCDE";
        char character = characterString.charAt((int) (Math.random() * characterString.length()));
        return String.valueOf(character);
    }

    /**
     * Handles a tap on an option row. All rows are locked first so only one answer counts. In
     * robot mode the robot answers straight after, so both answered counts rise together and the
     * room listener can advance.
     */
    @Override
    public void onClick(final View v) {
        // Taps are ignored while offline and once every question has been answered.
        if (Utils.isNetworkAvailable(this) && questionIndex < questionList.size()) {
            question = questionList.get(questionIndex);

            binding.aLayout.setClickable(false);
            binding.bLayout.setClickable(false);
            binding.cLayout.setClickable(false);
            binding.dLayout.setClickable(false);
            binding.eLayout.setClickable(false);
            binding.optionA.setVisibility(View.VISIBLE);
            binding.optionB.setVisibility(View.VISIBLE);
            binding.optionC.setVisibility(View.VISIBLE);
            binding.optionD.setVisibility(View.VISIBLE);
            binding.optionE.setVisibility(View.VISIBLE);
            switch (v.getId()) {
                case R.id.a_layout:
                    AddReview(question, binding.btnOpt1, binding.aLayout);
                    break;
                case R.id.b_layout:
                    AddReview(question, binding.btnOpt2, binding.bLayout);
                    break;
                case R.id.c_layout:
                    AddReview(question, binding.btnOpt3, binding.cLayout);
                    break;
                case R.id.d_layout:
                    AddReview(question, binding.btnOpt4, binding.dLayout);
                    break;
                case R.id.e_layout:
                    AddReview(question, binding.btnOpt5, binding.eLayout);
                    break;
            }
            if (virtual_play) {
                PerformVirtualClick();
            }
            // Set last, so the running timer no longer counts this question as a timeout.
            optionClicked = "true";

        }
    }

    /**
     * Scores the tapped option. A case-insensitive match with the true answer turns the row green
     * and records a right answer; anything else turns it red and records a wrong one. Either way
     * the counts go to the room and questionIndex moves on.
     */
    public void AddReview(Question question, TextView ansBtn, RelativeLayout answerlayout) {
        binding.aLayout.setClickable(false);
        binding.bLayout.setClickable(false);
        binding.cLayout.setClickable(false);
        binding.dLayout.setClickable(false);
        binding.eLayout.setClickable(false);
        // The room write uses questionIndex + 1, taken before the increment below, so it equals
        // the new answered count: on the first question it writes 1 and questionIndex then becomes
        // 1.
        if (ansBtn.getText().toString().equalsIgnoreCase(question.getTrueAns())) {
            //true answer
            answerlayout.setBackgroundResource(R.drawable.rounded_option_green);
            correctQuestion++;
            binding.rightProgress.setProgress(correctQuestion);
            binding.txtTrueQuestion.setText(String.valueOf(correctQuestion));
            addScore(ansBtn.getText().toString().trim());
        } else {

            //wrong answer by user
            answerlayout.setBackgroundResource(R.drawable.rounded_option_red);
            inCorrectQuestion++;
            binding.wrongProgress.setProgress(inCorrectQuestion);
            binding.txtFalseQuestion.setText(String.valueOf(inCorrectQuestion));
            WrongQuestion(ansBtn.getText().toString().trim());

        }
        question.setSelectedAns(ansBtn.getText().toString());
        // Always outlines the correct option, so after a wrong pick both the red choice and the
        // blinking green answer are visible.
        RightAnswerBackgroundSet();
        question.setAttended(true);
        questionIndex++;
    }

    /**
     * Finds the option whose text equals the true answer, ignoring case but not surrounding
     * spaces, and makes it green and blinking. Only the first matching row is marked, and no row
     * if none matches.
     */
    public void RightAnswerBackgroundSet() {
        if (binding.btnOpt1.getText().toString().equalsIgnoreCase(question.getTrueAns())) {
            binding.aLayout.setBackgroundResource(R.drawable.rounded_option_green);
            binding.aLayout.startAnimation(animation);
        } else if (binding.btnOpt2.getText().toString().equalsIgnoreCase(question.getTrueAns())) {
            binding.bLayout.setBackgroundResource(R.drawable.rounded_option_green);
            binding.bLayout.startAnimation(animation);
        } else if (binding.btnOpt3.getText().toString().equalsIgnoreCase(question.getTrueAns())) {
            binding.cLayout.setBackgroundResource(R.drawable.rounded_option_green);
            binding.cLayout.startAnimation(animation);
        } else if (binding.btnOpt4.getText().toString().equalsIgnoreCase(question.getTrueAns())) {
            binding.dLayout.setBackgroundResource(R.drawable.rounded_option_green);
            binding.dLayout.startAnimation(animation);
        } else if (binding.btnOpt5.getText().toString().equalsIgnoreCase(question.getTrueAns())) {
            binding.eLayout.setBackgroundResource(R.drawable.rounded_option_green);
            binding.eLayout.startAnimation(animation);
        }
    }

    /**
     * Declares this player the winner when the opponent leaves. With an ad ready, gameStatus
     * "other" defers the result report to the ad's dismiss callback; without one, the result is
     * reported at once. Robot matches are not reported.
     */
    private void showOtherUserQuitDialog() {

        if (mInterstitial.isReady()) {
            gameStatus = "other";
            winner = "you";
            Toast.makeText(mContext, String.format("%s left the game.", battlePlayer), Toast.LENGTH_SHORT).show();
            showWinnerDialog();
            pauseCheck = "advertisement";
            mInterstitial.show();
        } else {
            winner = "you";
            Toast.makeText(mContext, String.format("%s left the game.", battlePlayer), Toast.LENGTH_SHORT).show();
            showWinnerDialog();
            if (!battlePlayer.equals("robot"))
                SetBattleStatistics("0", userId1);
        }
    }

    private Animation animation;

    /**
     * Stops the question timer and asks the player to confirm leaving. Confirming removes the
     * player from the room, blocks the lifecycle hooks from repeating the exit, clears the server
     * key and the shared battle list, and leaves through the ad or directly. Declining resumes the
     * countdown.
     */
    private void showQuitGameAlertDialog() {
        try {
            if (timer != null)
                timer.cancel();
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_leave_battle, viewGroup, false);
            //actual alert dialog
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(GamePlayActivity.this);
            builder.setView(dialogView);
            final androidx.appcompat.app.AlertDialog leaveDialog = builder.create();
            leaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            leaveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            leaveDialog.setCancelable(false);
            leaveDialog.show();
            Button btnOk = dialogView.findViewById(R.id.btn_ok);
            Button btnNo = dialogView.findViewById(R.id.btnNo);
            BounceView.addAnimTo(btnOk);
            BounceView.addAnimTo(btnNo);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leaveDialog.dismiss();
                    // For a robot match the whole room node is deleted; for a human match only
                    // this player's status becomes false, which the opponent's listener reads as a
                    // quit.
                    if (battlePlayer.equals(getString(R.string.robot))) {
                        myGameRef.child(gameId).removeEventListener(valueEventListener);
                        myGameRef.child(gameId).removeValue();
                    } else {
                        myGameRef.child(gameId).removeEventListener(valueEventListener);
                        myGameRef.child(gameId).child(player1Key).child(Constant.STATUS).setValue(false);
                    }
                    isNotDone = false;
                    DestroyKey(roomKey);
                    if (GetOpponentActivity.battleQuestionList != null)
                        GetOpponentActivity.battleQuestionList.clear();
                    // gameStatus "quit" makes the ad's dismiss callback open the main screen.
                    if (mInterstitial.isReady()) {
                        gameStatus = "quit";
                        pauseCheck = "advertisement";
                        mInterstitial.show();
                    } else {
                        Intent intent = new Intent(GamePlayActivity.this, MainActivity.class);
                        startActivity(intent);
                        finishAffinity();
                    }
                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timer != null)
                        timer.cancel();
                    // Resumes from leftTime, the value at the last tick: 7300 ms left gives a new
                    // 7.3 second timer. This is a plain MyCountDownTimer, so when it expires it
                    // records a timeout but does not start the opponent wait timer.
                    timer = new MyCountDownTimer(leftTime, Constant.COUNT_DOWN_TIMER);
                    timer.start();
                    leaveDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-question countdown that draws the remaining time and counts an unanswered question as
     * wrong.
     */
    public class MyCountDownTimer extends CountDownTimer {

        private MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // A timeout counts only while questions remain, the player is still active and no
            // option was tapped. It records a wrong answer with the text "wrong" and moves
            // questionIndex on.
            if (questionIndex < Constant.MAX_QUESTION_PER_BATTLE) {
                if (player1GameStatus) {
                    if (optionClicked.equals("false")) {
                        binding.aLayout.setClickable(false);
                        binding.bLayout.setClickable(false);
                        binding.cLayout.setClickable(false);
                        binding.dLayout.setClickable(false);
                        binding.eLayout.setClickable(false);
                        inCorrectQuestion++;
                        binding.wrongProgress.setProgress(inCorrectQuestion);
                        binding.txtFalseQuestion.setText(String.valueOf(inCorrectQuestion));
                        // In robot mode the robot also gets a wrong answer, so both answered
                        // counts stay equal and the room listener can advance.
                        if (virtual_play)
                            WrongVirtualAnswer("wrong");
                        WrongQuestion("wrong");
                        questionIndex++;
                    }
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Progress is in whole seconds, truncated: 8500 ms left shows 8.
            leftTime = millisUntilFinished;
            int progress = (int) (millisUntilFinished / 1000);
            // If the circle view has not been found yet, this tick only looks it up and draws
            // nothing.
            if (circleTimer == null) {
                circleTimer = findViewById(R.id.circleTimer);
            } else {
                binding.topTimer.setProgress(progress);
                circleTimer.setCurrentProgress(progress);
            }

            // At six seconds or less, both indicators switch to red.
            if (millisUntilFinished <= 6000) {
                binding.topTimer.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(GamePlayActivity.this, R.color.colorPrimaryTransRed)));
            } else {
                binding.topTimer.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(GamePlayActivity.this, R.color.colorPrimaryTrans)));
            }

            if (millisUntilFinished <= 6000) {
                circleTimer.SetTimerAttributes(Color.RED, Color.RED);
            } else {
                circleTimer.SetTimerAttributes(Color.parseColor(Constant.PROGRESS_COLOR), Color.parseColor(Constant.PROGRESS_COLOR));
            }
        }
    }

    /**
     * Countdown with empty callbacks; its single instance in onCreate overrides onFinish to mark
     * the lagging player.
     */
    public class OfflineCountDownTimer extends CountDownTimer {

        private OfflineCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Asks the quiz server to destroy the game room key, posting the key with the
     * get-random-question and destroy-game-key flags set to 1. Every exit path calls it.
     */
    public void DestroyKey(final String roomKey) {
        StringRequest req = new StringRequest(Request.Method.POST,
                Constant.QUIZ_URL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        boolean error;
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            error = responseObject.getString(Constant.ERROR)
                                    .equalsIgnoreCase("false");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.getRandomQuestion, "1");
                params.put(Constant.GAME_ROOM_KEY, roomKey);
                params.put(Constant.DESTROY_GAME_KEY, "1");
                return params;
            }
        };
        // Cached responses are cleared before queueing, as in SetBattleStatistics.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(req);
    }

    public String winDialogTitle;

    /**
     * Ends the match and shows the result. It stops the timer, leaves the call, marks the game
     * done, detaches the listener, deletes the room node and asks the server to destroy the key.
     * The dialog's picture, background and coin count then follow winner, and both buttons go to a
     * fresh main screen.
     */
    private void showWinnerDialog() {
        try {
            if (timer != null)
                timer.cancel();
            if (meetView != null)
                meetView.leave();
            // Cleared here so later onPause or onStop calls, including one caused by the ad, do
            // not run the leave logic.
            isNotDone = false;
            myGameRef.child(gameId).removeEventListener(valueEventListener);
            DatabaseReference databaseReference = myGameRef.child(gameId);
            if (databaseReference != null)
                databaseReference.removeValue();
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.winner_dialog, viewGroup, false);
            //actual alert dialog
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(GamePlayActivity.this);
            builder.setView(dialogView);
            builder.create();

            final androidx.appcompat.app.AlertDialog winnerDialog = builder.create();
            winnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            winnerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            winnerDialog.setCancelable(false);
            DestroyKey(roomKey);
            TextView tvCoins = dialogView.findViewById(R.id.coins);

            // Robot games are not reported (SET_BATTLE_STATISTICS), so they pay nothing.
            if (winner.equals("you") && !battlePlayer.equals("robot")) {
                tvCoins.setText(String.valueOf(Constant.SINGLE_WINNER_COINS));
            } else {
                tvCoins.setText(String.valueOf(0));
            }
            Button btnPlayMore = dialogView.findViewById(R.id.btn_ok);
            Button btnReBattle = dialogView.findViewById(R.id.btnReBattle);

            ImageView imgBackground = dialogView.findViewById(R.id.background);
            CircleImageView circleImageView = dialogView.findViewById(R.id.winnerImg);
            // The player's own picture and the win background appear only for "you"; any other
            // winner value shows the opponent side.
            if (winner.equals("you")) {
                imgBackground.setImageResource(R.drawable.win_dialog);
                Glide.with(this).load(profilePlayer1).into(circleImageView);
            } else {
                // When the opponent won, their picture is shown if known. An empty profile falls
                // back to the robot icon, and a null one leaves the view as it was.
                if (profilePlayer2 != null)
                    if (profilePlayer2.equals(""))
                        Glide.with(this).load(R.drawable.ic_android).into(circleImageView);
                    else
                        Glide.with(this).load(profilePlayer2).into(circleImageView);
                imgBackground.setImageResource(R.drawable.lose_dialog);
            }
            winnerDialog.show();
            btnPlayMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(GamePlayActivity.this, MainActivity.class);
                    startActivity(intent);
                    finishAffinity();
                    winnerDialog.dismiss();
                }
            });

            btnReBattle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(GamePlayActivity.this, MainActivity.class);
                    startActivity(intent);
                    finishAffinity();
                    winnerDialog.dismiss();
                }
            });
            // Share button: draws the dialog window into a bitmap, saves it as a JPEG file in the
            // app's pictures directory, also inserts it into the shared media store, and offers
            // that media URI to a share chooser. Any failure ends in a log entry and a toast.
            dialogView.findViewById(R.id.shareBtn).setOnClickListener(view -> {
                try {

                    File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot.png");
                    View decorView = winnerDialog.getWindow().getDecorView();
                    decorView.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache());
                    decorView.setDrawingCacheEnabled(false);

                    FileOutputStream fos = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                    Uri imageUri = Uri.parse(path);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "My Dua - Available on PlayStore.");
                    // Use a chooser to give the user a list of apps to share to.
                    startActivity(Intent.createChooser(shareIntent, "Share with"));
                } catch (Exception e) {
                    Log.e("Error on sharing", e + " ");
                    Toast.makeText(this, "App not Installed", Toast.LENGTH_SHORT).show();
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the robot's turn. It picks a random letter, A to E when the e_mode setting is on and A
     * to D otherwise, then records a right or wrong robot answer. The answer is right when that
     * option's trimmed text equals the true answer, ignoring case, so with four letters the robot
     * is right about one time in four.
     */
    public void PerformVirtualClick() {
        String pickedOption = "";
        if (Session.getBoolean("e_mode", getApplicationContext())) {
            pickedOption = randomOptionLetterWithE();
        } else {
            pickedOption = randomOptionLetter();
        }

        switch (pickedOption) {
            case "A":
                if (binding.btnOpt1.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim())) {
                    RightVirtualAnswer(binding.btnOpt1.getText().toString().trim());
                    break;
                } else if (!(binding.btnOpt1.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim()))) {
                    WrongVirtualAnswer(binding.btnOpt1.getText().toString().trim());
                    break;
                }
                break;
            case "B":
                if (binding.btnOpt2.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim())) {
                    RightVirtualAnswer(binding.btnOpt2.getText().toString().trim());
                    break;
                } else if (!(binding.btnOpt2.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim()))) {
                    WrongVirtualAnswer(binding.btnOpt2.getText().toString().trim());
                    break;
                }
                break;
            case "C":
                if (binding.btnOpt3.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim())) {
                    RightVirtualAnswer(binding.btnOpt3.getText().toString().trim());
                    break;
                } else if (!(binding.btnOpt3.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim()))) {
                    WrongVirtualAnswer(binding.btnOpt3.getText().toString().trim());
                    break;
                }
                break;
            case "D":
                if (binding.btnOpt4.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim())) {
                    RightVirtualAnswer(binding.btnOpt4.getText().toString().trim());
                    break;
                } else if (!(binding.btnOpt4.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim()))) {
                    WrongVirtualAnswer(binding.btnOpt4.getText().toString().trim());
                    break;
                }
                break;
            case "E":
                if (binding.btnOpt5.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim())) {
                    RightVirtualAnswer(binding.btnOpt5.getText().toString().trim());
                    break;
                } else if (!(binding.btnOpt5.getText().toString().trim().equalsIgnoreCase(question.getTrueAns().trim()))) {
                    WrongVirtualAnswer(binding.btnOpt5.getText().toString().trim());
                    break;
                }
                break;
        }
    }

    /**
     * Increases the robot's answered and right counts and writes them, with its pick, under the
     * opponent id; on failure the same values are written once more.
     */
    public void RightVirtualAnswer(String sel_ans) {
        questionIndex_vplayer++;
        correctQuestion_vplayer++;
        Map<String, Object> right_que = new HashMap<>();
        right_que.put(Constant.RIGHT, correctQuestion_vplayer);
        right_que.put(Constant.QUE_NO, questionIndex_vplayer);
        right_que.put(Constant.SEL_ANS, sel_ans);
        myGameRef.child(gameId).child(Player2UserID).updateChildren(right_que)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("success");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Map<String, Object> right_que = new HashMap<>();
                right_que.put(Constant.RIGHT, correctQuestion_vplayer);
                right_que.put(Constant.QUE_NO, questionIndex_vplayer);
                right_que.put(Constant.SEL_ANS, sel_ans);
                myGameRef.child(gameId).child(Player2UserID).updateChildren(right_que);
            }
        });
    }

    /**
     * Same as RightVirtualAnswer for a wrong robot answer, writing the wrong count instead of the
     * right one.
     */
    public void WrongVirtualAnswer(String sel_ans) {
        inCorrectQuestion_vplayer++;
        questionIndex_vplayer++;

        Map<String, Object> wrong_que = new HashMap<>();
        wrong_que.put(Constant.WRONG, inCorrectQuestion_vplayer);
        wrong_que.put(Constant.QUE_NO, questionIndex_vplayer);
        wrong_que.put(Constant.SEL_ANS, sel_ans);
        myGameRef.child(gameId).child(Player2UserID).updateChildren(wrong_que)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("success");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Map<String, Object> wrong_que = new HashMap<>();
                wrong_que.put(Constant.WRONG, inCorrectQuestion_vplayer);
                wrong_que.put(Constant.QUE_NO, questionIndex_vplayer);
                wrong_que.put(Constant.SEL_ANS, sel_ans);
                myGameRef.child(gameId).child(Player2UserID).updateChildren(wrong_que);
            }
        });
    }

    /**
     * Handles a tie: stops all three timers and the call, marks the game done, detaches the
     * listener and deletes the room, then shows the draw dialog.
     */
    private void showResetGameAlert() {
        if (timer != null)
            timer.cancel();
        if (meetView != null)
            meetView.leave();
        if (userInternetLeftTimer != null)
            userInternetLeftTimer.cancel();
        if (pauseTimer != null)
            pauseTimer.cancel();

        isNotDone = false;
        DatabaseReference databaseReference = myGameRef.child(gameId);
        if (databaseReference != null) {
            databaseReference.removeEventListener(valueEventListener);
            databaseReference.removeValue();
        }
        try {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_reset_game, viewGroup, false);
            //actual alert dialog
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(GamePlayActivity.this);
            builder.setView(dialogView);
            final androidx.appcompat.app.AlertDialog resetDialog = builder.create();
            resetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            resetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            resetDialog.setCancelable(false);
            Button btnYes = dialogView.findViewById(R.id.btn_ok);
            BounceView.addAnimTo(btnYes);
            TextView tvCoins = dialogView.findViewById(R.id.coins);
            // The player earns the draw coins only against a human opponent; a robot draw shows 0.
            tvCoins.setText(String.valueOf(battlePlayer.equals("robot") ? 0 : Constant.SINGLE_DRAW_COINS));
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    resetDialog.dismiss();
                    Intent intent = new Intent(GamePlayActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Unlike the winner dialog, this finishes only this activity and does not
                    // clear the task.
                    finish();
                }
            });
            resetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as randomOptionLetterWithE but over four letters: 0.6 × 4 = 2.4 gives index 2, which is
     * "C".
     */
    public String randomOptionLetter() {
        String characterString = "ABCD";
        char character = characterString.charAt((int) (Math.random() * characterString.length()));
        return String.valueOf(character);
    }

    /**
     * Called by the conference view; forwards the request to the platform with request code 1.
     */
    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    /**
     * Coming back within three seconds of the first pause after a call starts cancels pauseTimer,
     * so the player stays in the match.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pauseTimer != null)
            pauseTimer.cancel();
    }

    /**
     * Leaving the screen while the match is live and the player still active removes the player
     * from the room and returns to the main screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (pauseTimer != null)
            pauseTimer.cancel();
        if (isNotDone) {
            if (player1GameStatus)
                UpdateOnlineStatus();
        }
    }

    /**
     * Set to 0 when a call starts, so the next pause only arms pauseTimer; any other value makes a
     * pause leave at once.
     */
    int counter = 1;

    /**
     * The first pause after a call starts arms the three second pauseTimer and sets counter to 1.
     * Every later pause leaves the call and, when online, leaves the match at once.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (counter == 0) {
            pauseTimer.start();
            counter++;
        } else {
            if (meetView != null)
                meetView.leave();
            // The match is left only if the pause is not from an ad or permission prompt and the
            // match is still live with the player active.
            if (tts.equals("tts") && pauseCheck.equals("regular") && isNotDone && player1GameStatus) {
                isNotDone = false;
                if (Utils.isNetworkAvailable(this))
                    UpdateOnlineStatus();
            }
        }


    }

    /**
     * Stops both timers, detaches the room listener and closes an open quit dialog before the
     * activity goes; the ad is destroyed last.
     */
    @Override
    public void onDestroy() {
        if (pauseTimer != null)
            pauseTimer.cancel();
        if (timer != null)
            timer.cancel();
        myGameRef.child(gameId).removeEventListener(valueEventListener);
        if (quitAlertDialog != null)
            if (quitAlertDialog.isShowing())
                quitAlertDialog.dismiss();
        super.onDestroy();
        mInterstitial.destroy();
    }

    /**
     * Common leave path. It deletes the room for a robot match or sets this player's status false
     * for a human one, clears the local active flag, stops the timer, asks the server to destroy
     * the key and returns to a fresh main screen.
     */
    public void UpdateOnlineStatus() {
        if (battlePlayer.equals(getString(R.string.robot))) {
            myGameRef.child(gameId).removeEventListener(valueEventListener);
            myGameRef.child(gameId).removeValue();
        } else {
            DatabaseReference gameRef = myGameRef.child(gameId);
            myGameRef.child(gameId).removeEventListener(valueEventListener);
            gameRef.child(userId1).child(Constant.STATUS).setValue(false);
        }
        player1GameStatus = false;
        if (timer != null)
            timer.cancel();
        DestroyKey(roomKey);
        startActivity(new Intent(GamePlayActivity.this, MainActivity.class));
        finishAffinity();
    }


    /**
     * Plays the right-answer feedback, shows the new score in the switcher, and writes the right
     * count, answered count and pick under this player's id; on failure the same values are
     * written once more.
     */
    private void addScore(String sel_ans) {
        rightSound();
        // At a score of 10 the companion switcher is cleared.
        if (correctQuestion == 10) {
            binding.rightP01.setText("");
        }

        binding.rightP1.setText(String.valueOf(correctQuestion));
        Map<String, Object> right_que = new HashMap<>();
        right_que.put(Constant.RIGHT, correctQuestion);
        right_que.put(Constant.QUE_NO, questionIndex + 1);
        right_que.put(Constant.SEL_ANS, sel_ans);
        myGameRef.child(gameId).child(Player1UserID).updateChildren(right_que)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("success");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Map<String, Object> right_que = new HashMap<>();
                right_que.put(Constant.RIGHT, correctQuestion);
                right_que.put(Constant.QUE_NO, questionIndex + 1);
                right_que.put(Constant.SEL_ANS, sel_ans);
                myGameRef.child(gameId).child(Player1UserID).updateChildren(right_que);
            }
        });
    }

    /**
     * Handles a wrong answer or a timeout: hides the opponent's markers and poll bars, plays the
     * wrong feedback, and writes the wrong count, answered count and pick under this player's id,
     * retrying once on failure.
     */
    private void WrongQuestion(String selectedAns) {

        clearOptionMarks();
        playWrongSound();
        Map<String, Object> wrong_que = new HashMap<>();
        wrong_que.put(Constant.WRONG, inCorrectQuestion);
        wrong_que.put(Constant.QUE_NO, questionIndex + 1);
        wrong_que.put(Constant.SEL_ANS, selectedAns);
        myGameRef.child(gameId)
                .child(Player1UserID).updateChildren(wrong_que)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("success");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Map<String, Object> wrong_que = new HashMap<>();
                wrong_que.put(Constant.WRONG, inCorrectQuestion);
                wrong_que.put(Constant.QUE_NO, questionIndex + 1);
                wrong_que.put(Constant.SEL_ANS, selectedAns);
                myGameRef.child(gameId).child(Player1UserID).updateChildren(wrong_que);
            }
        });
    }

    /**
     * Same write as WrongQuestion, but stored under the opponent id while using this player's own
     * counts.
     */
    private void WrongQuestionForOther(String selectedAns) {
        clearOptionMarks();
        playWrongSound();
        Map<String, Object> wrong_que = new HashMap<>();
        wrong_que.put(Constant.WRONG, inCorrectQuestion);
        wrong_que.put(Constant.QUE_NO, questionIndex + 1);
        wrong_que.put(Constant.SEL_ANS, selectedAns);
        myGameRef.child(gameId)
                .child(Player2UserID).updateChildren(wrong_que)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("success");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Map<String, Object> wrong_que = new HashMap<>();
                wrong_que.put(Constant.WRONG, inCorrectQuestion);
                wrong_que.put(Constant.QUE_NO, questionIndex + 1);
                wrong_que.put(Constant.SEL_ANS, selectedAns);
                myGameRef.child(gameId).child(Player2UserID).updateChildren(wrong_que);
            }
        });
    }

    /**
     * Plays the right-answer sound and a 100 ms vibration, each only when enabled in the session
     * settings.
     */
    public void rightSound() {
        if (Session.getSoundEnableDisable(mContext)) {
            Utils.playRightAnswerSound(mContext);
        }
        if (Session.getVibration(mContext)) {
            Utils.vibrate(mContext, 100);
        }
    }

    private void playWrongSound() {
        if (Session.getSoundEnableDisable(mContext)) {
            Utils.playWrongAnswerSound(mContext);
        }
        if (Session.getVibration(mContext)) {
            Utils.vibrate(mContext, 100);
        }
    }

    /**
     * Hides the opponent name labels and, if shown, the poll display.
     */
    private void clearOptionMarks() {
        binding.p2ansA.setVisibility(View.GONE);
        binding.p2ansB.setVisibility(View.GONE);
        binding.p2ansC.setVisibility(View.GONE);
        binding.p2ansD.setVisibility(View.GONE);
        binding.p2ansE.setVisibility(View.GONE);
        // The four poll bars and circles are shown together by AudienceWithout_E, so checking the
        // first bar decides for all of them.
        if (binding.progressA.getVisibility() == View.VISIBLE) {
            binding.progressA.setVisibility(View.GONE);
            binding.progressB.setVisibility(View.GONE);
            binding.progressC.setVisibility(View.GONE);
            binding.progressD.setVisibility(View.GONE);
            binding.progressCircleA.setVisibility(View.GONE);
            binding.progressCircleB.setVisibility(View.GONE);
            binding.progressCircleC.setVisibility(View.GONE);
            binding.progressCircleD.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the next question: registers the click listeners on first use, resets the answer
     * flag, hides the waiting screen, cancels old timers, starts a fresh countdown, resets the
     * option rows and loads the question at questionIndex.
     */
    private void nextQuizQuestion() {
        if (!isClickSet) {
            isClickSet = true;
            for (int id : CLICKABLE) {
                findViewById(id).setOnClickListener(this);
            }
        }

        optionClicked = "false";
        tts = "tts";
        clearOptionMarks();
        binding.waitingLayout.setVisibility(View.GONE);
        if (timer != null)
            timer.cancel();
        if (userInternetLeftTimer != null)
            userInternetLeftTimer.cancel();

        // When this timer expires it first records the timeout through MyCountDownTimer.onFinish,
        // then starts the 15 second opponent wait and shows the waiting screen. Loading the next
        // question cancels that wait.
        timer = new MyCountDownTimer(Constant.TIME_PER_QUESTION, Constant.COUNT_DOWN_TIMER) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (!isNew) {
                    if (userInternetLeftTimer != null) {
                        userInternetLeftTimer.start();
                        binding.waitingLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
            }
        };
        if (timer != null) {
            timer.cancel();
            timer.start();
        }
        isNew = false;
        binding.aLayout.setBackgroundResource(R.drawable.rounded_option);
        binding.bLayout.setBackgroundResource(R.drawable.rounded_option);
        binding.cLayout.setBackgroundResource(R.drawable.rounded_option);
        binding.dLayout.setBackgroundResource(R.drawable.rounded_option);
        binding.eLayout.setBackgroundResource(R.drawable.rounded_option);
        binding.aLayout.clearAnimation();
        binding.bLayout.clearAnimation();
        binding.cLayout.clearAnimation();
        binding.dLayout.clearAnimation();
        binding.eLayout.clearAnimation();
        binding.aLayout.setClickable(true);
        binding.bLayout.setClickable(true);
        binding.cLayout.setClickable(true);
        binding.dLayout.setClickable(true);
        binding.eLayout.setClickable(true);
        binding.btnOpt1.startAnimation(RightSwipe_A);
        binding.btnOpt2.startAnimation(RightSwipe_B);
        binding.btnOpt3.startAnimation(RightSwipe_C);
        binding.btnOpt4.startAnimation(RightSwipe_D);
        binding.btnOpt5.startAnimation(RightSwipe_E);
        binding.txtQuestion1.startAnimation(Fade_out);

        // Once questionIndex reaches the list size, the rows are still reset but no new question
        // is loaded.
        if (questionIndex < questionList.size()) {
            question = questionList.get(questionIndex);
            binding.tvIndex.setText(questionIndex + 1 + "");
            // An empty image string means a text-only question; image questions show the image
            // together with the second question text view.
            if (!question.getImage().isEmpty()) {
                binding.txtQuestion1.setVisibility(View.VISIBLE);
                binding.txtQuestion.setVisibility(View.GONE);
                Glide.with(this).load(question.getImage()).placeholder(R.drawable.imageplaceholder).into(binding.imgQuestion);
                binding.imgQuestion.setVisibility(View.VISIBLE);
                binding.imgProgress.setVisibility(View.GONE);
            } else {
                binding.imgQuestion.setVisibility(View.GONE);
                binding.txtQuestion1.setVisibility(View.GONE);
                binding.txtQuestion.setVisibility(View.VISIBLE);
            }
            System.out.println("img Question " + question.getImage());
            binding.txtQuestion.setText(Html.fromHtml(question.getQuestion()));
            binding.txtQuestion1.setText(Html.fromHtml(question.getQuestion()));
            // The options are copied before shuffling, so the question's own list keeps its order.
            options = new ArrayList<>();
            options.addAll(question.getOptions());
            Collections.shuffle(options);
            // In e_mode the fifth row shows a fifth option when there is one and is hidden at
            // exactly four. Outside e_mode, row E keeps its previous visibility and text. The
            // first four rows always need at least four options.
            if (Session.getBoolean("e_mode", getApplicationContext())) {
                if (options.size() == 4) {
                    binding.eLayout.setVisibility(View.GONE);
                } else {
                    binding.eLayout.setVisibility(View.VISIBLE);
                    binding.btnOpt5.setText(Html.fromHtml(options.get(4).trim()));
                }
            }
            binding.btnOpt1.setText(Html.fromHtml(options.get(0).trim()));
            binding.btnOpt2.setText(Html.fromHtml(options.get(1).trim()));
            binding.btnOpt3.setText(Html.fromHtml(options.get(2).trim()));
            binding.btnOpt4.setText(Html.fromHtml(options.get(3).trim()));
        }
    }

    public void CheckSound() {
        if (Session.getSoundEnableDisable(mContext)) {
            Utils.playButtonSound(mContext);
        }
        if (Session.getVibration(mContext)) {
            Utils.vibrate(mContext, 100);
        }
    }

    /**
     * Back never leaves directly; it always goes through the quit confirmation.
     */
    @Override
    public void onBackPressed() {
        showQuitGameAlertDialog();
    }

    /**
     * Uses the base 50/50 lifeline once per game while any remain, then the booster once if the
     * booster count is positive; otherwise it only shows a toast. btnPosition is the correct row
     * among the first four, or 0 when the answer is on row E or matches no row, in which case
     * nothing is hidden.
     */
    public void FiftyFifty(final View view) {
        Utils.btnClick(view, this);
        CheckSound();
        if (!Session.isFiftyFiftyUsed(this)) {
            if (Session.getFiftyCount(this) != 0) {
                btnPosition = 0;
                isFiftyFiftyUsed = 1;
                if (binding.btnOpt1.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
                    btnPosition = 1;
                if (binding.btnOpt2.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
                    btnPosition = 2;
                if (binding.btnOpt3.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
                    btnPosition = 3;
                if (binding.btnOpt4.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
                    btnPosition = 4;

                // Example: the correct answer on row B gives btnPosition 2, so rows C and D fade
                // out and become unclickable.
                FiftyFiftyWithout_E();
                Session.setFifty_Fifty(this);

                // The icon switches to its used state only when no booster is left for a second
                // use.
                if (Session.getFiftyBoostCount(this) <= 0)
                    binding.fiftyFifty.setImageResource(R.drawable.fiftyused);

            } else {
                FBToast.successToast(this, "Watch video ads in PowerUps to get more lifelines.", FBToast.LENGTH_SHORT);
            }
        } else {
            // The booster branch also sets the base flag, and always switches the icon to its used
            // state.
            if (!Session.isFiftyFiftyBoosterUsed(this) && Session.getFiftyBoostCount(this) > 0) {
                btnPosition = 0;
                isFiftyFiftyBoosterUsed = 1;
                if (binding.btnOpt1.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
                    btnPosition = 1;
                if (binding.btnOpt2.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
                    btnPosition = 2;
                if (binding.btnOpt3.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
                    btnPosition = 3;
                if (binding.btnOpt4.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
                    btnPosition = 4;

                FiftyFiftyWithout_E();
                Session.setFifty_Fifty(this);
                Session.setFifty_FiftyBooster(this);
                binding.fiftyFifty.setImageResource(R.drawable.fiftyused);

            } else
                FBToast.errorToast(this, "Helpline already used.", FBToast.LENGTH_SHORT);

        }
    }

    /**
     * Follows the same base-then-booster order as FiftyFifty, showing poll percentages over the
     * first four rows.
     */
    public void AudiencePoll(final View view) {
        Utils.btnClick(view, this);
        CheckSound();

        if (!Session.isAudiencePollUsed(this)) {
            if (Session.getAudienceCount(this) != 0) {
                btnPosition = 0;
                isAudiencePollUsed = 1;
                AudienceWithout_E();
                binding.optionA.setVisibility(View.VISIBLE);
                binding.optionB.setVisibility(View.VISIBLE);
                binding.optionC.setVisibility(View.VISIBLE);
                binding.optionD.setVisibility(View.VISIBLE);
                Session.setAudiencePoll(this);
                if (Session.getAudienceBoostCount(this) <= 0)
                    binding.audiencePoll.setImageResource(R.drawable.audiencepollused);
            } else {
                FBToast.successToast(this, "Watch video ads in PowerUps to get more lifelines.", FBToast.LENGTH_SHORT);
            }
        } else {
            if (!Session.isAudienceBoosterUsed(this) && Session.getAudienceBoostCount(this) > 0) {
                btnPosition = 0;
                isAudiencePollBoosterUsed = 1;
                AudienceWithout_E();
                binding.optionA.setVisibility(View.VISIBLE);
                binding.optionB.setVisibility(View.VISIBLE);
                binding.optionC.setVisibility(View.VISIBLE);
                binding.optionD.setVisibility(View.VISIBLE);
                Session.setAudiencePoll(this);
                Session.setAudienceBooster(this);
                binding.audiencePoll.setImageResource(R.drawable.audiencepollused);
            } else {
                FBToast.errorToast(this, "Helpline already used.", FBToast.LENGTH_SHORT);

            }
        }
    }

    /**
     * Splits 100 percent over rows A to D. Example: rightPercent 60 leaves 40; randomB draws from
     * 0 to 30, say 12, leaving 28; randomC draws from 0 to 23, say 20; randomD takes the last 8.
     * The four values always sum to 100.
     */
    public void AudienceWithout_E() {
        Random rand = new Random();
        // the right answer gets 45 to 70 percent, the rest is split among the other options
        int rightPercent = rand.nextInt(26) + 45;
        int left = 100 - rightPercent;
        int randomB = rand.nextInt(left - 10 + 1);
        left = left - randomB;
        int randomC = rand.nextInt(left - 5 + 1);
        int randomD = left - randomC;

        binding.progressA.setVisibility(View.VISIBLE);
        binding.progressB.setVisibility(View.VISIBLE);
        binding.progressC.setVisibility(View.VISIBLE);
        binding.progressD.setVisibility(View.VISIBLE);
        binding.progressCircleA.setVisibility(View.VISIBLE);
        binding.progressCircleB.setVisibility(View.VISIBLE);
        binding.progressCircleC.setVisibility(View.VISIBLE);
        binding.progressCircleD.setVisibility(View.VISIBLE);

        if (binding.btnOpt1.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
            btnPosition = 1;
        if (binding.btnOpt2.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
            btnPosition = 2;
        if (binding.btnOpt3.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
            btnPosition = 3;
        if (binding.btnOpt4.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim()))
            btnPosition = 4;

        // The correct row always gets rightPercent, and the other rows receive the remaining three
        // shares in a fixed pattern for each position. With btnPosition 0, the bars are shown but
        // no values are set.
        if (btnPosition == 1) {
            binding.progressA.setCurrentProgress(rightPercent);
            binding.progressB.setCurrentProgress(randomB);
            binding.progressC.setCurrentProgress(randomC);
            binding.progressD.setCurrentProgress(randomD);
        } else if (btnPosition == 2) {
            binding.progressB.setCurrentProgress(rightPercent);
            binding.progressC.setCurrentProgress(randomC);
            binding.progressD.setCurrentProgress(randomD);
            binding.progressA.setCurrentProgress(randomB);
        } else if (btnPosition == 3) {
            binding.progressC.setCurrentProgress(rightPercent);
            binding.progressB.setCurrentProgress(randomC);
            binding.progressD.setCurrentProgress(randomD);
            binding.progressA.setCurrentProgress(randomB);
        } else if (btnPosition == 4) {
            binding.progressD.setCurrentProgress(rightPercent);
            binding.progressB.setCurrentProgress(randomC);
            binding.progressC.setCurrentProgress(randomD);
            binding.progressA.setCurrentProgress(randomB);
        }
    }

    /**
     * Fades out and disables the two rows that follow the correct one in A to D order, wrapping
     * from D back to A: A hides B and C, C hides D and A. Row E is never hidden.
     */
    public void FiftyFiftyWithout_E() {

        if (btnPosition == 1) {
            binding.bLayout.startAnimation(fifty_fifty_anim);
            binding.cLayout.startAnimation(fifty_fifty_anim);
            binding.bLayout.setClickable(false);
            binding.cLayout.setClickable(false);
        } else if (btnPosition == 2) {
            binding.cLayout.startAnimation(fifty_fifty_anim);
            binding.dLayout.startAnimation(fifty_fifty_anim);
            binding.cLayout.setClickable(false);
            binding.dLayout.setClickable(false);
        } else if (btnPosition == 3) {
            binding.dLayout.startAnimation(fifty_fifty_anim);
            binding.aLayout.startAnimation(fifty_fifty_anim);
            binding.dLayout.setClickable(false);
            binding.aLayout.setClickable(false);
        } else if (btnPosition == 4) {
            binding.aLayout.startAnimation(fifty_fifty_anim);
            binding.bLayout.startAnimation(fifty_fifty_anim);
            binding.aLayout.setClickable(false);
            binding.bLayout.setClickable(false);
        }
    }

    /**
     * Joins a call in the conference room named after roomKey once camera and audio permissions
     * are held. Otherwise it asks for them, and EasyPermissions runs this method again once both
     * are granted.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_AUDIO)
    private void startCall() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                boolean isCall = getIntent().getBooleanExtra("isCall", false);
                boolean isAudio = getIntent().getBooleanExtra("isAudio", false);
                boolean isVideo = getIntent().getBooleanExtra("isVideo", false);

                if (isCall) {
                    counter = 0;
                    meetView = new JitsiMeetView(this);
                    meetView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    binding.callView.addView(meetView);

                    // Three seconds after the first pause following call setup, this leaves the
                    // match unless onResume cancelled it first or the pause came from an ad or a
                    // permission prompt.
                    pauseTimer = new CountDownTimer(3000, Constant.COUNT_DOWN_TIMER) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (tts.equals("tts") && pauseCheck.equals("regular") && isNotDone) {
                                isNotDone = false;
                                UpdateOnlineStatus();
                            }
                        }
                    };
                    // The call area stays hidden until the conference is joined.
                    meetView.setListener(new JitsiMeetViewListener() {
                        @Override
                        public void onConferenceJoined(Map<String, Object> map) {
                            binding.callView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onConferenceWillJoin(Map<String, Object> map) {

                        }

                        @Override
                        public void onConferenceTerminated(Map<String, Object> map) {

                        }
                    });

                    // Audio calls join with video muted in audio-only mode; video calls keep the
                    // defaults. Both turn off the welcome page, picture-in-picture, raise hand,
                    // invite, meeting name and password, recording and live streaming. If neither
                    // extra is set, options stays null.
                    JitsiMeetConferenceOptions options = null;
                    try {

                        if (isAudio) {
                            options
                                    = new JitsiMeetConferenceOptions.Builder()
                                    .setServerURL(new URL("https://meet.jit.si"))
                                    .setRoom(roomKey)
                                    .setVideoMuted(true)
                                    .setAudioOnly(true)
                                    .setWelcomePageEnabled(false)
                                    .setFeatureFlag("pip.enabled", false)

                                    .setFeatureFlag("raise-hand.enabled", false)
                                    .setFeatureFlag("invite.enabled", false)
                                    .setFeatureFlag("meeting-name.enabled", false)
                                    .setFeatureFlag("meeting-password.enabled", false)
                                    .setFeatureFlag("recording.enabled", false)
                                    .setFeatureFlag("live-streaming.enabled", false)
                                    .build();
                        } else if (isVideo) {
                            options
                                    = new JitsiMeetConferenceOptions.Builder()
                                    .setServerURL(new URL("https://meet.jit.si"))
                                    .setRoom(roomKey)
                                    .setWelcomePageEnabled(false)
                                    .setFeatureFlag("pip.enabled", false)

                                    .setFeatureFlag("raise-hand.enabled", false)
                                    .setFeatureFlag("invite.enabled", false)
                                    .setFeatureFlag("meeting-name.enabled", false)
                                    .setFeatureFlag("meeting-password.enabled", false)
                                    .setFeatureFlag("recording.enabled", false)
                                    .setFeatureFlag("live-streaming.enabled", false)
                                    .build();
                        }

                        meetView.join(options);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Marks the coming pause as the permission prompt, so onPause does not treat it as
            // leaving.
            pauseCheck = "permissions";
            EasyPermissions.requestPermissions(
                    this,
                    "Please allow permissions to connect call.",
                    RC_CAMERA_AND_AUDIO,
                    perms);
        }
    }

    /**
     * Resets pauseCheck once the prompt returns and hands the result to EasyPermissions, which
     * runs startCall again on success.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        pauseCheck = "regular";
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
