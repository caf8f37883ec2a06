/*
 * Finds an opponent for a one-on-one quiz and hands the match to GamePlayActivity. Pressing search
 * starts a countdown and asks the server for a room. Once the room key is known, the player's
 * entry is written to the realtime database, the room's questions are requested, and a listener on
 * the room node watches for a second numeric player key. checkStart is reached from the listener,
 * from the opponent's profile response and from the question response, and it starts the game only
 * when all three have arrived, going through a short dialog that offers an audio or video call.
 * searching and callDialogExist mark the stretch during which leaving or pausing the screen
 * removes the room.
 */
package com.zenrebex.yocash.activity.SingleQuiz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.hbb20.CCPCountry;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.activity.LoginActivity;
import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.databinding.ActivityGetOpponentBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.zenrebex.yocash.model.Question;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.tfb.fbtoast.FBToast;

import hari.bounceview.BounceView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1-v-1 matchmaking, the two-player twin of GetGroupOpponentActivity. The server allots a room
 * (GET_QUIZ_ROOM: an open one to join, else a new id); each player writes its entry under
 * DB_GAME_ROOM/roomKey as GamePlayActivity reads it. An opponent's entry starts the game; when the
 * search time runs out alone, the time-up dialog offers a game against the robot.
 */
public class GetOpponentActivity extends AppCompatActivity {

    /**
     * Public and static, so it outlives this activity. This class fills it only on the robot path,
     * as a copy of battleQuestionList.
     */
    public static ArrayList<Question> questionArrayList = new ArrayList<>();
    /**
     * Replaced with a fresh list on every question response; its size also sets
     * Constant.MAX_QUESTION_PER_BATTLE.
     */
    public static ArrayList<Question> battleQuestionList = new ArrayList<>();

    ActivityGetOpponentBinding binding;
    /**
     * Static, so it is shared by every instance of this screen. startTimer cancels any running
     * timer before making a new one.
     */
    private static CountDownTimer countDownTimer;
    /**
     * The 5 second timer of the call dialog; leaveRoom and the dialog buttons cancel it.
     */
    CountDownTimer callTimer;
    KProgressHUD progress;
    private DatabaseReference myRef;
    private ValueEventListener valueEventListener;

    /**
     * Each stays empty until it is set: roomKey by the room response, userId1 by
     * setFirstPlayerData, and opponentId by the first other player the listener sees or by the
     * robot button.
     */
    public String roomKey = "", userId1 = "", opponentId = "";
    /**
     * player2Name stays null until the opponent's profile arrives, and checkStart waits for it.
     */
    public String player2Name, profilePlayer2 = "", player1Country = "", player2Country = "";
    // questionResponse holds the server's "error" field of the question request: "false" = loaded.
    public String battleStart = "false", questionResponse = "true";
    /**
     * player2Status follows the opponent's STATUS in the room. animateImages keeps the avatar loop
     * going and is cleared when an opponent's profile arrives or the time-up dialog opens.
     */
    boolean searching = false, callDialogExist = false, player2Status = false, animateImages = true;

    /**
     * The avatars that the search animation picks from at random.
     */
    final int[] images = new int[]{
            R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3,
            R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6,
            R.drawable.avatar_7, R.drawable.avatar_8, R.drawable.avatar_9,
            R.drawable.avatar_10, R.drawable.avatar_11, R.drawable.avatar_12,
            R.drawable.avatar_13, R.drawable.avatar_14, R.drawable.avatar_15
    };

    /**
     * True only when the key parses as an int. Child keys that fail this are skipped when looking
     * for players.
     */
    static boolean isInt(String intString) {
        try {
            Integer.parseInt(intString);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.HideNavigationBar(this);
        binding = ActivityGetOpponentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built once and shown only while the room request is in flight.
        progress = KProgressHUD.create(GetOpponentActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        loadMediumAd();
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        BounceView.addAnimTo(binding.searchPlayerBtn);
        binding.player1Name.setText(getString(R.string.player_1));
        binding.player2Name.setText(getString(R.string.player_2));
        // A screen timeout would pause the activity, and onPause tears the room down.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Numeric child keys are players; the first one that is not this player is the opponent.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot user : dataSnapshot.getChildren()) {
                    String playerId = user.getKey();
                    if (isInt(playerId) && !playerId.equals(userId1)) {
                        if (opponentId.isEmpty()) {
                            opponentId = playerId;
                            setSecondPlayerData(opponentId);
                        }
                        // The opponent's STATUS is read on every change, so player2Status goes
                        // back to false when the opponent writes false, as leaveRoom does.
                        if (playerId.equals(opponentId) && user.child(Constant.STATUS).getValue() != null)
                            player2Status = (boolean) user.child(Constant.STATUS).getValue();
                    }
                }
                // Called on every room change, even one without a new player; checkStart's own
                // flags keep the game from starting twice.
                checkStart();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };

        // Also the retry action of the offline snackbar, so it can run more than once; each run
        // rebinds the search button.
        getData();
        binding.infoBtn.setOnClickListener(view -> {
            View dialogView = LayoutInflater.from(GetOpponentActivity.this).inflate(R.layout.information_dialog, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(GetOpponentActivity.this).setView(dialogView).create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((TextView) dialogView.findViewById(R.id.information)).setText(Html.fromHtml(
                    FirebaseRemoteConfig.getInstance().getString("single_mode_instructions")));
            dialogView.findViewById(R.id.btnClose).setOnClickListener(view1 -> alertDialog.dismiss());
            alertDialog.show();
        });
    }

    void loadMediumAd() {
        binding.adView.setAdUnitId(getString(R.string.game_mode_medium_ad));
        binding.adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                // The card holding the ad stays hidden unless a banner loads.
                binding.cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            }

            @Override
            public void onBannerClicked(MoPubView banner) {
                // Ad-click guard: CLICK_COUNT clicks less than 30 minutes apart, then the next one
                // signs the user out.
                long currentTime = new Date().getTime();
                Context context = getApplicationContext();
                // The first click ever seeds the stored time with the current time.
                if (Session.getClickTime(context) == 0)
                    Session.setClickTime(context, currentTime);
                // If the stored time is later than now, this check fails and the click is ignored.
                if ((currentTime - Session.getClickTime(context)) >= 0) {
                    // 1800000 ms is 30 minutes. For example, with a CLICK_COUNT of 3 and a count
                    // starting at 0, clicks at 0, 10 and 20 minutes raise the count to 3, and a
                    // fourth click at 25 minutes signs the user out. A gap of 30 minutes or more
                    // resets the count to 0 instead.
                    if ((currentTime - Session.getClickTime(context)) < 1800000) {
                        Session.setClickTime(context, currentTime);
                        if (Session.getClickCount(context) < Constant.CLICK_COUNT) {
                            Session.setClickCount(context, Session.getClickCount(context) + 1);
                        } else {
                            // The report is posted before the sign-out and the session clear.
                            Utils.postAdFail(GetOpponentActivity.this);
                            FirebaseAuth.getInstance().signOut();
                            Session.clearUserSession(GetOpponentActivity.this);
                            Session.setClickCount(context, 0);
                            startActivity(new Intent(GetOpponentActivity.this, LoginActivity.class));
                            finishAffinity();
                            FBToast.errorToast(GetOpponentActivity.this, "Account blocked due to ad bombarding.", FBToast.LENGTH_LONG);
                        }
                    } else {
                        Session.setClickTime(context, currentTime);
                        Session.setClickCount(context, 0);
                    }
                }
            }

            @Override
            public void onBannerExpanded(MoPubView banner) {
            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {
            }
        });
        binding.adView.loadAd();
    }

    public void getData() {
        if (Utils.isNetworkAvailable(GetOpponentActivity.this)) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.timerLayout.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.GONE);
            setFirstPlayerData();
            // The search button is armed only when the network check passes.
            binding.searchPlayerBtn.setOnClickListener(view -> SearchPlayerClickMethod());
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.retry), view -> getData())
                    .setActionTextColor(Color.RED)
                    .show();
        }
    }

    private void setFirstPlayerData() {
        // userId1 must be set before a search, because the room request and the player's room
        // entry both use it.
        userId1 = Session.getUserData("userId", getApplicationContext());
        binding.player1Name.setText(Session.getUserData(Constant.name, getApplicationContext()));
        player1Country = Session.getUserData(Constant.COUNTRY, getApplicationContext());
        Glide.with(this).load(Session.getUserData(Constant.PROFILE, getApplicationContext())).into(binding.playerImg1);
        Glide.with(this).load(CCPCountry.getFlagResourceByCode(player1Country)).into(binding.flag1);
    }

    /**
     * searching marks an active search, which onPause and the back button use to tear the room down.
     */
    public void SearchPlayerClickMethod() {
        searching = true;
        binding.timerLayout.setVisibility(View.VISIBLE);
        binding.searchPlayerBtn.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.VISIBLE);
        binding.animationView.playAnimation();
        binding.tvSearch.setText(getString(R.string.searching_opponent));
        startImageAnimation();
        // The room request and the timer start together, so the countdown runs while the server is
        // still allotting a room.
        callGetRoomFunction();
        startTimer();
    }

    /** Every 100 ms a random avatar in the opponent's place, until an opponent is found. */
    void startImageAnimation() {
        // Each run posts the next one, so the loop stops at the first tick after animateImages
        // goes false.
        new android.os.Handler().postDelayed(() -> {
            if (animateImages) {
                binding.playerImg2.setImageResource(images[new Random().nextInt(images.length)]);
                startImageAnimation();
            }
        }, 100);
    }

    private void startTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(Constant.OPPONENT_SEARCH_TIME, Constant.COUNT_DOWN_TIMER) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, padded to two digits: 9500 ms shows as 09.
                binding.tvTimeLeft.setText(String.format("%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvTimeLeft.setText("00");
                // callGamePlayActivity cancels this timer, so reaching the end with battleStart
                // still false means no game has begun.
                if (battleStart.equals("false"))
                    noPlayerAvailableDialog();
            }
        };
        countDownTimer.start();
    }

    /** Nobody came: Close leaves (the room is deleted), the robot button starts a robot game. */
    public void noPlayerAvailableDialog() {
        // Stops the avatar loop while the dialog is open.
        animateImages = false;
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_time_up, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(GetOpponentActivity.this).setView(dialogView).create();
        dialogView.findViewById(R.id.btnClose).setOnClickListener(v -> {
            alertDialog.dismiss();
            leaveRoom();
            startActivity(new Intent(GetOpponentActivity.this, MainActivity.class));
            finishAffinity();
        });
        dialogView.findViewById(R.id.btnRobot).setOnClickListener(v -> {
            alertDialog.dismiss();
            // The robot's entry is written here; GamePlayActivity writes its answers into it.
            opponentId = getString(R.string.robot);
            player2Name = getString(R.string.robot);
            // The listener is removed first, so the robot's entry never reaches onDataChange or
            // checkStart.
            myRef.removeEventListener(valueEventListener);
            myRef.child(opponentId).setValue(newEntry());
            // Copied from the questions loaded so far; this path does not check questionResponse.
            questionArrayList = new ArrayList<>(battleQuestionList);
            startGame(false, false, false);
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so one of the two buttons must be chosen.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * A player's room entry as GamePlayActivity reads it. SEL_ANS comes with the first answer: an
     * empty one would match the still empty option texts before the first question.
     */
    private Map<String, Object> newEntry() {
        Map<String, Object> entry = new HashMap<>();
        // STATUS true marks the player online; the other player's listener reads this flag into
        // player2Status.
        entry.put(Constant.STATUS, true);
        entry.put(Constant.QUE_NO, 0);
        entry.put(Constant.RIGHT, 0);
        entry.put(Constant.WRONG, 0);
        return entry;
    }

    /**
     * Before the start: alone, the room is deleted here and on the server; with an opponent, this
     * player is marked offline.
     */
    private void leaveRoom() {
        searching = false;
        callDialogExist = false;
        // The timers are cancelled even when no room exists yet, such as after a back press before
        // the room response.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (callTimer != null)
            callTimer.cancel();
        // myRef is null until the room response arrives, and until then nothing in the database
        // needs undoing.
        if (myRef == null)
            return;
        myRef.removeEventListener(valueEventListener);
        if (player2Status) {
            myRef.child(userId1).child(Constant.STATUS).setValue(false);
        } else {
            // Deletes the whole room node, then DestroyKey tells the server to drop roomKey.
            myRef.removeValue();
            DestroyKey(roomKey);
        }
    }

    /** Starts once: opponent online, its profile and the room's questions loaded. */
    private void checkStart() {
        // The three data conditions can arrive in any order, so this is called from each of them,
        // and battleStart flips to true so that later calls do nothing. For example, if the
        // questions come first, questionResponse becomes false, but nothing starts until the
        // profile sets player2Name and the opponent's STATUS is true.
        if (player2Status && player2Name != null && questionResponse.equals("false") && battleStart.equals("false")) {
            battleStart = "true";
            callGamePlayActivity();
        }
    }

    /** The opponent's name, picture and flag. */
    private void setSecondPlayerData(String userId) {
        // This response can arrive after the listener's call, so checkStart runs again here.
        StringRequest postRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject res = new JSONObject(response);
                    // An error response leaves player2Name null, so checkStart never starts the
                    // game.
                    if (!res.getBoolean("error")) {
                        JSONObject userData = res.getJSONObject("data");
                        animateImages = false;
                        player2Name = userData.getString(Constant.name);
                        profilePlayer2 = userData.getString(Constant.PROFILE);
                        player2Country = userData.getString("country");
                        binding.player2Name.setText(player2Name);
                        binding.tvSearch.setText("Game will start in few seconds...");
                        Glide.with(GetOpponentActivity.this).load(profilePlayer2).into(binding.playerImg2);
                        Glide.with(GetOpponentActivity.this).load(CCPCountry.getFlagResourceByCode(player2Country)).into(binding.flag2);
                        checkStart();
                    }
                } catch (JSONException e) {
                    Log.e("err", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_OPPONENT_BY_ID, "1");
                params.put(Constant.ID, userId);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /** Asks the server to drop the room key. The response is ignored. */
    public void DestroyKey(String key) {
        StringRequest postRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, response -> {
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.getRandomQuestion, "1");
                params.put(Constant.GAME_ROOM_KEY, key);
                params.put(Constant.DESTROY_GAME_KEY, "1");
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /** The call choice; with no choice within 5 s the game starts without a call. */
    private void callGamePlayActivity() {
        // The search countdown stops here, so its onFinish cannot open the time-up dialog over
        // this one.
        if (countDownTimer != null)
            countDownTimer.cancel();
        searching = false;
        // From here on, back and pause still tear the room down, through callDialogExist instead
        // of searching.
        callDialogExist = true;
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.videocall_dialog, viewGroup, false);
        AlertDialog callDialog = new AlertDialog.Builder(GetOpponentActivity.this).setView(dialogView).create();
        callDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        callDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        callDialog.setCancelable(false);
        Button btnVideo = dialogView.findViewById(R.id.btnVideo);
        Button btnAudio = dialogView.findViewById(R.id.btnAudio);
        // With calls turned off in remote config, only the close button and the timeout remain.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("isQuizCallsEnabled")) {
            btnAudio.setVisibility(View.GONE);
            btnVideo.setVisibility(View.GONE);
        }
        ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
        // The progress counts whole seconds down: with 3400 ms left it shows 3 of 5.
        progressBar.setMax(5);
        callTimer = new CountDownTimer(5000, Constant.COUNT_DOWN_TIMER) {
            @Override
            public void onTick(long millisUntilFinished) {
                progressBar.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                callDialog.dismiss();
                // No choice within the time starts the game without a call, the same as the close
                // button.
                startGame(false, false, false);
            }
        }.start();
        btnAudio.setOnClickListener(view -> {
            callTimer.cancel();
            callDialog.dismiss();
            // The arguments are isAudio, isVideo and isCall: audio here, video below.
            startGame(true, false, true);
        });
        btnVideo.setOnClickListener(view -> {
            callTimer.cancel();
            callDialog.dismiss();
            startGame(false, true, true);
        });
        dialogView.findViewById(R.id.btnClose).setOnClickListener(view -> {
            callTimer.cancel();
            callDialog.dismiss();
            startGame(false, false, false);
        });
        callDialog.show();
    }

    /** opponentId and user_id2 carry the same id: a player's id, or the robot's key. */
    void startGame(boolean isAudio, boolean isVideo, boolean isCall) {
        // Both flags are cleared before startActivity, so the onPause that follows does not delete
        // the room the game is about to use.
        callDialogExist = false;
        searching = false;
        Intent intent = new Intent(GetOpponentActivity.this, GamePlayActivity.class)
                .putExtra("gameid", roomKey)
                .putExtra("battlePlayer", player2Name)
                .putExtra("user_id1", userId1)
                .putExtra("user_id2", opponentId)
                .putExtra("opponentId", opponentId)
                .putExtra("player2Name", player2Name)
                .putExtra("player2Profile", profilePlayer2)
                .putExtra("country1", player1Country)
                .putExtra("country2", player2Country)
                .putExtra("isCall", isCall)
                .putExtra("isAudio", isAudio)
                .putExtra("isVideo", isVideo)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Removed so that the game's later writes to the room do not reach checkStart.
        myRef.removeEventListener(valueEventListener);
        if (countDownTimer != null)
            countDownTimer.cancel();
        finish();
    }

    /** The room's questions (the same set for both players); the battle has as many rounds. */
    public void getQuestionsFromJson() {
        StringRequest postRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // If parsing throws, questionResponse keeps its value, so checkStart cannot start
                // a game, and this list keeps only the questions read before the failure.
                battleQuestionList = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String error = jsonObject.getString(Constant.ERROR);
                    JSONArray jsonArray = jsonObject.getJSONArray(Constant.DATA);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Question question = new Question();
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        question.setId(Integer.parseInt(objJson.getString(Constant.ID)));
                        question.setQuestion(objJson.getString(Constant.QUESTION));
                        question.setImage(objJson.getString(Constant.IMAGE));
                        question.addOption(objJson.getString(Constant.OPTION_A).trim());
                        question.addOption(objJson.getString(Constant.OPTION_B).trim());
                        question.addOption(objJson.getString(Constant.OPTION_C).trim());
                        question.addOption(objJson.getString(Constant.OPTION_D).trim());
                        // A fifth option is added only when e_mode is on and the server's E text
                        // is not blank.
                        if (Session.getBoolean("e_mode", getApplicationContext())
                                && !objJson.getString(Constant.OPTION_E).trim().isEmpty())
                            question.addOption(objJson.getString(Constant.OPTION_E).trim());
                        String answerString = objJson.getString("answer");
                        question.setAnsOption(answerString);
                        // The letter is matched ignoring case: "b" sets the trimmed option B text
                        // as the true answer. Any other letter leaves the true answer unset.
                        if (answerString.equalsIgnoreCase("A")) {
                            question.setTrueAns(objJson.getString(Constant.OPTION_A).trim());
                        } else if (answerString.equalsIgnoreCase("B")) {
                            question.setTrueAns(objJson.getString(Constant.OPTION_B).trim());
                        } else if (answerString.equalsIgnoreCase("C")) {
                            question.setTrueAns(objJson.getString(Constant.OPTION_C).trim());
                        } else if (answerString.equalsIgnoreCase("D")) {
                            question.setTrueAns(objJson.getString(Constant.OPTION_D).trim());
                        } else if (answerString.equalsIgnoreCase("E")) {
                            question.setTrueAns(objJson.getString(Constant.OPTION_E).trim());
                        }
                        question.setLevel(objJson.getString(Constant.LEVEL));
                        question.setNote(objJson.getString(Constant.NOTE));
                        battleQuestionList.add(question);
                    }
                    // Receiving ten questions means ten rounds.
                    Constant.MAX_QUESTION_PER_BATTLE = battleQuestionList.size();
                    // Set last, after the list is complete, so checkStart never sees a half-filled
                    // list.
                    questionResponse = error;
                    checkStart();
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
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.getRandomQuestion, "1");
                params.put(Constant.GAME_ROOM_KEY, roomKey);
                params.put(Constant.USER_ID, userId1);
                params.put(Constant.LANGUAGE_ID, Session.getCurrentLanguage(getApplicationContext()));
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Asks the server for a room: error false joins an open room, error true is a new room id.
     * Either way this player's entry goes into the room node, then the questions are fetched.
     */
    private void callGetRoomFunction() {
        progress.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (progress.isShowing())
                    progress.dismiss();
                try {
                    JSONObject res = new JSONObject(response);
                    // The key is read the same way whether the room is joined or new. Without
                    // data.roomid, a JSONException skips everything below.
                    roomKey = res.getJSONObject("data").getString("roomid");
                    myRef = FirebaseDatabase.getInstance().getReference(Constant.DB_GAME_ROOM).child(roomKey);
                    // The player's entry is written first, the questions are requested next, and
                    // the listener is attached last. Its first call sees the room as it stands,
                    // including an opponent who arrived earlier.
                    myRef.child(userId1).setValue(newEntry());
                    getQuestionsFromJson();
                    myRef.addValueEventListener(valueEventListener);
                } catch (JSONException e) {
                    Log.e("err", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the spinner is dismissed; the countdown still runs and ends in
                // the time-up dialog.
                if (progress.isShowing())
                    progress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_QUIZ_ROOM, "1");
                params.put(Constant.USER_ID, userId1);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    public void BackDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_leave_battle, null);
        final AlertDialog leaveDialog = new AlertDialog.Builder(GetOpponentActivity.this).setView(dialogView).setCancelable(false).create();
        leaveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            leaveDialog.dismiss();
            leaveRoom();
            startActivity(new Intent(GetOpponentActivity.this, MainActivity.class));
            finishAffinity();
        });
        dialogView.findViewById(R.id.btnNo).setOnClickListener(view -> leaveDialog.dismiss());
        leaveDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Once the search has started, back asks before leaving.
        if (searching || callDialogExist)
            BackDialog();
        else
            super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (searching || callDialogExist) {
            leaveRoom();
            // Pausing during the search or the call choice leaves the room and closes this screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here too, because the timer is static and its callbacks touch this instance's
        // views.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
