/*
 * Runs one multiplayer quiz game for up to four players, kept in step through a Firebase Realtime
 * Database room node keyed by the game id. Each local answer or timeout writes this player's
 * question number and score into the room. A value listener reads every player's status, question
 * number and score, and waits until all still-active players have reached the same question
 * number. At that point it either schedules the next question or, after the last one, picks a
 * winner, shows a result dialog and posts statistics to the quiz server through Volley. A
 * per-question count-down timer and a 15-second catch-up timer drive the pacing, and an optional
 * Jitsi Meet call runs alongside. Pausing, stopping or quitting marks the player as inactive in
 * the room.
 */
package com.zenrebex.yocash.activity.GroupQuiz;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.react.modules.core.PermissionListener;
import com.google.android.gms.common.util.Strings;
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
import com.zenrebex.yocash.RandomCall.CallActivity;
import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.databinding.ActivityGroupGamePlayBinding;
import com.zenrebex.yocash.helper.AppController;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.jitsi.meet.sdk.JitsiMeetActivityInterface;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetView;
import org.jitsi.meet.sdk.JitsiMeetViewListener;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Answer clicks arrive through View.OnClickListener. JitsiMeetActivityInterface is implemented so
 * a JitsiMeetView can be hosted directly in this activity.
 */
public class GroupGamePlayActivity extends AppCompatActivity implements View.OnClickListener, JitsiMeetActivityInterface {

    final int RC_CAMERA_AND_AUDIO = 22;
    /**
     * Shuffled option texts of the question on screen. nextQuizQuestion rebuilds it for each
     * question. Because it is static, it is shared by every instance of this activity.
     */
    public static ArrayList<String> options;

    public Animation RightSwipe_A, RightSwipe_B, RightSwipe_C, RightSwipe_D, RightSwipe_E, Fade_out, fifty_fifty_anim, out, in;
    public String battlePlayer;
    public int textSize;
    /**
     * player1Key holds this user's id. It is the room child whose status is set to false when the
     * player confirms quitting.
     */
    public String player1Key = "", player2Key = "";
    public String gameId;
    /**
     * Milliseconds left on the current question timer, refreshed on every tick. addScore turns it
     * into whole seconds to choose the score step, and the quit dialog's "No" button restarts a
     * timer from this value.
     */
    public long leftTime;
    public Question question;
    public Toolbar toolbar;
    /**
     * Questions prepared by GetGroupOpponentActivity; questionIndex indexes into this list, and
     * every player is expected to see the same order.
     */
    ArrayList<Question> questionList;
    /**
     * Resource ids of the five option layouts. Their clicks all route to onClick, which tells them
     * apart by id.
     */
    int[] CLICKABLE;
    private Animation animation;
    /**
     * Local copies of each player's "status" flag in the room, refreshed on every snapshot. Slots
     * with no room child keep the default false, so absent players never count as active when
     * deciding who has answered or who won.
     */
    boolean player1GameStatus, player2GameStatus, player3GameStatus, player4GameStatus;

    /**
     * Static flag. init clears it whenever a numeric id is present for player 2, 3 or 4.
     */
    public static Boolean virtual_play = false;
    public String Player1Name, Player2Name, Player3Name, Player4Name, Player1UserID, Player2UserID, Player3UserID, Player4UserID, profilePlayer1, profilePlayer2, profilePlayer3, profilePlayer4;
    public AlertDialog quitAlertDialog;
    public String winner, winnerMessage, winDialogTitle;
    /**
     * Static copy of gameId. It names the Jitsi room and is the key sent to the server by
     * DestroyKey.
     */
    static String roomKey = "";
    public MyCountDownTimer timer;
    KProgressHUD progress;
    /**
     * Main-thread handler that delays mUpdateUITimerTask. onDestroy removes the pending callback
     * so a next question is never loaded after the activity is gone.
     */
    private final Handler mHandler = new Handler();
    boolean isPlayStarted = false;
    /**
     * Number of questions this player has finished, whether by answer or by timeout. It is also
     * the index of the next question to show, and the room's QUE_NO for this player equals it
     * after each write.
     */
    public int questionIndex = 0;
    public int btnPosition = 0;
    public int correctQuestion = 0;
    public int inCorrectQuestion = 0;
    public int questionIndex_vplayer = 0;
    public int correctQuestion_vplayer = 0;
    public int inCorrectQuestion_vplayer = 0;
    /**
     * Set to "true" once an option is tapped for the current question and reset to "false" by
     * nextQuizQuestion. The timer's onFinish reads it so a timeout is not counted on top of a real
     * answer.
     */
    public String optionClicked = "false";
    /**
     * tts and pauseCheck gate the "player left" handling in onPause and in the call's pause timer.
     * pauseCheck becomes "advertisement" while an interstitial shows and "permissions" while the
     * permission prompt is up, so those pauses do not eject the player.
     */
    public String tts = "tts";
    public String pauseCheck = "regular";
    /**
     * preScore keeps its initial value of 0 and is not updated anywhere in this class.
     */
    public int click = 0;
    public int preScore = 0;
    /**
     * Full-page interstitial. Its dismiss callback finishes whatever gameStatus asked for before
     * the ad was shown.
     */
    MoPubInterstitial mInterstitial;
    JitsiMeetView meetView;
    public String userId1, userId2,userId3,userId4;
    /**
     * Read when the interstitial is dismissed. "quit" returns to MainActivity, "other" posts
     * statistics, and any other value does nothing.
     */
    String gameStatus = "";
    /**
     * Parent node of all group rooms. Each game lives under child(gameId), with one child per user
     * id holding status, QUE_NO and SCORE.
     */
    DatabaseReference myGameRef;
    /**
     * Last values read from the room. Scores are copied only when everyone is level, while
     * question numbers are copied on every snapshot in which someone besides this player is
     * active.
     */
    int player1Score = 0, player2Score = 0,player3Score = 0,player4Score = 0;
    int p1_que = 0,p2_que = 0,p3_que = 0,p4_que = 0;
    /**
     * True while the game is running. Quitting, the winner dialog and the draw dialog clear it so
     * later lifecycle pauses do not report the player as leaving.
     */
    boolean isNotDone = true;
    /**
     * True when every active player's QUE_NO matches this player's. It is recomputed on each
     * snapshot and read by the catch-up timer to avoid ejecting anyone once all have caught up.
     */
    boolean isEveryoneAnswered = false;
    /**
     * Three-second grace timer, created only when a call is started. onPause starts it the first
     * time, and onResume and onStop cancel it.
     */
    CountDownTimer pauseTimer;
    /**
     * Starts at 1. startCall sets it to 0 so that only the first pause after joining a call goes
     * through the grace timer.
     */
    int counter = 1;
    /**
     * 0/1 flags for each lifeline or booster used in this game, sent to the server as ap, ff, apb
     * and ffb.
     */
    int isFiftyFiftyUsed = 0, isAudiencePollUsed = 0, isAudiencePollBoosterUsed = 0, isFiftyFiftyBoosterUsed = 0;
    /**
     * Kept in a field so the same listener instance can be detached on quit, on the result
     * dialogs, in UpdateOnlineStatus and in onDestroy.
     */
    ValueEventListener valueEventListener;

    /**
     * Builds large, white, top-centred TextViews, the kind of child view a ViewSwitcher needs.
     */
    private ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {
        @Override
        public View makeView() {
            TextView textView = new TextView(GroupGamePlayActivity.this);
            textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            textView.setTextAppearance(GroupGamePlayActivity.this, android.R.style.TextAppearance_Large);
            textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            return textView;
        }
    };
    /**
     * Posted one second after everyone reaches the same question. It reveals the main layout and
     * loads the question at questionIndex.
     */
    private final Runnable mUpdateUITimerTask = new Runnable() {
        public void run() {
            binding.progressBar.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
            nextQuizQuestion();
        }
    };

    Context mContext;
    ActivityGroupGamePlayBinding binding;

    /**
     * Fifteen-second timer started when a question's time runs out. If it finishes before everyone
     * has caught up, the player with the lowest question number is marked inactive.
     */
    OfflineCountDownTimer userInternetLeftTimer;

    /**
     * Relaunches the app from scratch. It fetches the launcher intent, finishes every activity in
     * this task, starts the launcher activity, and then System.exit ends the process so all static
     * state such as question lists and room keys starts empty.
     */
    public void restartApplication(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        activity.finishAffinity();
        activity.startActivity(intent);
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.HideNavigationBar(this);
        binding = ActivityGroupGamePlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With a 15000 ms duration, onFinish fires 15 seconds after the question timer expires.
        // Only onFinish carries logic here.
        userInternetLeftTimer = new OfflineCountDownTimer(15000, Constant.COUNT_DOWN_TIMER) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Builds a map from each active player's id to their question number.
                // sortByComparator with true sorts it ascending, so the first entry is the player
                // furthest behind. For example, p1=5, p2=4, p3=5 marks p2's status false. With
                // equal lowest values, the HashMap's iteration order decides, because
                // Collections.sort is stable.
                if (!isNew && !isEveryoneAnswered) {

                    Map<String, Integer> mapData = new HashMap<>();
                    if (player1GameStatus)
                        mapData.put(userId1, p1_que);
                    if (player2GameStatus)
                        mapData.put(userId2, p2_que);
                    if (player3GameStatus)
                        mapData.put(userId3, p3_que);
                    if (player4GameStatus)
                        mapData.put(userId4, p4_que);

                    // the player furthest behind is marked as left
                    String furthestBehind = "";
                    // Only the first entry is used. If no player is active the map is empty,
                    // furthestBehind stays "", and no branch below matches.
                    for (Map.Entry<String, Integer> entry : sortByComparator(mapData, true).entrySet()) {
                        furthestBehind = entry.getKey();
                        break;
                    }
                    if (furthestBehind.equals(userId1))
                        myGameRef.child(gameId).child(userId1).child(Constant.STATUS).setValue(false);
                    else if (furthestBehind.equals(userId2))
                        myGameRef.child(gameId).child(userId2).child(Constant.STATUS).setValue(false);
                    else if (furthestBehind.equals(userId3))
                        myGameRef.child(gameId).child(userId3).child(Constant.STATUS).setValue(false);
                    else if (furthestBehind.equals(userId4))
                        myGameRef.child(gameId).child(userId4).child(Constant.STATUS).setValue(false);
                }
                // Regardless of the outcome above, a device that has lost its own connection is
                // restarted, since it can no longer follow the room.
                if (!Utils.isNetworkAvailable(GroupGamePlayActivity.this)) {
                    restartApplication(GroupGamePlayActivity.this);
                }
            }
        };

        progress = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f);
        // Loading starts at creation so the interstitial has the whole game to become ready before
        // the result is shown.
        loadFullPageAd();
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        mContext = this;
        // The "gameid" extra is the room key in Firebase and on the server; every database path in
        // this class depends on it.
        gameId = getIntent().getStringExtra("gameid");
        battlePlayer = getIntent().getStringExtra("battlePlayer");
        roomKey = gameId;
        Session.setReset(this);

        // The call is set up only when the launching intent asks for it. startCall then reads
        // "isAudio" and "isVideo" to choose the conference mode.
        if (getIntent().getBooleanExtra("isCall", false)) {
            startCall();
        }
        myGameRef = FirebaseDatabase.getInstance().getReference().child(Constant.DB_GROUP_GAME_ROOM);
        // The saved text size must be numeric; Integer.valueOf throws NumberFormatException
        // otherwise.
        textSize = Integer.valueOf(Session.getSavedTextSize(this));

        Session.removeLifelineFlags(this);

        RightSwipe_A = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_a);
        RightSwipe_B = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_b);
        RightSwipe_C = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_c);
        RightSwipe_D = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_d);
        RightSwipe_E = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_e);
        Fade_out = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
        fifty_fifty_anim = AnimationUtils.loadAnimation(mContext, R.anim.fifty_fifty);


        // Reads the player extras and attaches the room listener. From this point on, snapshots
        // can trigger the first question.
        init();


        // Click listeners are set here for the five option layouts. nextQuizQuestion sets them
        // once more, guarded by isClickSet.
        CLICKABLE = new int[]{R.id.a_layout, R.id.b_layout, R.id.c_layout, R.id.d_layout, R.id.e_layout};
        for (int id : CLICKABLE) {
            findViewById(id).setOnClickListener(this);
        }
        binding.playLayout.setVisibility(View.GONE);
        binding.txtTrueQuestion.setText("0");
        binding.txtFalseQuestion.setText("0");
        ChangeTextSize(textSize);
        // The circular and top timers both start full; each tick then writes the whole seconds
        // remaining.
        binding.circleTimer.setMaxProgress(Constant.CIRCULAR_MAX_PROGRESS);
        binding.circleTimer.setCurrentProgress(Constant.CIRCULAR_MAX_PROGRESS);
        binding.topTimer.setMax(Constant.CIRCULAR_MAX_PROGRESS);
        binding.topTimer.setProgress(Constant.CIRCULAR_MAX_PROGRESS);

        // Pulsing highlight for the correct option, a 500 ms linear fade that reverses and repeats
        // until nextQuizQuestion clears the animations.
        animation = AnimationUtils.loadAnimation(this, R.anim.right_ans_anim);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        // Both bars use the number of questions per battle as their maximum, so a bar is full when
        // every question was answered right, or every one wrong.
        binding.rightProgress.setMax(Constant.MAX_QUESTION_PER_BATTLE);
        binding.wrongProgress.setMax(Constant.MAX_QUESTION_PER_BATTLE);

        // Both branches take the same shared question list. Without a network the play layout
        // stays hidden and a persistent snackbar is shown instead.
        if (Utils.isNetworkAvailable(this)) {
            if (battlePlayer.equals(getString(R.string.robot))) {
                questionList = GetGroupOpponentActivity.battleQuestionList;
            } else {
                questionList = GetGroupOpponentActivity.battleQuestionList;
            }
            binding.playLayout.setVisibility(View.VISIBLE);

        } else {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
        // The quit button goes through onBackPressed, so it always asks for confirmation.
        binding.btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Creates the interstitial for the group gameplay unit and starts loading it. Each failed load
     * schedules another attempt five seconds later, with no upper limit on retries.
     */
    void loadFullPageAd() {
        mInterstitial = new MoPubInterstitial(this, getString(R.string.group_gameplay_fullpage_unit));
        mInterstitial.load();
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                new Handler().postDelayed(new Runnable() {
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
                // When the ad closes, "quit" clears the task and returns home. "other" comes from
                // showOtherUserQuitDialog's ad path, where statistics were not yet posted, so they
                // are posted now with this user as winner.
                switch (gameStatus) {
                    case "quit":
                        startActivity(new Intent(GroupGamePlayActivity.this, MainActivity.class));
                        finishAffinity();
                        break;
                    case "other":
                        if (!battlePlayer.equals("robot")) {
                            SetBattleStatistics("0", userId1);
                        }
                }
            }
        });

    }
    /**
     * True only when the whole string parses as an int. For example, "12" and "0" give true, while
     * "abc", "" and null give false, because Integer.parseInt throws NumberFormatException for
     * each of them.
     */
    static boolean isInt(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }
    /**
     * Reads up to four player ids from the intent. Missing or blank ids for players 2–4 become
     * "0", so they can still be used as room child keys and be skipped later by comparing with
     * "0".
     */
    private void init() {
        userId1 = getIntent().getStringExtra("user_id1");
        userId2 = getIntent().getStringExtra("user_id2");
        userId3 = getIntent().getStringExtra("user_id3");
        userId4 = getIntent().getStringExtra("user_id4");

        // Strings.isEmptyOrWhitespace also returns true for null, so an absent extra falls back to
        // "0" as well.
        if (Strings.isEmptyOrWhitespace(userId2)) {
            userId2 = "0";
        }
        if (Strings.isEmptyOrWhitespace(userId3)) {
            userId3 = "0";
        }
        if (Strings.isEmptyOrWhitespace(userId4)) {
            userId4 = "0";
        }
        Player1UserID = userId1;
        // Unlike userId2–4, these keep the raw extras, which may be null. isInt then decides
        // whether the matching name, picture and flag are loaded.
        Player2UserID = getIntent().getStringExtra("user_id2");
        Player3UserID = getIntent().getStringExtra("user_id3");
        Player4UserID = getIntent().getStringExtra("user_id4");

        // Player 1 is always this device's user, so name and picture come from the saved session
        // rather than the intent.
        Player1Name = Session.getUserData(Constant.name, getApplicationContext());
        player1Key = Player1UserID;
        binding.player1Name.setText(Player1Name);


        profilePlayer1 = Session.getUserData(Constant.PROFILE, getApplicationContext());

        // The country code extra is turned into a flag drawable; the same pattern is used for
        // players 2–4.
        binding.flag1.setImageResource(CCPCountry.getFlagResourceByCode(getIntent().getStringExtra("country1")));

        Glide.with(this).load(profilePlayer1).into(binding.ivPlayer1Pic);

        // A non-numeric or missing id skips the slot entirely, leaving its name and picture null
        // and its views as laid out.
        if (isInt(Player2UserID)){
            Player2Name = getIntent().getStringExtra("player2Name");
            profilePlayer2 = getIntent().getStringExtra("player2Profile");
            binding.player2Name.setText(Player2Name);

            Glide.with(this).load(profilePlayer2).into(binding.ivPlayer2Pic);
            virtual_play = false;
            binding.flag2.setImageResource(CCPCountry.getFlagResourceByCode(getIntent().getStringExtra("country2")));

        }
        if (isInt(Player3UserID)){
            Player3Name = getIntent().getStringExtra("player3Name");
            profilePlayer3 = getIntent().getStringExtra("player3Profile");
            binding.player3Name.setText(Player3Name);
            Glide.with(this).load(profilePlayer3).into(binding.ivPlayer3Pic);
            virtual_play = false;
            binding.flag3.setImageResource(CCPCountry.getFlagResourceByCode(getIntent().getStringExtra("country3")));

        }

        if (isInt(Player4UserID)){
            Player4Name = getIntent().getStringExtra("player4Name");
            profilePlayer4 = getIntent().getStringExtra("player4Profile");
            binding.player4Name.setText(Player4Name);

            Glide.with(this).load(profilePlayer4).into(binding.ivPlayer4Pic);

            virtual_play = false;
            binding.flag4.setImageResource(CCPCountry.getFlagResourceByCode(getIntent().getStringExtra("country4")));
        }

        // Each option carries a label with player 2's name; clearOptionMarks hides these labels
        // when a question is answered wrongly or replaced.
        binding.p2ansA.setText(Player2Name);
        binding.p2ansB.setText(Player2Name);
        binding.p2ansC.setText(Player2Name);
        binding.p2ansD.setText(Player2Name);
        binding.p2ansE.setText(Player2Name);

        // Fires for every change under the room node, including this device's own writes. It is
        // therefore the single place where the game advances or ends.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    player1Key = userId1;
                    Log.e("player1Key",player1Key);

                    // Statuses are read only for players that have a child in the room, so a slot
                    // whose id is "0" keeps its previous value.
                    if (snapshot.child(userId1).getValue() != null)
                        player1GameStatus = (boolean) snapshot.child(userId1).child("status").getValue();
                    if (snapshot.child(userId2).getValue() != null)
                        player2GameStatus = (boolean) snapshot.child(userId2).child("status").getValue();
                    if (snapshot.child(userId3).getValue() != null)
                        player3GameStatus = (boolean) snapshot.child(userId3).child("status").getValue();
                    if (snapshot.child(userId4).getValue() != null)
                        player4GameStatus = (boolean) snapshot.child(userId4).child("status").getValue();

                    Log.e("values","User 1: "+player1GameStatus+"\nUser 2: "+player2GameStatus+"\nUser 3: "+player3GameStatus+"\nUser 4: "+player4GameStatus);

                    isPlayStarted = true;
                    if (isPlayStarted) {
                        Log.e("playStatus","started");
                        // If this player is the only one still active, everyone else has left and
                        // this player is declared the winner.
                        if (player1GameStatus && !player2GameStatus && !player3GameStatus && !player4GameStatus) {
                            Log.e("userStatus","left");

                            showOtherUserQuitDialog();
                        } else {
                            Log.e("userStatus","going");

                            // Question numbers are read before the equality check below, so it
                            // compares the latest positions of all players.
                            if (snapshot.child(userId1).getValue() != null)
                                p1_que = snapshot.child(userId1).child(Constant.QUE_NO).getValue(Integer.class);
                            if (snapshot.child(userId2).getValue() != null)
                                p2_que = snapshot.child(userId2).child(Constant.QUE_NO).getValue(Integer.class);
                            if (snapshot.child(userId3).getValue() != null)
                                p3_que = snapshot.child(userId3).child(Constant.QUE_NO).getValue(Integer.class);
                            if (snapshot.child(userId4).getValue() != null)
                                p4_que = snapshot.child(userId4).child(Constant.QUE_NO).getValue(Integer.class);

                            // Cleared on every snapshot so a stale "everyone answered" from an
                            // earlier question cannot carry over.
                            isEveryoneAnswered = false;

                            // The branches cover each set of active players that includes this
                            // player, from largest to smallest, and compare their question numbers
                            // with p1_que. For example, with players 1, 2 and 4 active at 3, 3 and
                            // 3, the fourth branch matches. If this player is inactive, no branch
                            // matches and the flag stays false.
                            if(player1GameStatus && player2GameStatus && player3GameStatus && player4GameStatus){
                                if(p1_que == p2_que && p1_que == p3_que && p1_que == p4_que){
                                    isEveryoneAnswered = true;
                                }
                            }else if(player1GameStatus && player2GameStatus && player3GameStatus){
                                if(p1_que == p2_que && p1_que == p3_que){
                                    isEveryoneAnswered = true;
                                }
                            }else if(player1GameStatus && player3GameStatus && player4GameStatus){
                                if(p1_que == p3_que && p1_que == p4_que){
                                    isEveryoneAnswered = true;
                                }
                            }else if(player1GameStatus && player2GameStatus && player4GameStatus){
                                if(p1_que == p2_que && p1_que == p4_que){
                                    isEveryoneAnswered = true;
                                }
                            }else if(player1GameStatus && player2GameStatus){
                                if(p1_que == p2_que){
                                    isEveryoneAnswered = true;
                                }
                            }else if(player1GameStatus && player3GameStatus){
                                if(p1_que == p3_que){
                                    isEveryoneAnswered = true;
                                }
                            }else if(player1GameStatus && player4GameStatus){
                                if(p1_que == p4_que){
                                    isEveryoneAnswered = true;
                                }

                            }
                            Log.e("isEveryoneAnswered",isEveryoneAnswered+"");

                            // Scores are copied only when everyone is level, so all four displayed
                            // scores belong to the same question.
                            if (isEveryoneAnswered) {
                                if (snapshot.child(userId1).getValue() != null)
                                    player1Score = snapshot.child(userId1).child(Constant.SCORE).getValue(Integer.class);
                                if (snapshot.child(userId2).getValue() != null)
                                    player2Score = snapshot.child(userId2).child(Constant.SCORE).getValue(Integer.class);
                                if (snapshot.child(userId3).getValue() != null)
                                    player3Score = snapshot.child(userId3).child(Constant.SCORE).getValue(Integer.class);
                                if (snapshot.child(userId4).getValue() != null)
                                    player4Score = snapshot.child(userId4).child(Constant.SCORE).getValue(Integer.class);

                                // score1's text doubles as the base for this player's next score:
                                // addScore parses it and adds the step for the current answer.
                                binding.score1.setText(player1Score + "");
                                binding.score2.setText(player2Score + "");
                                binding.score3.setText(player3Score + "");
                                binding.score4.setText(player4Score + "");


                                // After the last question, the result is decided two seconds
                                // later. The ad is shown first when ready, so the dialog sits
                                // behind it. A winner needs a strictly higher score than all three
                                // others. For example, 300, 300, 200, 0 has no strict leader and
                                // goes to the draw dialog with isDraw "1".
                                if (p1_que == Constant.MAX_QUESTION_PER_BATTLE) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (mInterstitial.isReady()) {
                                                pauseCheck = "advertisement";
                                                mInterstitial.show();
                                            }
                                            if (player1Score > player2Score && player1Score > player3Score && player1Score > player4Score) {
                                                winner = "you";
                                                showWinnerDialog();
                                                if (!battlePlayer.equals("robot")) {
                                                    SetBattleStatistics("0", userId1);
                                                }
                                            }else if (player2Score > player1Score && player2Score > player3Score && player2Score > player4Score) {
                                                winnerMessage = Player2Name + getString(R.string.msg_opponent_win_battle);
                                                winner = Player2Name;
                                                winDialogTitle = getString(R.string.next_time);

                                                showWinnerDialog();
                                                if (!battlePlayer.equals("robot")) {
                                                    SetBattleStatistics("0", userId2);
                                                }
                                            } else if (player3Score > player1Score && player3Score > player2Score && player3Score > player4Score) {
                                                winnerMessage = Player3Name + getString(R.string.msg_opponent_win_battle);
                                                winner = Player3Name;

                                                winDialogTitle = getString(R.string.next_time);

                                                showWinnerDialog();
                                                if (!battlePlayer.equals("robot")) {
                                                    SetBattleStatistics("0", userId3);
                                                }
                                            }
                                            else if (player4Score > player1Score && player4Score > player2Score && player4Score > player3Score) {
                                                winnerMessage = Player4Name + getString(R.string.msg_opponent_win_battle);
                                                winner = Player4Name;
                                                winDialogTitle = getString(R.string.next_time);

                                                showWinnerDialog();
                                                if (!battlePlayer.equals("robot")) {
                                                    SetBattleStatistics("0", userId4);
                                                }
                                            } else {
                                                showResetGameAlert();
                                                if (!battlePlayer.equals("robot")) {
                                                    SetBattleStatistics("1", "");
                                                }
                                            }
                                        }
                                    }, 2000);

                                } else {
                                    // Not the last question yet, so the next one is loaded one
                                    // second later through mUpdateUITimerTask.
                                    mHandler.postDelayed(mUpdateUITimerTask, 1000);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // The listener watches the whole room node, so any player's status, question or score
        // change triggers it.
        myGameRef.child(gameId).addValueEventListener(valueEventListener);


    }

    /**
     * Posts the group battle result as form parameters to the quiz server. The response and any
     * errors are ignored.
     */
    public void SetBattleStatistics(String isDraw, String winnerId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, response -> {

        }, error -> {

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.SET_GROUP_BATTLE_STATISTICS, "1");
                params.put(Constant.USER_ID1, userId1);
                params.put(Constant.USER_ID2, userId2);
                params.put(Constant.USER_ID3, userId3);
                params.put(Constant.USER_ID4, userId4);
                params.put("ap", String.valueOf(isAudiencePollUsed));
                params.put("ff", String.valueOf(isFiftyFiftyUsed));
                params.put("apb", String.valueOf(isAudiencePollBoosterUsed));
                params.put("ffb", String.valueOf(isFiftyFiftyBoosterUsed));
                params.put(Constant.GAME_ROOM_KEY, gameId);

                // Scores of players who are no longer active are zeroed in the fields themselves
                // before ranking, so the dialog and later reads see the zeros too.
                if (!player1GameStatus)
                    player1Score = 0;
                if (!player2GameStatus)
                    player2Score = 0;
                if (!player3GameStatus)
                    player3Score = 0;
                if (!player4GameStatus)
                    player4Score = 0;

                // Only real player ids take part; slots whose id is "0" are left out, so a
                // two-player game never reports an empty third slot.
                HashMap<String, Integer> resultMap = new HashMap<String, Integer>();
                resultMap.put(userId1, player1Score);
                if (!userId2.equals("0"))
                    resultMap.put(userId2, player2Score);
                if (!userId3.equals("0"))
                    resultMap.put(userId3, player3Score);
                if (!userId4.equals("0"))
                    resultMap.put(userId4, player4Score);

                // first and second highest scores are sent as winners
                int j = 0;
                // The ranking is sorted from highest to lowest score. For example, scores 250, 400
                // and 100 send player 2's id as WINNER_ID and player 1's as winner_id2. With only
                // one entry, winner_id2 is not sent.
                for (Map.Entry<String, Integer> entry : sortWinners(resultMap).entrySet()) {
                    if(j == 0){
                        params.put(Constant.WINNER_ID, entry.getKey());
                        j++;
                    }else{
                        params.put("winner_id2", entry.getKey());
                        break;
                    }
                }

                params.put(Constant.IS_DRAWN, isDraw);
                System.out.println("===params " + params);
                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Handles a tap on one of the five options. Nothing happens once all questions are used up.
     */
    @Override
    public void onClick(View v) {
        if (questionIndex < questionList.size()) {
            question = questionList.get(questionIndex);
            // All five options are disabled before scoring so a second tap cannot count again for
            // the same question.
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
                default:
                    break;
            }
            // Marking the question as answered stops the timer's onFinish from also counting it as
            // a timeout.
            optionClicked = "true";
        }
    }


    /**
     * Compares the tapped option's displayed text with the true answer, ignoring case, and colours
     * it green or red. It updates the matching counter and progress bar, writes the result to the
     * room through addScore or WrongQuestion, then highlights the correct option and advances
     * questionIndex.
     */
    public void AddReview(Question question, TextView btnOpt, RelativeLayout relativeLayout) {
        binding.aLayout.setClickable(false);
        binding.bLayout.setClickable(false);
        binding.cLayout.setClickable(false);
        binding.dLayout.setClickable(false);
        binding.eLayout.setClickable(false);

        if (btnOpt.getText().toString().equalsIgnoreCase(question.getTrueAns())) {
            relativeLayout.setBackgroundResource(R.drawable.rounded_option_green);
            correctQuestion++;
            binding.rightProgress.setProgress(correctQuestion);
            binding.txtTrueQuestion.setText(String.valueOf(correctQuestion));

            // addScore runs before questionIndex is incremented, so it writes QUE_NO as
            // questionIndex + 1. For example, answering the first question (index 0) writes 1.
            addScore(btnOpt.getText().toString().trim());
        } else {
            relativeLayout.setBackgroundResource(R.drawable.rounded_option_red);
            inCorrectQuestion++;
            binding.wrongProgress.setProgress(inCorrectQuestion);
            binding.txtFalseQuestion.setText(String.valueOf(inCorrectQuestion));

            WrongQuestion(btnOpt.getText().toString().trim());
        }
        question.setSelectedAns(btnOpt.getText().toString());
        RightAnswerBackgroundSet();
        question.setAttended(true);
        // Incremented last, after every use of the old index in this method.
        questionIndex++;
    }

    /**
     * Finds the first option among A–E whose text matches the true answer, ignoring case. It gives
     * that option a green background and the repeating pulse, and only one option is highlighted
     * even if two texts match.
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
     * Called when every other player has left. If the ad is ready, gameStatus "other" makes the
     * dismiss callback post statistics. Otherwise they are posted right away, unless the opponent
     * is the robot. Either way this user is shown as winner.
     */
    private void showOtherUserQuitDialog() {
        if (mInterstitial.isReady()) {
            gameStatus = "other";
            winner = "you";
            Toast.makeText(mContext, "All users left the game.", Toast.LENGTH_SHORT).show();
            showWinnerDialog();
            pauseCheck = "advertisement";
            mInterstitial.show();

        } else {
            winner = "you";
            Toast.makeText(mContext, "All users left the game.", Toast.LENGTH_SHORT).show();
            showWinnerDialog();

            if (!battlePlayer.equals("robot")) {
                SetBattleStatistics("0", userId1);
            }

        }

    }

    /**
     * Shows a non-cancelable "leave battle" dialog. Any exception while building it is logged and
     * the dialog is simply not shown.
     */
    private void showQuitGameAlertDialog() {

        try {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_leave_battle, viewGroup, false);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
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

                    // On confirm, the listener is removed before this player's status is set to
                    // false, so this device does not react to its own change. The server is asked
                    // to destroy the room key and the shared question list is emptied. Then the ad
                    // plays, or the app goes straight home.
                    if (timer != null)
                        timer.cancel();
                    leaveDialog.dismiss();
                    // Clearing isNotDone stops onPause and onStop from marking the player as left
                    // a second time while leaving.
                    isNotDone = false;
                    myGameRef.child(gameId).removeEventListener(valueEventListener);
                    myGameRef.child(gameId).child(player1Key).child(Constant.STATUS).setValue(false);
                    DestroyKey(roomKey);
                    if (GetGroupOpponentActivity.battleQuestionList != null)
                        GetGroupOpponentActivity.battleQuestionList.clear();
                    if(mInterstitial.isReady()){
                        gameStatus = "quit";
                        pauseCheck = "advertisement";
                        mInterstitial.show();
                    }else {
                        Intent intent = new Intent(GroupGamePlayActivity.this, MainActivity.class);
                        startActivity(intent);
                        finishAffinity();
                    }

                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining cancels the running timer and starts a new one from the last
                    // recorded leftTime, so the question continues from where it was.
                    if (timer != null)
                        timer.cancel();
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
     * Asks the quiz server to destroy the room for the given key. The parameter hides the field of
     * the same name, and callers pass roomKey. A response that is not valid JSON only logs a
     * JSONException.
     */
    public void DestroyKey(String gameId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                jsonObject.getString(Constant.ERROR).equalsIgnoreCase("false");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {


        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.getRandomGroupQuestion, "1");
                params.put(Constant.GAME_ROOM_KEY, gameId);
                params.put(Constant.DESTROY_GAME_KEY, "1");
                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Ends the game and shows the ranking. It stops the timer, removes the listener, deletes the
     * whole room node, leaves the call and clears isNotDone, all before building the dialog. Any
     * exception in this method is caught and logged, so the dialog may then never appear.
     */
    private void showWinnerDialog() {
        try {

            if (timer != null)
                timer.cancel();
            myGameRef.child(gameId).removeEventListener(valueEventListener);

            DatabaseReference myStatusRef = myGameRef.child(gameId);
            if (myStatusRef != null) {

                myStatusRef.removeValue();
            }
            if (meetView != null)
                meetView.leave();

            isNotDone = false;

            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.group_winner_dialog, viewGroup, false);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setView(dialogView);
            builder.create();
            final androidx.appcompat.app.AlertDialog winnerDialog = builder.create();
            winnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            winnerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            winnerDialog.setCancelable(false);
            DestroyKey(roomKey);

            // Scores are read back from the TextViews the listener filled. A non-numeric text
            // throws and is caught by the outer catch.
            int score1 = Integer.parseInt(binding.score1.getText().toString());
            int score2 = Integer.parseInt(binding.score2.getText().toString());
            int score3 = Integer.parseInt(binding.score3.getText().toString());
            int score4 = Integer.parseInt(binding.score4.getText().toString());

            TextView winnerCoin = dialogView.findViewById(R.id.coins);
            TextView secondWinnerCoin = dialogView.findViewById(R.id.coins2);

            TextView showName1 = dialogView.findViewById(R.id.name1);
            TextView showName2 = dialogView.findViewById(R.id.name2);
            TextView showName3 = dialogView.findViewById(R.id.name3);
            TextView showName4 = dialogView.findViewById(R.id.name4);


            winnerCoin.setText(String.valueOf(Constant.MULTIPLE_WINNER_COINS));
            secondWinnerCoin.setText(String.valueOf(Constant.MULTIPLE_SECOND_WINNER_COINS));

            Button btnOk = dialogView.findViewById(R.id.btn_ok);

            CircleImageView winnerPlayerImg1 = dialogView.findViewById(R.id.winnerImg);
            CircleImageView winnerPlayerImg2 = dialogView.findViewById(R.id.winnerImg2);
            CircleImageView winnerPlayerImg3 = dialogView.findViewById(R.id.winnerImg3);
            CircleImageView winnerPlayerImg4 = dialogView.findViewById(R.id.winnerImg4);

            // Players who are no longer active rank with 0, matching the zeroing done in
            // SetBattleStatistics.
            if (!player1GameStatus)
                score1 = 0;
            if (!player2GameStatus)
                score2 = 0;
            if (!player3GameStatus)
                score3 = 0;
            if (!player4GameStatus)
                score4 = 0;

            // Keys p1–p4 stand for the player slots; only slots with a real id are added, so the
            // number of filled dialog rows equals the number of players.
            HashMap<String, Integer> resultMap = new HashMap<String, Integer>();
            resultMap.put("p1", score1);
            if (!userId2.equals("0"))
                resultMap.put("p2", score2);
            if (!userId3.equals("0"))
                resultMap.put("p3", score3);
            if (!userId4.equals("0"))
                resultMap.put("p4", score4);

            int i = 1;
            // Entries come out highest score first, and the i-th entry fills the i-th name and
            // picture. For example, p1=200, p2=500 and p3 inactive (so 0) show p2, p1, p3, with
            // the fourth row left as laid out.
            for (Map.Entry<String, Integer> entry : sortWinners(resultMap).entrySet()) {
                Log.e("setValues", entry.getKey() + "=> " + entry.getValue());
                if(i == 1){
                    if(entry.getKey().equals("p1")) {
                        showName1.setText(Player1Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer1).into(winnerPlayerImg1);
                    }else if(entry.getKey().equals("p2")) {
                        showName1.setText(Player2Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer2).into(winnerPlayerImg1);
                    }else if(entry.getKey().equals("p3")) {
                        showName1.setText(Player3Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer3).into(winnerPlayerImg1);
                    }else if(entry.getKey().equals("p4")) {
                        showName1.setText(Player4Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer4).into(winnerPlayerImg1);
                    }
                } else if(i == 2){
                    if (entry.getKey().equals("p1")) {
                        showName2.setText(Player1Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer1).into(winnerPlayerImg2);
                    }else if(entry.getKey().equals("p2")) {
                        showName2.setText(Player2Name);
                            Glide.with(GroupGamePlayActivity.this).load(profilePlayer2).into(winnerPlayerImg2);
                    }else if(entry.getKey().equals("p3")) {
                        showName2.setText(Player3Name);
                            Glide.with(GroupGamePlayActivity.this).load(profilePlayer3).into(winnerPlayerImg2);
                    }else if(entry.getKey().equals("p4")) {
                        showName2.setText(Player4Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer4).into(winnerPlayerImg2);
                    }
                }else if(i == 3){
                    if(entry.getKey().equals("p1")) {
                        showName3.setText(Player1Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer1).into(winnerPlayerImg3);
                    }else if(entry.getKey().equals("p2")) {
                        showName3.setText(Player2Name);
                            Glide.with(GroupGamePlayActivity.this).load(profilePlayer2).into(winnerPlayerImg3);
                    }else if(entry.getKey().equals("p3")) {
                        showName3.setText(Player3Name);
                            Glide.with(GroupGamePlayActivity.this).load(profilePlayer3).into(winnerPlayerImg3);
                    }else if(entry.getKey().equals("p4")) {
                        showName3.setText(Player4Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer4).into(winnerPlayerImg3);
                    }
                }else if(i == 4){
                    if(entry.getKey().equals("p1")) {
                        showName4.setText(Player1Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer1).into(winnerPlayerImg4);
                    }else if(entry.getKey().equals("p2")) {
                        showName4.setText(Player2Name);
                            Glide.with(GroupGamePlayActivity.this).load(profilePlayer2).into(winnerPlayerImg4);
                    }else if(entry.getKey().equals("p3")) {
                        showName4.setText(Player3Name);
                            Glide.with(GroupGamePlayActivity.this).load(profilePlayer3).into(winnerPlayerImg4);

                    }else if(entry.getKey().equals("p4")) {
                        showName4.setText(Player4Name);
                        Glide.with(GroupGamePlayActivity.this).load(profilePlayer4).into(winnerPlayerImg4);
                    }
                }             i++;

            }

            // A call left open in CallActivity is also ended once the result is shown.
            if (CallActivity.meetView != null)
                CallActivity.disconnectCall();
            winnerDialog.show();
            // OK clears the whole task and returns to MainActivity, so the back key cannot lead
            // into the finished game.
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GroupGamePlayActivity.this, MainActivity.class);
                    startActivity(intent);
                    finishAffinity();
                    winnerDialog.dismiss();
                }
            });
            // Share renders the dialog window through its drawing cache into a bitmap. It saves
            // the bitmap as screenshot.png in the app's external pictures folder, inserts it into
            // MediaStore to get a content Uri, and opens a share chooser. Any exception only logs
            // and shows a toast.
            dialogView.findViewById(R.id.shareBtn).setOnClickListener(v -> {
                try {
                    File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot.png");
                    View decorView = winnerDialog.getWindow().getDecorView();
                    decorView.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache());
                    decorView.setDrawingCacheEnabled(false);
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                    Uri imageUri = Uri.parse(path);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                    share.putExtra(Intent.EXTRA_TEXT, "My Dua - Available on PlayStore.");
                    startActivity(Intent.createChooser(share, "Share with"));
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
     * Ranks players by score, highest first. It sorts the entries with a negated Integer
     * comparison and copies them into a LinkedHashMap, whose iteration order is the ranking. For
     * example, {p1=100, p2=300, p3=200} gives p2, p3, p1. Equal scores keep the input map's
     * iteration order because Collections.sort is stable.
     */
    public Map<String, Integer> sortWinners(Map<String, Integer> unsortMap) {

        // 1. Convert Map to List of Map
        List<Map.Entry<String, Integer>> list =
                new LinkedList<Map.Entry<String, Integer>>(unsortMap.entrySet());

        // 2. Sort list with Collections.sort() in descending order of value
        Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
            public int compare(Map.Entry<String, Integer> o1,
                               Map.Entry<String, Integer> o2) {
                return -(o1.getValue()).compareTo(o2.getValue());
            }
        });

        // 3. Loop the sorted list and put it into a new insertion order Map LinkedHashMap
        Map<String, Integer> sortedMap = new LinkedHashMap<String, Integer>();
        for (Map.Entry<String, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }


    /**
     * Shown when no player has a strictly highest score. The teardown matches showWinnerDialog
     * (timer, call, listener, room node, isNotDone) but without DestroyKey. OK uses finish()
     * rather than finishAffinity().
     */
    private void showResetGameAlert() {

        if (timer != null)
            timer.cancel();
        if (meetView != null)
            meetView.leave();

        isNotDone = false;
        DatabaseReference myStatusRef = myGameRef.child(gameId);
        if (myStatusRef != null) {
            myGameRef.child(gameId).removeEventListener(valueEventListener);
            myStatusRef.removeValue();
        }
        try {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_reset_game, viewGroup, false);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setView(dialogView);
            final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCancelable(false);

            Button btnOk = dialogView.findViewById(R.id.btn_ok);
            TextView winnerCoin = dialogView.findViewById(R.id.coins);

            // The coin figure shown is the constant draw reward, not a value computed from the
            // scores.
            winnerCoin.setText(String.valueOf(Constant.MULTIPLE_DRAW_COINS));
            BounceView.addAnimTo(btnOk);

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GroupGamePlayActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies the saved size, which setTextSize treats as sp, to the five option texts and both
     * question views. Each view is null-checked before use.
     */
    public void ChangeTextSize(int textSizeInt) {

        if (binding.btnOpt1 != null) binding.btnOpt1.setTextSize(textSizeInt);
        if (binding.btnOpt2 != null) binding.btnOpt2.setTextSize(textSizeInt);
        if (binding.btnOpt3 != null) binding.btnOpt3.setTextSize(textSizeInt);
        if (binding.btnOpt4 != null) binding.btnOpt4.setTextSize(textSizeInt);
        if (binding.btnOpt5 != null) binding.btnOpt5.setTextSize(textSizeInt);
        if (binding.txtQuestion != null) binding.txtQuestion.setTextSize(textSizeInt);
        if (binding.txtQuestion1 != null)
            binding.txtQuestion1.setTextSize(textSizeInt);

    }

    /**
     * Math.random() is in [0, 1), so multiplying by the length 4 and truncating gives an index of
     * 0–3. The result is a single letter A–D and is never out of range.
     */
    public String randomOptionLetter() {
        String chars = "ABCD";
        StringBuilder builder = new StringBuilder();
        int character = (int) (Math.random() * chars.length());
        builder.append(chars.charAt(character));

        return builder.toString();

    }

    /**
     * Same as randomOptionLetter with five letters, so the index is 0–4.
     */
    public String randomOptionLetterWithE() {
        String chars = "ABCDE";
        StringBuilder builder = new StringBuilder();
        int character = (int) (Math.random() * chars.length());
        builder.append(chars.charAt(character));
        return builder.toString();
    }

    /**
     * Returning within three seconds cancels the grace timer, so a brief pause after joining a
     * call does not mark the player as left.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pauseTimer != null) {
            pauseTimer.cancel();
        }
    }

    /**
     * Once the activity is no longer visible, a running game with this player still active counts
     * as leaving: the player is marked inactive and sent home.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (pauseTimer != null) {
            pauseTimer.cancel();
        }
        if (isNotDone && player1GameStatus) {
            UpdateOnlineStatus();
        }
    }

    /**
     * The first pause after startCall (counter 0) only starts the three-second grace timer. Every
     * later pause leaves the call and, unless the pause is for an ad or permission prompt or the
     * game is over, marks the player as left at once. Without a call, counter stays 1 and the
     * first branch never runs.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (counter == 0) {
            if (pauseTimer != null) {
                pauseTimer.start();
            }
            counter++;
        } else {
            if (meetView != null)
                meetView.leave();
            if (tts.equals("tts") && pauseCheck.equals("regular") && isNotDone) {
                UpdateOnlineStatus();
            }
        }
    }

    /**
     * Timers, the pending next-question callback and the room listener are all released before
     * super.onDestroy, so none of them touch views or the room afterwards.
     */
    @Override
    public void onDestroy() {
        if (timer != null)
            timer.cancel();
        if (userInternetLeftTimer != null)
            userInternetLeftTimer.cancel();
        if (pauseTimer != null)
            pauseTimer.cancel();
        mHandler.removeCallbacks(mUpdateUITimerTask);
        myGameRef.child(gameId).removeEventListener(valueEventListener);
        if (quitAlertDialog != null && quitAlertDialog.isShowing()) {
            quitAlertDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Marks this player as gone and leaves the game. The listener is detached before the status
     * write, so this device's own change does not re-enter onDataChange. The local flag is set
     * false so the timer's onFinish and onStop skip their work, and the task is cleared on the way
     * to MainActivity.
     */
    public void UpdateOnlineStatus() {

        DatabaseReference myStatusRef = myGameRef.child(gameId);
        myGameRef.child(gameId).removeEventListener(valueEventListener);
        myStatusRef.child(userId1).child(Constant.STATUS).setValue(false);
        player1GameStatus = false;
        if (timer != null)
            timer.cancel();
        Intent intent = new Intent(GroupGamePlayActivity.this, MainActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Records a correct answer. It writes QUE_NO and a new SCORE equal to the displayed score plus
     * a step based on whole seconds left: 6 or more gives +100, 4–5 gives +80, and under 4 gives
     * +40. For example, leftTime 5400 ms truncates to 5 s and adds 80.
     */
    private void addScore(String optionName) {

        rightSound();

        Map<String, Object> params = new HashMap<>();
        params.put(Constant.QUE_NO, questionIndex + 1);
        // TimeUnit.toSeconds truncates, so 3999 ms counts as 3 seconds and earns the lowest step.
        long second = TimeUnit.MILLISECONDS.toSeconds(leftTime);

        // The three ranges do not overlap and cover every value, so exactly one SCORE entry is
        // written.
        if (second >= 6)
            params.put(Constant.SCORE, Integer.parseInt(binding.score1.getText().toString()) + 100);
        if (second >= 4 && second < 6)
            params.put(Constant.SCORE, Integer.parseInt(binding.score1.getText().toString()) + 80);
        if (second < 4)
            params.put(Constant.SCORE, Integer.parseInt(binding.score1.getText().toString()) + 40);

        myGameRef.child(gameId).child(Player1UserID).updateChildren(params)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("success");
                    }

                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // retry once with the same score step
                        Map<String, Object> params = new HashMap<>();
                        params.put(Constant.QUE_NO, questionIndex + 1);

                        if (second >= 6)
                            params.put(Constant.SCORE, Integer.parseInt(binding.score1.getText().toString()) + 100);
                        if (second >= 4 && second < 6)
                            params.put(Constant.SCORE, Integer.parseInt(binding.score1.getText().toString()) + 80);
                        if (second < 4)
                            params.put(Constant.SCORE, Integer.parseInt(binding.score1.getText().toString()) + 40);

                        myGameRef.child(gameId).child(Player1UserID).updateChildren(params);

                    }
                });

    }

    /**
     * Records a wrong answer or a timeout. It writes only QUE_NO, leaving the score in the room
     * unchanged, and retries a failed write once, the same way addScore does.
     */
    private void WrongQuestion(String optionName) {
        clearOptionMarks();
        playWrongSound();
        Map<String, Object> params = new HashMap<>();
        params.put(Constant.QUE_NO, questionIndex + 1);

        myGameRef.child(gameId).child(Player1UserID).updateChildren(params)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("success");
                    }

                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Map<String, Object> params = new HashMap<>();
                        params.put(Constant.QUE_NO, questionIndex + 1);
                        myGameRef.child(gameId).child(Player1UserID).updateChildren(params);

                    }
                });

    }

    /**
     * Plays the right-answer sound and vibrates for 100 ms, each only if enabled in the user's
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
     * Always hides the player-2 labels on the options. The audience-poll bars are hidden only when
     * bar A is visible, which serves as the sign that a poll was shown for this question.
     */
    private void clearOptionMarks() {
        binding.p2ansA.setVisibility(View.GONE);
        binding.p2ansB.setVisibility(View.GONE);
        binding.p2ansC.setVisibility(View.GONE);
        binding.p2ansD.setVisibility(View.GONE);
        binding.p2ansE.setVisibility(View.GONE);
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
     * Sorts the map by value, ascending when order is true and descending when false, and returns
     * a LinkedHashMap in that order. Ties keep the input map's order because Collections.sort is
     * stable.
     */
    private static Map<String, Integer> sortByComparator(Map<String, Integer> unsortMap, final boolean order) {

        List<Map.Entry<String, Integer>> list = new LinkedList<Map.Entry<String, Integer>>(unsortMap.entrySet());

        Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
            public int compare(Map.Entry<String, Integer> o1,
                               Map.Entry<String, Integer> o2) {
                if (order) {
                    return o1.getValue().compareTo(o2.getValue());
                } else {
                    return o2.getValue().compareTo(o1.getValue());

                }
            }
        });

        Map<String, Integer> sortedMap = new LinkedHashMap<String, Integer>();
        for (Map.Entry<String, Integer> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * False from the moment the first question's timer starts. Both timer callbacks check it, so
     * the catch-up logic never runs before play has begun.
     */
    boolean isNew = true;
    boolean isClickSet = false;
    /**
     * Shows the question at questionIndex and starts its timer. It resets the answer flags, hides
     * poll marks, cancels both timers and builds a fresh question timer. It then restores the
     * option backgrounds, animations and clickability before filling in the question and shuffled
     * options.
     */
    private void nextQuizQuestion() {

        if (!isClickSet){
            isClickSet = true;
            for(int id: CLICKABLE) {
                findViewById(id).setOnClickListener(this);
            }
        }

        binding.waitingLayout.setVisibility(View.GONE);
        optionClicked = "false";
        tts = "tts";
        clearOptionMarks();

        if (timer != null) {
            timer.cancel();
        }
        if (userInternetLeftTimer != null)
            userInternetLeftTimer.cancel();
        // The base onFinish runs first and counts an unanswered question as wrong. The override
        // then starts the 15-second catch-up timer and shows the waiting layout, which the next
        // call to this method hides and cancels once the listener sees everyone level.
        timer = new MyCountDownTimer(Constant.TIME_PER_QUESTION, Constant.COUNT_DOWN_TIMER) {
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
            }

            public void onFinish() {
                super.onFinish();
                if (!isNew && userInternetLeftTimer != null) {
                    userInternetLeftTimer.start();
                    binding.waitingLayout.setVisibility(View.VISIBLE);
                }
            }

        };
        if (timer != null) {
            timer.cancel();
            timer.start();
        } else
            timer.start();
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

        // re-enable option clicks for the new question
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

        // Once questionIndex reaches the list size, nothing is loaded and the previous question's
        // text stays.
        if (questionIndex < questionList.size()) {
            question = questionList.get(questionIndex);
            binding.tvIndex.setText((questionIndex + 1) + "");

            // A question with an image shows the image and txtQuestion1; a question without one
            // shows only txtQuestion.
            if (!question.getImage().isEmpty()) {
                binding.txtQuestion1.setVisibility(View.VISIBLE);
                binding.txtQuestion.setVisibility(View.GONE);
                Glide.with(this)
                        .load(question.getImage())
                        .placeholder(R.drawable.imageplaceholder)
                        .into(binding.imgQuestion);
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

            //set answer
            options = new ArrayList<>();
            options.addAll(question.getOptions());

            // Shuffling changes where the right answer appears; scoring and the lifelines compare
            // option text, not position.
            Collections.shuffle(options);
            // In "e_mode", a four-option question hides the fifth option and a five-option
            // question shows it. With e_mode off, the fifth option's visibility and text are left
            // as they were.
            if (Session.getBoolean("e_mode", getApplicationContext())) {
                if (options.size() == 4) {
                    binding.eLayout.setVisibility(View.GONE);
                } else {
                    binding.eLayout.setVisibility(View.VISIBLE);
                    binding.btnOpt5.setText(Html.fromHtml(options.get(4).trim()));
                }
            }

            //set Option to Button
            binding.btnOpt1.setText(Html.fromHtml(options.get(0).trim()));
            binding.btnOpt2.setText(Html.fromHtml(options.get(1).trim()));
            binding.btnOpt3.setText(Html.fromHtml(options.get(2).trim()));
            binding.btnOpt4.setText(Html.fromHtml(options.get(3).trim()));

        }
    }

    /**
     * Button-click sound and a 100 ms vibration, each only when enabled in settings.
     */
    public void CheckSound() {
        if (Session.getSoundEnableDisable(mContext)) {
            Utils.playButtonSound(mContext);
        }
        if (Session.getVibration(mContext)) {
            Utils.vibrate(mContext, 100);
        }
    }

    /**
     * Back never closes the game directly; it always opens the quit confirmation.
     */
    @Override
    public void onBackPressed() {
        showQuitGameAlertDialog();
    }

    /**
     * There are three paths. The base lifeline is used if it has not been used and its count is
     * nonzero. Otherwise the booster is used if it has not been used and has a positive count.
     * Otherwise an "already used" toast is shown. A zero base count shows a hint toast instead.
     */
    public void FiftyFifty(View view) {
        Utils.btnClick(view, GroupGamePlayActivity.this);
        CheckSound();

        if (!Session.isFiftyFiftyUsed(GroupGamePlayActivity.this)) {

            if (Session.getFiftyCount(GroupGamePlayActivity.this) != 0) {

                btnPosition = 0;

                isFiftyFiftyUsed = 1;

                // Options A–D are checked in turn against the true answer, and a later match
                // overwrites an earlier one. If the answer sits in option E or nothing matches,
                // btnPosition stays 0 and no option is removed.
                if (binding.btnOpt1.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
                    btnPosition = 1;
                }
                if (binding.btnOpt2.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
                    btnPosition = 2;
                }
                if (binding.btnOpt3.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
                    btnPosition = 3;
                }
                if (binding.btnOpt4.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
                    btnPosition = 4;
                }

                FiftyFiftyWithout_E();
                Session.setFifty_Fifty(GroupGamePlayActivity.this);

                // The icon switches to "used" only when no booster remains, so the button still
                // looks available while a booster can follow.
                if (Session.getFiftyBoostCount(GroupGamePlayActivity.this) <= 0) {
                    binding.fiftyFifty.setImageResource(R.drawable.fiftyused);
                }

            } else {
                FBToast.successToast(GroupGamePlayActivity.this, "Watch video ads in PowerUps to get more lifelines.", Toast.LENGTH_SHORT);
            }
        } else if (!Session.isFiftyFiftyBoosterUsed(GroupGamePlayActivity.this) && Session.getFiftyBoostCount(GroupGamePlayActivity.this) > 0) {

            btnPosition = 0;
            isFiftyFiftyBoosterUsed = 1;
            if (binding.btnOpt1.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
                btnPosition = 1;
            }
            if (binding.btnOpt2.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
                btnPosition = 2;
            }
            if (binding.btnOpt3.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
                btnPosition = 3;
            }
            if (binding.btnOpt4.getText().toString().trim().equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
                btnPosition = 4;
            }

            FiftyFiftyWithout_E();
            Session.setFifty_Fifty(GroupGamePlayActivity.this);
            Session.setFifty_FiftyBooster(GroupGamePlayActivity.this);
            binding.fiftyFifty.setImageResource(R.drawable.fiftyused);

        } else {
            FBToast.errorToast(GroupGamePlayActivity.this, "Helpline already used.", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Uses the same three-path rule as FiftyFifty: the base poll if unused with a nonzero count,
     * then the booster if unused with a positive count, otherwise an error toast.
     */
    public void AudiencePoll(View view) {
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

                if (Session.getAudienceBoostCount(this) <= 0) {
                    binding.audiencePoll.setImageResource(R.drawable.audiencepollused);
                }

            } else {
                FBToast.successToast(this, "Watch video ads in PowerUps to get more lifelines.", Toast.LENGTH_SHORT);
            }
        } else if (!Session.isAudienceBoosterUsed(this) && Session.getAudienceBoostCount(this) > 0) {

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
            FBToast.errorToast(GroupGamePlayActivity.this, "Helpline already used.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * The four shares always total 100. The right answer gets 45–70. randomB gets 0 up to the rest
     * minus 10, which leaves at least 10. randomC gets 0 up to that remainder minus 5, and randomD
     * takes what is left, at least 5. For example, right=60 and B=12 leave 28; C=9 then gives
     * D=19, and 60+12+9+19 = 100.
     */
    public void AudienceWithout_E() {

        // the right answer gets 45-70%, the rest is split among the other options
        Random random = new Random();
        int rightPercent = random.nextInt((70 - 45) + 1) + 45;
        int randomB = random.nextInt((100 - rightPercent) - 10 + 1);
        int left = (100 - rightPercent) - randomB;
        int randomC = random.nextInt((left) - 5 + 1);
        int randomD = left - randomC;

        binding.progressA.setVisibility(View.VISIBLE);
        binding.progressB.setVisibility(View.VISIBLE);
        binding.progressC.setVisibility(View.VISIBLE);
        binding.progressD.setVisibility(View.VISIBLE);
        binding.progressCircleA.setVisibility(View.VISIBLE);
        binding.progressCircleB.setVisibility(View.VISIBLE);
        binding.progressCircleC.setVisibility(View.VISIBLE);
        binding.progressCircleD.setVisibility(View.VISIBLE);

        if (binding.btnOpt1.getText().toString().trim()
                .equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
            btnPosition = 1;
        }
        if (binding.btnOpt2.getText().toString().trim()
                .equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
            btnPosition = 2;
        }
        if (binding.btnOpt3.getText().toString().trim()
                .equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
            btnPosition = 3;
        }
        if (binding.btnOpt4.getText().toString().trim()
                .equalsIgnoreCase(questionList.get(questionIndex).getTrueAns().trim())) {
            btnPosition = 4;
        }
        // The right answer's bar gets rightPercent and the three other shares are spread over the
        // remaining bars. If the answer is in option E (btnPosition 0), the bars are shown but
        // keep their previous values.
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
     * Removes two wrong options among A–D by animating them out and disabling their clicks. It
     * always takes the two options that follow the right one in cyclic order: right A removes B
     * and C, B removes C and D, C removes D and A, and D removes A and B. Option E is never
     * touched.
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
     * Question timer. Each tick stores the time left and shows it as whole seconds. At 6000 ms or
     * less the circle turns red; for example, 5999 ms shows 5 in red.
     */
    public class MyCountDownTimer extends CountDownTimer {

        private MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            leftTime = millisUntilFinished;
            int countDown = (int) (millisUntilFinished / 1000);
            if (binding.circleTimer != null) {
                binding.circleTimer.setCurrentProgress(countDown);
                binding.topTimer.setProgress(countDown);
            }
            if (millisUntilFinished <= 6000)
                binding.circleTimer.SetTimerAttributes(Color.RED, Color.RED);
            else {
                binding.circleTimer.SetTimerAttributes(Color.parseColor(Constant.PROGRESS_COLOR), Color.parseColor(Constant.PROGRESS_COLOR));
            }
        }

        @Override
        public void onFinish() {
            // A timeout counts only while questions remain and this player is still active, and
            // only if no option was tapped. It then writes QUE_NO through WrongQuestion and
            // advances questionIndex, so other players can see this player as finished with the
            // question.
            if (questionIndex < Constant.MAX_QUESTION_PER_BATTLE && player1GameStatus) {
                if (optionClicked.equals("false")) {
                    binding.aLayout.setClickable(false);
                    binding.bLayout.setClickable(false);
                    binding.cLayout.setClickable(false);
                    binding.dLayout.setClickable(false);
                    binding.eLayout.setClickable(false);
                    inCorrectQuestion++;
                    binding.wrongProgress.setProgress(inCorrectQuestion);
                    binding.txtFalseQuestion.setText(String.valueOf(inCorrectQuestion));
                    WrongQuestion("wrong");
                    questionIndex++;
                }
            }
        }
    }

    /**
     * Both callbacks are empty; the behaviour of the 15-second catch-up timer comes entirely from
     * the anonymous subclass created in onCreate.
     */
    public class OfflineCountDownTimer extends CountDownTimer {

        private OfflineCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    }


    /**
     * Joins a Jitsi conference in the call view when camera and microphone are granted. Otherwise
     * it asks for both, with pauseCheck set to "permissions" so the pause caused by the system
     * prompt is not treated as leaving. After a grant, EasyPermissions calls this method again.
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
                    // Setting counter to 0 makes the next onPause, the one joining the call can
                    // cause, go through the three-second grace timer instead of ejecting the
                    // player.
                    counter = 0;
                    meetView = new JitsiMeetView(this);
                    meetView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                    binding.callView.addView(meetView);

                    pauseTimer = new CountDownTimer(3000, Constant.COUNT_DOWN_TIMER) {
                        public void onTick(long millisUntilFinished) {
                        }

                        // If the activity is still paused three seconds later, the game is still
                        // running, and the pause is not for an ad or permissions, the player is
                        // marked as left.
                        public void onFinish() {
                            if (tts.equals("tts") && pauseCheck.equals("regular") && isNotDone) {
                                isNotDone = false;
                                UpdateOnlineStatus();
                            }
                        }
                    };

                    meetView.setListener(new JitsiMeetViewListener() {
                        @Override
                        public void onConferenceJoined(Map<String, Object> data) {
                            // The call view stays hidden until the conference is actually joined.
                            binding.callView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onConferenceTerminated(Map<String, Object> map) {

                        }

                        @Override
                        public void onConferenceWillJoin(Map<String, Object> map) {
                        }
                    });

                    JitsiMeetConferenceOptions options = null;
                    try {
                        // Both modes join the room named by roomKey with the welcome page and
                        // in-call extras such as invites, recording and live streaming turned off.
                        // Audio mode also starts with video muted and audio only.
                        if (isAudio) {
                            options = new JitsiMeetConferenceOptions.Builder()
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
                            options = new JitsiMeetConferenceOptions.Builder()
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
            pauseCheck = "permissions";
            // Ask for both permissions
            EasyPermissions.requestPermissions(
                    this,
                    "Please allow permissions to connect call.",
                    RC_CAMERA_AND_AUDIO,
                    perms);

        }


    }

    /**
     * The prompt has closed, so pauseCheck goes back to "regular". The result is then handed to
     * EasyPermissions, which calls startCall again if both permissions were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        pauseCheck = "regular";
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {

    }
}
