/*
 * Runs the lobby for a four-player group quiz. It asks the quiz server for a room, writes this
 * user's entry into that room in Firebase Realtime Database, and listens to the room node so
 * opponent slots 2 to 4 fill as numeric user keys appear, with each newcomer's name, avatar and
 * flag fetched by a Volley request. Questions for the room are fetched once into the static
 * battleQuestionList. A countdown closes the room by writing availability 2 when an opponent is
 * online; when the listener sees 2 and the questions have loaded, a call-choice dialog opens and
 * then GroupGamePlayActivity starts with every slot's details. The time-up dialogs and onPause
 * delete the room or mark this player offline, depending on the searching and callDialogExist
 * flags, while banner and interstitial ads and an ad-click limit run alongside.
 */
package com.zenrebex.yocash.activity.GroupQuiz;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.Strings;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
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
import com.zenrebex.yocash.activity.SettingActivity;
import com.zenrebex.yocash.databinding.ActivityGetGroupOpponentBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.zenrebex.yocash.model.Question;
import com.zenrebex.yocash.model.User;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.tfb.fbtoast.FBToast;

import hari.bounceview.BounceView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGroupOpponentActivity extends AppCompatActivity {
    /**
     * Pads the countdown to two digits, so 7 seconds shows as "07".
     */
    private static final String FORMAT = "%02d";

    public Toolbar toolbar;
    public LinearLayout alertLayout, contentLayout;
    public ProgressBar progressBar;
    public RelativeLayout timerLayout;
    /**
     * searching is true from the search tap until the call dialog opens, and callDialogExist is
     * true while that dialog is up. onPause reads both to decide whether to delete the room or
     * only mark this player offline.
     */
    public boolean searching = false, callDialogExist = false;

    public ArrayList<User> battleList;
    /**
     * String flags compared with equals. battleStart becomes "true" once the call dialog has
     * opened, pauseCheck becomes "setting" when the settings screen opens, and questionResponse
     * holds the question request's error flag as text, so "false" means the questions arrived.
     */
    public String battleStart, pauseCheck, questionResponse;

    /**
     * Room player ids by slot. userId1 is this user; slots 2 to 4 fill in arrival order from room
     * child keys, and the profile response then replaces each with the id it returns. Empty text
     * means the slot is open, which is what the room listener tests.
     */
    public String userId1 = "", userId2 = "", userId3 = "", userId4 = "";

    public String opponentId = "";
    public String player,
            player1Name, player2Name, player3Name, player4Name,
            profilePlayer2, profilePlayer3, profilePlayer4;
    private DatabaseReference database;
    private Context mContext;
    public String fcm1, fcm2;
    public static ArrayList<Question> questionArrayList;
    /**
     * Questions for the current room, filled by getQuestionsFromJson. It is null until the first
     * response or error arrives, and the room listener will not start a game while it is null.
     */
    public static ArrayList<Question> battleQuestionList;
    /**
     * Static, so it outlives this instance. startTimer cancels any earlier one before replacing
     * it, and onBackPressed treats a non-null value as a search having begun.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Reference to the current room node. It is set only after the room request succeeds, so
     * before that the teardown paths that check it for null do nothing.
     */
    private DatabaseReference myRef;

    /**
     * Key of the current room, set from the server's roomid and again from each room snapshot.
     * Empty text means no room, and several removeValue calls test for it.
     */
    public static String roomKey = "";
    public String player1Country = "", player2Country = "", player3Country = "", player4Country = "";
    AlertDialog battleDialog, leaveDialog;
    LottieAnimationView globeAnimation;
    /**
     * Last status flag read from each player's room entry. Any of slots 2 to 4 being true counts
     * as an opponent online, for the end of the timer, for isPlayStarted and for onPause.
     */
    boolean player1Status, player2Status, player3Status, player4Status;
    ActivityGetGroupOpponentBinding binding;
    boolean isRunning = false;
    public ProgressDialog mProgressDialog;

    MoPubInterstitial mInterstitial;
    public AlertDialog quitDialog;
    /**
     * Set once an opponent is seen online or the timer closes the room; the room listener opens
     * the game only while this is true.
     */
    boolean isPlayStarted;

    AlertDialog timeAlertDialog;
    KProgressHUD progress;

    /**
     * Fifteen avatar drawables that the search animation picks from at random for the opponent
     * slots still waiting.
     */
    final int[] images = new int[]{
            R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3,
            R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6,
            R.drawable.avatar_7, R.drawable.avatar_8, R.drawable.avatar_9,
            R.drawable.avatar_10, R.drawable.avatar_11, R.drawable.avatar_12,
            R.drawable.avatar_13, R.drawable.avatar_14, R.drawable.avatar_15
    };

    /**
     * Five-second timer of the call-choice dialog, kept in a field so the dialog buttons and
     * onPause can cancel it.
     */
    CountDownTimer callTimer;
    /**
     * One flag per opponent slot; while a flag is true, that slot's image keeps cycling. Each is
     * cleared when its profile loads, when the room closes with availability 2, or in onDestroy.
     */
    boolean animateImages2 = true;
    boolean animateImages3 = true;
    boolean animateImages4 = true;

    int imageIndex = 0;

    /**
     * Room child keys are text, so this decides whether a key is a player id: "25" gives true and
     * "availability" gives false. A number outside the int range such as "3000000000" also gives
     * false, since parseInt throws, and so does null.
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
        binding = ActivityGetGroupOpponentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Blocking spinner that cannot be cancelled; loadFullPageAd shows it and the interstitial
        // callbacks dismiss it.
        progress = KProgressHUD.create(GetGroupOpponentActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Both ads start loading before the rest of the screen is set up, and the full-page load
        // keeps the spinner up until it succeeds or fails.
        loadMediumAd();
        loadFullPageAd();

        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        globeAnimation = findViewById(R.id.animationView);
        mContext = GetGroupOpponentActivity.this;
        // Start state: no game opened, pauses handled normally, and questions treated as not
        // loaded until the question request reports an error value of false.
        battleStart = "false";
        pauseCheck = "regular";
        questionResponse = "true";
        contentLayout = findViewById(R.id.contentLayout);
        timerLayout = findViewById(R.id.timerLayout);
        alertLayout = findViewById(R.id.alertLayout);
        BounceView.addAnimTo(binding.searchPlayerBtn);
        progressBar = findViewById(R.id.progressBar);

        binding.player1Name.setText(getString(R.string.player_1));
        binding.player2Name.setText(getString(R.string.player_2));

        // Keeps the display awake while this screen is shown, so the display turning off does not
        // trigger the onPause and onStop teardown during a search.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Room listener, attached to myRef by callGetRoomFunction. For each room snapshot it fills
        // open opponent slots from numeric child keys, refreshes every player's status, and once
        // availability is 2 opens either the call dialog or BattleDialog.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A deleted room arrives as a snapshot with no value, so removing the room
                // elsewhere never reaches the logic below. The availability child must also be
                // present.
                if (dataSnapshot.getValue() != null) {
                    if (dataSnapshot.exists() && dataSnapshot.child(Constant.AVAILABILITY).getValue() != null) {
                        if (dataSnapshot.child(Constant.AVAILABILITY).getValue() != null) {
                            // The snapshot is acted on only while this user's own entry is still
                            // in the room.
                            if (dataSnapshot.child(player).exists()) {
                                // The snapshot key is the room key, stored both in the static
                                // roomKey and in Constant.GameRoomKey.
                                roomKey = dataSnapshot.getKey();
                                Constant.GameRoomKey = dataSnapshot.getKey();
                                // Children are player entries keyed by user id plus non-numeric
                                // fields such as c and t. Example with userId1 "10" and children
                                // "10", "25", "31": "10" is skipped as this user, "25" fills slot
                                // 2 and "31" fills slot 3.
                                for (DataSnapshot user : dataSnapshot.getChildren()) {
                                    String playerId = user.getKey();

                                    Log.e("userId1", userId1);
                                    Log.e("userId2", userId2);
                                    Log.e("userId3", userId3);
                                    Log.e("userId4", userId4);

                                    // Non-numeric keys skip slot assignment and the status refresh
                                    // but still reach the availability check below.
                                    if (isInt(playerId)) {
                                        // This user's own key never fills an opponent slot.
                                        if (!playerId.equals(userId1)) {
                                            // Initialize player2, player3, player4
                                            if (Strings.isEmptyOrWhitespace(userId2)) {
                                                // Assign player2 (second player)
                                                if (!user.getKey().equalsIgnoreCase(Constant.AVAILABILITY)) {
                                                    // Slot 2 is the first open slot, so this key takes
                                                    // it; the slot 3 and slot 4 branches compare against
                                                    // it so one user never fills two slots.
                                                    userId2 = user.getKey();
                                                    Log.e("userId2", userId2);

                                                    // The profile is requested only while the slot has
                                                    // no name; ReloadUserForBattle sets the names back
                                                    // to null so a new search fetches them again.
                                                    if (Strings.isEmptyOrWhitespace(player2Name)) {
                                                        setSecondPlayerData(userId2, 2);
                                                    }
                                                    // Update player statuses
                                                    try {
                                                        // Statuses are read in order 1 to 4. An exception,
                                                        // such as a missing status child whose null cannot
                                                        // be cast to boolean, stops the rest, and the later
                                                        // players keep their previous flags until the next
                                                        // pass.
                                                        if (dataSnapshot.child(player).getValue() != null) {
                                                            player1Status = (boolean) dataSnapshot
                                                                    .child(player)
                                                                    .child(Constant.STATUS)
                                                                    .getValue();
                                                        }

                                                        if (dataSnapshot.child(userId2).getValue() != null) {
                                                            player2Status = (boolean) dataSnapshot
                                                                    .child(userId2)
                                                                    .child(Constant.STATUS)
                                                                    .getValue();
                                                        }

                                                        if (dataSnapshot.child(userId3).getValue() != null) {
                                                            player3Status = (boolean) dataSnapshot
                                                                    .child(userId3)
                                                                    .child(Constant.STATUS)
                                                                    .getValue();
                                                        }

                                                        if (dataSnapshot.child(userId4).getValue() != null) {
                                                            player4Status = (boolean) dataSnapshot
                                                                    .child(userId4)
                                                                    .child(Constant.STATUS)
                                                                    .getValue();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } else if (Strings.isEmptyOrWhitespace(userId3)) {
                                                // Assign player3 (third player)
                                                if (!playerId.equals(userId2) && !playerId.equals(userId4)) {
                                                    if (!user.getKey().equalsIgnoreCase(Constant.AVAILABILITY)) {
                                                        // Slot 3 takes a key that is neither slot 2's nor
                                                        // slot 4's. When slot 2's key comes round again on a
                                                        // later snapshot while slot 3 is open, the equality
                                                        // test skips it.
                                                        userId3 = user.getKey();
                                                        Log.e("userId3", userId3);

                                                        if (Strings.isEmptyOrWhitespace(player3Name)) {
                                                            setSecondPlayerData(userId3, 3);
                                                        }
                                                        // Update player statuses
                                                        try {
                                                            if (dataSnapshot.child(player).getValue() != null) {
                                                                player1Status = (boolean) dataSnapshot
                                                                        .child(player)
                                                                        .child(Constant.STATUS)
                                                                        .getValue();
                                                            }

                                                            if (dataSnapshot.child(userId2).getValue() != null) {
                                                                player2Status = (boolean) dataSnapshot
                                                                        .child(userId2)
                                                                        .child(Constant.STATUS)
                                                                        .getValue();
                                                            }

                                                            if (dataSnapshot.child(userId3).getValue() != null) {
                                                                player3Status = (boolean) dataSnapshot
                                                                        .child(userId3)
                                                                        .child(Constant.STATUS)
                                                                        .getValue();
                                                            }

                                                            if (dataSnapshot.child(userId4).getValue() != null) {
                                                                player4Status = (boolean) dataSnapshot
                                                                        .child(userId4)
                                                                        .child(Constant.STATUS)
                                                                        .getValue();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            } else if (Strings.isEmptyOrWhitespace(userId4)) {
                                                // Assign player4 (fourth player)
                                                if (!playerId.equals(userId2) && !playerId.equals(userId3)) {
                                                    if (!user.getKey().equalsIgnoreCase(Constant.AVAILABILITY)) {
                                                        // Slot 4 takes the first key not already in slot 2
                                                        // or 3; once it is set, all slots are full and
                                                        // further keys only refresh statuses.
                                                        userId4 = user.getKey();
                                                        Log.e("userId4", userId4);

                                                        if (Strings.isEmptyOrWhitespace(player4Name)) {
                                                            // For slot 4, the profile response also changes the
                                                            // search text to say the game is about to start.
                                                            setSecondPlayerData(userId4, 4);
                                                        }
                                                        // Update player statuses
                                                        try {
                                                            if (dataSnapshot.child(player).getValue() != null) {
                                                                player1Status = (boolean) dataSnapshot
                                                                        .child(player)
                                                                        .child(Constant.STATUS)
                                                                        .getValue();
                                                            }

                                                            if (dataSnapshot.child(userId2).getValue() != null) {
                                                                player2Status = (boolean) dataSnapshot
                                                                        .child(userId2)
                                                                        .child(Constant.STATUS)
                                                                        .getValue();
                                                            }

                                                            if (dataSnapshot.child(userId3).getValue() != null) {
                                                                player3Status = (boolean) dataSnapshot
                                                                        .child(userId3)
                                                                        .child(Constant.STATUS)
                                                                        .getValue();
                                                            }

                                                            if (dataSnapshot.child(userId4).getValue() != null) {
                                                                player4Status = (boolean) dataSnapshot
                                                                        .child(userId4)
                                                                        .child(Constant.STATUS)
                                                                        .getValue();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Update player statuses
                                        try {
                                            // Runs for every numeric key, this user's included, so
                                            // statuses refresh even when no slot changes.
                                            if (dataSnapshot.child(player).getValue() != null) {
                                                player1Status = (boolean) dataSnapshot
                                                        .child(player)
                                                        .child(Constant.STATUS)
                                                        .getValue();
                                            }

                                            if (dataSnapshot.child(userId2).getValue() != null) {
                                                player2Status = (boolean) dataSnapshot
                                                        .child(userId2)
                                                        .child(Constant.STATUS)
                                                        .getValue();
                                            }

                                            if (dataSnapshot.child(userId3).getValue() != null) {
                                                player3Status = (boolean) dataSnapshot
                                                        .child(userId3)
                                                        .child(Constant.STATUS)
                                                        .getValue();
                                            }

                                            if (dataSnapshot.child(userId4).getValue() != null) {
                                                player4Status = (boolean) dataSnapshot
                                                        .child(userId4)
                                                        .child(Constant.STATUS)
                                                        .getValue();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Once any opponent has been seen online, isPlayStarted stays
                                    // true until ReloadUserForBattle clears it; nothing here sets
                                    // it back to false.
                                    if (player2Status || player3Status || player4Status) {
                                        isPlayStarted = true;
                                    }

                                    // Read as Long, the type the database uses for whole numbers,
                                    // and compared through equals, so an availability of 1 or any
                                    // other number leaves the lobby waiting.
                                    Long action = dataSnapshot.child(Constant.AVAILABILITY).getValue(Long.class);

                                    // This check sits inside the loop over children, so one
                                    // snapshot can reach it several times. battleStart lets
                                    // callGamePlayActivity run only once, and battleDialog lets
                                    // BattleDialog do so.
                                    if (Long.valueOf(2).equals(action)) {
                                        // The room has closed, so the opponent slots stop cycling
                                        // avatars.
                                        animateImages2 = false;
                                        animateImages3 = false;
                                        animateImages4 = false;

                                        // Nothing starts until an opponent has been online and the
                                        // question request has answered or failed; until then each
                                        // later snapshot runs this check again.
                                        if (isPlayStarted) {
                                            if (battleQuestionList != null) {
                                                // Questions loaded without an error open the call
                                                // dialog at once; otherwise BattleDialog gives them
                                                // five more seconds.
                                                if (questionResponse.equals("false")) {
                                                    if (battleStart.equals("false")) {
                                                        callGamePlayActivity();
                                                        battleStart = "true";
                                                    }
                                                } else if (battleDialog == null) {
                                                    BattleDialog();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Cancellation, for example refused read access, is ignored, so the lobby stops
            // getting updates and the countdown decides the outcome.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }


        };

        // Loads this user's data and wires the search button; the search itself waits for a tap.
        getData();
        binding.infoBtn.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(GetGroupOpponentActivity.this);
            LayoutInflater inflater = LayoutInflater.from(GetGroupOpponentActivity.this);
            View dialogView = inflater.inflate(R.layout.information_dialog, null);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button btnClose = dialogView.findViewById(R.id.btnClose);
            TextView textView = dialogView.findViewById(R.id.information);
            // The instructions come from the Remote Config key group_mode_instructions and are
            // rendered as HTML, so an unfetched key shows empty text.
            String rawHtml = FirebaseRemoteConfig.getInstance().getString("group_mode_instructions");
            Spanned spannedHtml = Html.fromHtml(rawHtml);
            textView.setText(spannedHtml);


            btnClose.setOnClickListener(view1 -> {
                alertDialog.dismiss();
            });
            alertDialog.show();
        });

    }

    /**
     * Every 100 ms, each slot still flagged gets a random avatar. Rescheduling stops once all
     * three flags are false, which happens as profiles arrive, when availability reaches 2 or when
     * the screen is destroyed.
     */
    void startImageAnimation() {
        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // image updates run on the UI thread. Each run schedules the next 100 ms later instead of
        // using a repeating timer.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // imageIndex counts runs and wraps back to 0 when it reaches images.length, which
                // is 15.
                if (imageIndex == images.length) {
                    imageIndex = 0;
                }
                // Each open slot draws its own index, so two slots can show the same avatar at
                // once.
                Random random = new Random();

                if (animateImages2) {
                    int index = random.nextInt(images.length);
                    int image = images[index];
                    binding.playerImg2.setImageResource(image);
                }

                if (animateImages3) {
                    int index = random.nextInt(images.length);
                    int image = images[index];
                    binding.playerImg3.setImageResource(image);
                }

                if (animateImages4) {
                    int index = random.nextInt(images.length);
                    int image = images[index];
                    binding.playerImg4.setImageResource(image);
                }

                imageIndex++;

                if (animateImages2 || animateImages3 || animateImages4) {
                    startImageAnimation();
                }
            }
        }, 100);
    }

    /**
     * Loads the banner; its card stays hidden until a banner loads, and a failure leaves it
     * hidden.
     */
    void loadMediumAd() {
        binding.adView.setAdUnitId(getString(R.string.game_mode_medium_ad));
        binding.adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                binding.cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

            }

            @Override
            public void onBannerClicked(MoPubView banner) {
                // Ad-click limit: the session keeps the last click time and a click count. A click
                // less than 1,800,000 ms (30 minutes) after the previous one adds to the count,
                // and reaching Constant.CLICK_COUNT signs the account out.
                long currentTime = new Date().getTime();
                // First click ever: the stored time is 0, so it becomes now, the gap below is 0
                // and the click counts as 1.
                if (Session.getClickTime(getApplicationContext()) == 0) {
                    Session.setClickTime(getApplicationContext(), currentTime);
                }

                // A negative gap, as when the device clock has moved back, leaves time and count
                // untouched.
                if ((currentTime - Session.getClickTime(getApplicationContext())) >= 0) {
                    // The stored time moves forward on each counted click, so the window runs from
                    // the previous click, not the first. If CLICK_COUNT were 3, clicks 10 minutes
                    // apart would count 1, 2, 3 and the fourth would trigger the sign-out.
                    if ((currentTime - Session.getClickTime(getApplicationContext())) < 1800000) {
                        Session.setClickTime(getApplicationContext(), currentTime);
                        if (Session.getClickCount(getApplicationContext()) < Constant.CLICK_COUNT) {
                            Session.setClickCount(getApplicationContext(), Session.getClickCount(getApplicationContext()) + 1);
                        } else {
                            // Over the limit: Utils.postAdFail is called, Firebase signs out, the
                            // session and count are cleared, and LoginActivity starts with this
                            // task's other screens finished.
                            Utils.postAdFail(GetGroupOpponentActivity.this);
                            FirebaseAuth.getInstance().signOut();
                            Session.clearUserSession(GetGroupOpponentActivity.this);
                            Session.setClickCount(getApplicationContext(), 0);
                            startActivity(new Intent(GetGroupOpponentActivity.this, LoginActivity.class));
                            finishAffinity();
                            FBToast.errorToast(GetGroupOpponentActivity.this, "Account blocked due to ad bombarding.", FBToast.LENGTH_LONG);
                        }
                    } else {
                        // A gap of 30 minutes or more starts a fresh window: the time resets to
                        // now and the count to 0, so this click itself is not counted.
                        Session.setClickTime(getApplicationContext(), currentTime);
                        Session.setClickCount(getApplicationContext(), 0);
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

    void loadFullPageAd() {
        // The spinner stays up until the interstitial loads or fails, and both callbacks dismiss
        // it only if it is still showing.
        progress.show();
        mInterstitial = new MoPubInterstitial(this, getString(R.string.group_quiz_fullpage_unit));
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                if (progress.isShowing())
                    progress.dismiss();
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                if (progress.isShowing())
                    progress.dismiss();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // operation when ad dismissed
                Toast.makeText(mContext, "done.", Toast.LENGTH_SHORT).show();
            }
        });

        mInterstitial.load();
    }

    public void getData() {
        // Offline, the content is hidden and a retry snackbar calls this method again. Online, the
        // user id and database root are taken first, because callGetRoomFunction later uses both
        // player and database.
        if (Utils.isNetworkAvailable(GetGroupOpponentActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            player = Session.getUserData("userId", getApplicationContext());
            database = FirebaseDatabase.getInstance().getReference();
            alertLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            timerLayout.setVisibility(View.GONE);
            globeAnimation.setVisibility(View.GONE);
            // Fills slot 1 from the session and hides the progress bar shown just above.
            setFirstPlayerData();
            // The search button is wired only on the online path, so after an offline start it
            // does nothing until a retry succeeds.
            binding.searchPlayerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchPlayerClickMethod();
                }
            });
        } else {
            alertLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            setSnackBar();
        }
    }

    private ValueEventListener valueEventListener;


    /**
     * searching marks an active search, which onPause uses to tear the room down. The countdown starts
     * together with the room request, so the search time includes the time that request takes.
     */
    public void SearchPlayerClickMethod() {
        searching = true;
        timerLayout.setVisibility(View.VISIBLE);
        binding.searchPlayerBtn.setVisibility(View.GONE);
        globeAnimation.setVisibility(View.VISIBLE);
        globeAnimation.playAnimation();
        startImageAnimation();
        callGetRoomFunction();
        startTimer();
    }

    public void setSnackBar() {
        // Indefinite, so it stays until Retry is tapped; a retry while still offline shows another
        // one.
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), getString(R.string.msg_no_internet),
                        Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }

    private void startTimer() {
        // The timer is static, so one left from an earlier search or screen is stopped before a
        // new one starts.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Runs for Constant.OPPONENT_SEARCH_TIME ms, ticking every Constant.COUNT_DOWN_TIMER ms.
        countDownTimer = new CountDownTimer(Constant.OPPONENT_SEARCH_TIME, Constant.COUNT_DOWN_TIMER) {
            @Override
            public void onTick(long millisUntilFinished) {
                isRunning = true;
                // Whole seconds left, truncated: 29,999 ms shows "29" and 5,400 ms shows "05".
                int seconds = (int) (millisUntilFinished / 1000);
                binding.tvTimeLeft.setText(String.format(FORMAT, seconds));
            }

            @Override
            public void onFinish() {
                isRunning = false;
                binding.tvTimeLeft.setText("00");

                // If slot 1 still shows the placeholder, this user's name never loaded and the
                // search ends as failed whatever the opponents' state.
                if (binding.player1Name.getText().toString().equals(getString(R.string.player_1))) {
                    noPlayerAvailableDialog();
                } else {
                    // With at least one opponent online, the room is closed by writing
                    // availability 2, which the room listener waits for; with none online the
                    // time-up dialog ends the search.
                    boolean isAnyoneOnline = player2Status || player3Status || player4Status;

                    if (!isAnyoneOnline)
                        noPlayerAvailableDialog();
                    else {
                        isPlayStarted = true;
                        HashMap<String, Object> user = new HashMap<>();
                        user.put("availability", 2);
                        // updateChildren changes only availability and leaves the player entries
                        // in place; the room comes from the static roomKey set by the room
                        // request.
                        FirebaseDatabase.getInstance().getReference().child(Constant.DB_GROUP_GAME_ROOM).child(roomKey).updateChildren(user);
                    }
                }
            }
        };

        countDownTimer.start();
    }

    /**
     * Closing deletes the room on the server and in the database, then returns to MainActivity. With
     * no myRef, as when the room request failed, there is no room to delete.
     */
    public void noPlayerAvailableDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(GetGroupOpponentActivity.this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_time_up, null);
            builder.setView(dialogView);
            // The robot option is hidden, so closing is the only way out, and the dialog cannot be
            // cancelled by back or an outside tap.
            dialogView.findViewById(R.id.btnRobot).setVisibility(View.GONE);
            final TextView dialogButton = dialogView.findViewById(R.id.btnClose);
            final AlertDialog alertDialog = builder.create();
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // The server is told to drop the room before its database node is removed; the
                    // listener is detached last and would ignore the removal's empty snapshot
                    // anyway.
                    if (myRef != null) {
                        if (!roomKey.isEmpty()) {
                            DestroyKey(roomKey);
                            myRef.removeValue();
                        }
                        myRef.removeEventListener(valueEventListener);
                    }
                    Intent intent = new Intent(GetGroupOpponentActivity.this, MainActivity.class);
                    startActivity(intent);
                    finishAffinity();
                }
            });
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opened when the room has closed but the questions have not loaded. After 5,000 ms it checks
     * questionResponse again: anything but "false" leads to the time-up alert, otherwise the call
     * dialog opens once, guarded by battleStart. The exit button leaves the room instead.
     */
    public void BattleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GetGroupOpponentActivity.this);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.progress_dialog_lyt, null);
        builder.setView(dialogView);
        final TextView tvmessage = dialogView.findViewById(R.id.tvMessage);
        final Button btnExit = dialogView.findViewById(R.id.btnExit);
        // Kept in the field so the room listener, which checks it for null, does not open a second
        // copy.
        battleDialog = builder.create();
        tvmessage.setText(getString(R.string.battle_start_message));
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit asks the server to drop the room, marks this player offline, deletes the
                // room node when a key is set, and detaches the listener before closing the
                // screen.
                DestroyKey(roomKey);
                myRef.child(player).child(Constant.STATUS).setValue(false);
                if (!roomKey.equalsIgnoreCase("")) {
                    myRef.removeValue();
                }
                myRef.removeEventListener(valueEventListener);
                finish();
            }
        });
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if (!questionResponse.equals("false")) {
                            if (battleDialog != null) {
                                if (battleDialog.isShowing()) {
                                    battleDialog.dismiss();
                                }
                            }
                            showTimeUpAlert(binding.player2Name.getText().toString());
                        } else {
                            battleDialog.dismiss();
                            if (battleStart.equals("false")) {
                                callGamePlayActivity();
                                battleStart = "true";
                            }
                        }
                    }
                }, 5000);
        battleDialog.show();
    }

    /**
     * Stops the search timer and any progress dialog, then shows the time-up dialog, which cannot
     * be cancelled. Its close button deletes the room node, detaches the listener and starts a
     * fresh search through ReloadUserForBattle.
     */
    private void showTimeUpAlert(String player2Name) {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            hideProgressDialog();

            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_time_up, viewGroup, false);
            TextView btnPlayAgain = dialog.findViewById(R.id.btnRobot);
            TextView btnClose = dialog.findViewById(R.id.btnClose);

            BounceView.addAnimTo(btnPlayAgain);
            BounceView.addAnimTo(btnClose);

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timeAlertDialog.dismiss();
                    if (!roomKey.equalsIgnoreCase("")) {
                        myRef.removeValue();
                    }
                    myRef.removeEventListener(valueEventListener);
                    ReloadUserForBattle();
                }
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(GetGroupOpponentActivity.this);
            builder.setView(dialog);
            timeAlertDialog = builder.create();
            timeAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //noinspection ConstantConditions
            timeAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            timeAlertDialog.setCancelable(false);
            timeAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets slots, statuses and flags for a new search and starts it at once. player is cleared
     * here and restored from the session by getData, which has to run first because
     * callGetRoomFunction needs both player and database.
     */
    public void ReloadUserForBattle() {
        binding.player1Name.setText(getString(R.string.player_1));
        binding.player2Name.setText(getString(R.string.player_2));

        player = "";
        opponentId = "";
        questionResponse = "true";
        userId2 = userId3 = userId4 = "";
        player2Name = player3Name = player4Name = null;
        player2Status = player3Status = player4Status = false;
        isPlayStarted = false;
        // Clearing battleDialog lets the room listener open BattleDialog again for the next room.
        battleDialog = null;
        roomKey = "";
        if (battleQuestionList != null)
            battleQuestionList.clear();
        getData();
        SearchPlayerClickMethod();
    }

    /**
     * Stops the search, deletes the room node and shows the re-search dialog, whose close button
     * asks the server to drop the room, detaches the listener and returns to MainActivity. Any
     * open time-up dialog is dismissed first so the two do not stack.
     */
    private void showOtherUserQuitDialog() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (myRef != null)
            myRef.removeValue();

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(GetGroupOpponentActivity.this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View dialog = inflater.inflate(R.layout.dialog_re_search, null);
            builder.setView(dialog);
            builder.setCancelable(false);
            quitDialog = builder.create();
            Button btnExit = dialog.findViewById(R.id.btnClose);
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DestroyKey(roomKey);
                    myRef.removeEventListener(valueEventListener);
                    quitDialog.dismiss();
                    startActivity(new Intent(GetGroupOpponentActivity.this, MainActivity.class));
                    finishAffinity();
                }
            });
            Objects.requireNonNull(quitDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (timeAlertDialog != null) {
                if (timeAlertDialog.isShowing()) {
                    timeAlertDialog.dismiss();
                }
            }
            quitDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slot 1 is this user, read from the session, and its flag comes from the country code through
     * CCPCountry. It also swaps the progress bar for the countdown text.
     */
    private void setFirstPlayerData() {
        player1Name = Session.getUserData("name", getApplicationContext());
        userId1 = Session.getUserData("userId", getApplicationContext());
        fcm1 = Session.getUserData("fcm", getApplicationContext());

        binding.player1Name.setText(player1Name);
        player1Country = Session.getUserData("country", getApplicationContext());
        String imageUrl = Session.getUserData("profile", getApplicationContext());
        Glide.with(this).load(imageUrl).into(binding.playerImg1);
        Glide.with(this).load(CCPCountry.getFlagResourceByCode(player1Country)).into(binding.flag1);

        progressBar.setVisibility(View.GONE);
        binding.tvTimeLeft.setVisibility(View.VISIBLE);
        binding.tvSec.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches a profile by id and fills the given slot, which is 2, 3 or 4. A successful response
     * with any other value is ignored. The server's "id" replaces that slot's userId.
     */
    private void setSecondPlayerData(String userId, int slot) {
        StringRequest postRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("userResponse", response);
                    JSONObject res = new JSONObject(response);
                    // error false fills the requested slot. error true turns slot 2 into a robot
                    // and opens the time-up alert, whichever slot was asked for.
                    boolean error = res.getBoolean("error");
                    if (!error) {
                        JSONObject userData = res.getJSONObject("data");
                        if (slot == 2) {
                            player2Name = userData.getString(Constant.name);
                            // getString throws on a missing key, so fields set before it stay set.
                            // Example: with no country key, slot 2 keeps its new name, id and
                            // profile and shows the name, but its images stay unloaded and the
                            // slot keeps cycling.
                            userId2 = userData.getString("id");
                            profilePlayer2 = userData.getString(Constant.PROFILE);
                            binding.player2Name.setText(player2Name);

                            player2Country = userData.getString("country");
                            Glide.with(GetGroupOpponentActivity.this).load(profilePlayer2).into(binding.playerImg2);
                            Glide.with(GetGroupOpponentActivity.this).load(CCPCountry.getFlagResourceByCode(player2Country)).into(binding.flag2);
                            // Stops this slot's avatar cycling now that the real picture is
                            // loading.
                            animateImages2 = false;
                        } else {
                            if (slot == 3) {
                                player3Name = userData.getString(Constant.name);
                                userId3 = userData.getString("id");
                                profilePlayer3 = userData.getString(Constant.PROFILE);
                                player3Country = userData.getString("country");
                                binding.player3Name.setText(player3Name);
                                Glide.with(GetGroupOpponentActivity.this).load(profilePlayer3).into(binding.playerImg3);
                                Glide.with(GetGroupOpponentActivity.this).load(CCPCountry.getFlagResourceByCode(player3Country)).into(binding.flag3);
                                animateImages3 = false;
                            } else if (slot == 4) {
                                player4Name = userData.getString(Constant.name);
                                userId4 = userData.getString("id");
                                profilePlayer4 = userData.getString(Constant.PROFILE);
                                player4Country = userData.getString("country");
                                binding.player4Name.setText(player4Name);
                                Glide.with(GetGroupOpponentActivity.this).load(profilePlayer4).into(binding.playerImg4);
                                Glide.with(GetGroupOpponentActivity.this).load(CCPCountry.getFlagResourceByCode(player4Country)).into(binding.flag4);
                                animateImages4 = false;
                                // Slot 4 is the last one, so filling it changes the search text.
                                binding.tvSearch.setText("Game will start in few seconds...");
                            }
                        }
                    } else {
                        player2Name = getString(R.string.robot);
                        binding.player2Name.setText(getString(R.string.robot));
                        showTimeUpAlert(binding.player2Name.getText().toString());
                        binding.playerImg2.setImageResource(R.drawable.ic_android);
                        binding.playerImg2.setColorFilter(Color.WHITE);
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, and the error listener below ignores a
                    // failed request, so the slot keeps its placeholder until the room closes.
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
                // Asks the server for one user's profile by id.
                params.put(Constant.GET_OPPONENT_BY_ID, "1");
                params.put(Constant.ID, userId);
                Log.e("sendingReqOpponentId", opponentId);
                return params;
            }
        };
        // The request queue's cache is cleared before each request is queued.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Tells the quiz server to drop a room key. The key is a parameter read when the body is
     * built, so clearing roomKey after the call does not change what is sent. Success and failure
     * responses are both ignored.
     */
    public void DestroyKey(String key) {
        StringRequest postRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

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
                params.put(Constant.getRandomGroupQuestion, "1");
                params.put(Constant.GAME_ROOM_KEY, key);
                params.put(Constant.DESTROY_GAME_KEY, "1");
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Shown once the room has closed. Clearing searching stops onPause from deleting the room.
     * callDialogExist makes onPause mark this player offline instead.
     */
    private void callGamePlayActivity() {
        // Stops the search timer and sets the flags so that onPause marks this player offline
        // rather than deleting the room.
        if (countDownTimer != null)
            countDownTimer.cancel();
        searching = false;
        callDialogExist = true;
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View callDialogView = LayoutInflater.from(this).inflate(R.layout.videocall_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(GetGroupOpponentActivity.this);
        builder.setView(callDialogView);
        AlertDialog callDialog = builder.create();
        callDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        callDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        callDialog.setCancelable(false);
        Button btnVideo = callDialogView.findViewById(R.id.btnVideo);
        Button btnAudio = callDialogView.findViewById(R.id.btnAudio);

        // The call buttons show only when the Remote Config flag isQuizCallsEnabled is true; its
        // default of false hides them.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("isQuizCallsEnabled")) {
            btnAudio.setVisibility(View.GONE);
            btnVideo.setVisibility(View.GONE);
        }

        Button btnClose = callDialogView.findViewById(R.id.btnClose);
        ProgressBar progressBar = callDialogView.findViewById(R.id.progressBar);

        // Five seconds to choose; with no choice the game starts without a call.
        callTimer = new CountDownTimer(5000, Constant.COUNT_DOWN_TIMER) {
            @Override

            public void onTick(long millisUntilFinished) {

                int seconds = (int) (millisUntilFinished / 1000);

                // Progress shows whole seconds left, so 3,600 ms gives 3; the bar's maximum comes
                // from the layout.
                progressBar.setProgress(seconds);

            }

            @Override
            public void onFinish() {

                if (callTimer != null)
                    callTimer.cancel();
                // Starting the game finishes this screen, which takes the dialog with it.
                startGame(false, false, false);
            }
        }.start();

        btnAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callTimer != null)
                    callTimer.cancel();
                callDialog.dismiss();
                // Each button cancels the auto-start first, so startGame runs only once.
                startGame(true, false, true);
            }
        });
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callTimer != null)
                    callTimer.cancel();
                callDialog.dismiss();
                startGame(false, true, true);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callTimer != null)
                    callTimer.cancel();
                callDialog.dismiss();
                startGame(false, false, false);
            }
        });
        callDialog.show();
    }

    /**
     * Passes every slot's id, name, picture and country to GroupGamePlayActivity and closes this
     * screen. Both flags are cleared first, so the onPause that follows startActivity neither
     * deletes the room nor marks this player offline.
     */
    void startGame(boolean isAudio, boolean isVideo, boolean isCall) {
        callDialogExist = false;
        searching = false;
        Intent intent = new Intent(mContext, GroupGamePlayActivity.class)
                .putExtra("gameid", roomKey)
                .putExtra("opponentId", opponentId)
                .putExtra("player2Name", player2Name)
                .putExtra("player2Profile", profilePlayer2)
                .putExtra("player3Name", player3Name)
                .putExtra("player3Profile", profilePlayer3)
                .putExtra("player4Name", player4Name)
                .putExtra("player4Profile", profilePlayer4)
                .putExtra("battlePlayer", binding.player2Name.getText().toString())
                .putExtra("user_id1", userId1)
                .putExtra("user_id2", userId2)
                .putExtra("user_id3", userId3)
                .putExtra("user_id4", userId4)
                .putExtra("country1", player1Country)
                .putExtra("country2", player2Country)
                .putExtra("country3", player3Country)
                .putExtra("country4", player4Country)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With isCall true, only the chosen call type is added; with isCall false the extra is set
        // to false explicitly.
        if (isCall) {
            if (isAudio) {
                intent.putExtra("isCall", true);
                intent.putExtra("isAudio", true);
            } else if (isVideo) {
                intent.putExtra("isCall", true);
                intent.putExtra("isVideo", true);
            }
        } else {
            intent.putExtra("isCall", false);
        }
        startActivity(intent);
        // The room listener is detached and the flags are set so that no later snapshot opens a
        // second start while this screen closes.
        if (valueEventListener != null)
            myRef.removeEventListener(valueEventListener);
        if (countDownTimer != null)
            countDownTimer.cancel();
        questionResponse = "true";
        battleStart = "true";
        finish();
    }

    /**
     * Each response replaces the static battleQuestionList with a new list.
     * MAX_QUESTION_PER_BATTLE is then set to the number of questions parsed. A failed request leaves
     * an empty list, so the room's close leads to BattleDialog.
     */
    public void getQuestionsFromJson() {
        StringRequest postRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("questions", response);
                // A new list replaces the static one on every response, even one that then fails
                // to parse.
                battleQuestionList = new ArrayList<>();
                battleQuestionList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String error = jsonObject.getString(Constant.ERROR);
                    // The error flag is read as text, so a boolean false becomes "false". It is
                    // stored before the data array is read, so a missing array leaves
                    // questionResponse set but the list empty.
                    questionResponse = error;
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
                        // In e_mode a fifth option is added when the server sent one that is not
                        // blank after trimming.
                        if (Session.getBoolean("e_mode", getApplicationContext())) {
                            if (!objJson.getString(Constant.OPTION_E).trim().isEmpty() || !objJson.getString(Constant.OPTION_E).trim().equals(""))
                                question.addOption(objJson.getString(Constant.OPTION_E).trim());
                        }
                        //Setting correct answer
                        String answerString = objJson.getString("answer");
                        // The answer letter, A to E in either case, picks which option's text is
                        // the true answer; any other letter leaves it unset.
                        question.setAnsOption(answerString);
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
                    // Reached only when the whole array parses; a failure at the third question
                    // leaves two questions in the list and the old maximum unchanged.
                    Constant.MAX_QUESTION_PER_BATTLE = battleQuestionList.size();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                battleQuestionList = new ArrayList<>();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.getRandomGroupQuestion, "1");
                // roomKey is read when Volley builds the body, after callGetRoomFunction has set
                // it.
                params.put(Constant.GAME_ROOM_KEY, roomKey);
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put(Constant.LANGUAGE_ID, Session.getCurrentLanguage(getApplicationContext()));
                // Log the request without the access key
                Map<String, String> loggedParams = new HashMap<>(params);
                loggedParams.remove(Constant.accessKey);
                Log.e("params", loggedParams.toString());
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Asks the server for a group room. error false means a room to join, and this user's entry
     * plus availability 1 are merged into it. error true means a new room, and the node is
     * replaced by this user's entry, availability 1, creator c and time t. Either way questions
     * are requested and the room listener attached.
     */
    private void callGetRoomFunction() {
        StringRequest postRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("err", response);
                    JSONObject res = new JSONObject(response);
                    boolean error = res.getBoolean("error");
                    if (!error) {
                        JSONObject jsonObject = res.getJSONObject("data");
                        long expirationTimeStamp = jsonObject.getLong("time");
                        // Each player starts online at question 0 with score 0.
                        HashMap<String, Object> playerEntry = new HashMap<>();
                        playerEntry.put("status", true);
                        playerEntry.put("que_no", 0);
                        playerEntry.put("score", 0);
                        HashMap<String, Object> user = new HashMap<>();
                        user.put(Session.getUserData("userId", getApplicationContext()), playerEntry);
                        user.put("availability", 1);
                        // The server time is in seconds; it becomes milliseconds here and seconds
                        // again in the cleanup below, so roomCreationSec equals the server time.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(expirationTimeStamp * 1000);

                        // Deletes rooms this user created earlier: each room whose c is this user
                        // and whose t is more than 5 seconds older than the server time. Example:
                        // time 1000 deletes a room with t 990 (gap 10) and keeps one with t 997
                        // (gap 3).
                        FirebaseDatabase.getInstance().getReference().child(Constant.DB_GROUP_GAME_ROOM).orderByChild("c").equalTo(Session.getUserData("userId", getApplicationContext())).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                if (snapshot.exists()) {
                                    for (DataSnapshot data : snapshot.getChildren()) {
                                        long roomCreationSec = TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
                                        long roomTimeSec = TimeUnit.MILLISECONDS.toSeconds(data.child("t").getValue(Long.class) * 1000);

                                        if ((roomCreationSec - roomTimeSec) > 5) {
                                            data.getRef().setValue(null);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });

                        roomKey = jsonObject.getString("roomid");
                        // Merged with updateChildren so the entries of players already in the room
                        // stay; this uses the database root taken in getData.
                        database.child(Constant.DB_GROUP_GAME_ROOM).child(roomKey).updateChildren(user)
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.e("databaseError", e.getLocalizedMessage() + " <= Error");
                            }
                        });

                    } else {
                        // Creating: the room is written with setValue, which replaces the whole
                        // node.
                        HashMap<String, Object> playerEntry = new HashMap<>();
                        playerEntry.put("status", true);
                        playerEntry.put("que_no", 0);
                        playerEntry.put("score", 0);

                        JSONObject data = res.getJSONObject("data");
                        long timestamp = data.getLong("time");

                        HashMap<String, Object> userRecord = new HashMap<>();
                        userRecord.put("" + Session.getUserData("userId", getApplicationContext()), playerEntry);
                        userRecord.put("availability", 1);
                        // c and t record the creator and server time that the cleanup query
                        // matches on. The new room's own t equals the time, a gap of 0, so the
                        // cleanup running alongside keeps it.
                        userRecord.put("c", Session.getUserData("userId", getApplicationContext()));
                        userRecord.put("t", timestamp);


                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timestamp * 1000);

                        FirebaseDatabase.getInstance().getReference().child(Constant.DB_GROUP_GAME_ROOM).orderByChild("c").equalTo(Session.getUserData("userId", getApplicationContext())).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                if (snapshot.exists()) {
                                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                        long roomCreationSec = TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
                                        long roomTimeSec = TimeUnit.MILLISECONDS.toSeconds(dataSnapshot.child("t").getValue(Long.class) * 1000);

                                        if ((roomCreationSec - roomTimeSec) > 5) {
                                            dataSnapshot.getRef().setValue(null);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });

                        // The room key comes from roomid in the server data.
                        DatabaseReference roomDb = FirebaseDatabase.getInstance().getReference().child(Constant.DB_GROUP_GAME_ROOM).child(res.getJSONObject("data").getString("roomid"));
                        roomKey = roomDb.getKey();

                        roomDb.setValue(userRecord).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.e("databaseError", e.getLocalizedMessage() + " <= Error");
                            }
                        });
                    }
                    // Called after roomKey is set because its request body reads roomKey.
                    getQuestionsFromJson();

                    player = Session.getUserData("userId", getApplicationContext());
                    userId1 = player;

                    // Attached only after a response that parsed this far; a JSON failure above
                    // leaves myRef as it was.
                    myRef = FirebaseDatabase.getInstance().getReference(Constant.DB_GROUP_GAME_ROOM).child(roomKey);
                    myRef.addValueEventListener(valueEventListener);
                } catch (JSONException e) {
                    Log.e("err", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed room request is only logged: no room or listener exists, all statuses
                // stay false, and the countdown ends in the no-player dialog.
                Log.e("err", String.valueOf(error.getLocalizedMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_GROUP_QUIZ_ROOM, "1");
                params.put("user_id", Session.getUserData("userId", getApplicationContext()));
                // Log the request without the access key
                Map<String, String> loggedParams = new HashMap<>(params);
                loggedParams.remove(Constant.accessKey);
                Log.e("err", loggedParams.toString());
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Creates the progress dialog once and reuses it.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        MoPub.onStop(this);
        // The search timer stops whenever the screen is no longer visible; by then onPause has
        // already dealt with the room.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Asks whether to leave the search. Leaving starts MainActivity and finishes this task's
     * screens; the room is dealt with by onPause as this screen finishes.
     */
    public void BackDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GetGroupOpponentActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.dialog_leave_battle, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        leaveDialog = builder.create();
        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        Button btnNo = dialogView.findViewById(R.id.btnNo);
        Objects.requireNonNull(leaveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnOk.setOnClickListener(view -> {
            leaveDialog.dismiss();
            startActivity(new Intent(GetGroupOpponentActivity.this, MainActivity.class));
            finishAffinity();
        });
        btnNo.setOnClickListener(view -> leaveDialog.dismiss());
        leaveDialog.show();
    }

    @Override
    public void onBackPressed() {
        // countDownTimer is static and is cancelled but never set back to null, so once a search
        // has started in this process, back opens the leave dialog instead of closing the screen.
        if (countDownTimer != null) {
            BackDialog();
        } else super.onBackPressed();
        MoPub.onBackPressed(this);
    }

    @Override
    protected void onPause() {
        // Deals with the room when the screen loses focus. Nothing happens offline or after the
        // settings item set pauseCheck to "setting". During a search with no opponent online, the
        // room is deleted; with one online, this player is marked offline instead, and either way
        // the screen finishes. While the call dialog is up, this player is marked offline and the
        // screen finishes.
        super.onPause();
        MoPub.onPause(this);
        if (Utils.isNetworkAvailable(GetGroupOpponentActivity.this)) {
            if (pauseCheck.equals("regular")) {
                // Cancelling the call timer keeps the game from starting by itself after the user
                // has left.
                if (callTimer != null)
                    callTimer.cancel();

                if (searching) {
                    if (countDownTimer != null)
                        countDownTimer.cancel();

                    if (!player2Status && !player3Status && !player4Status) {
                        if (myRef != null) {
                            myRef.removeEventListener(valueEventListener);
                            if (!roomKey.equalsIgnoreCase("")) {
                                myRef.removeValue();
                                Log.e("pauseStatus", roomKey + " ");
                            }
                        }
                    } else {
                        myRef.removeEventListener(valueEventListener);
                        myRef.child(player).child(Constant.STATUS).setValue(false);
                        finish();
                        Log.e("err", "here it is x on pause");
                    }
                    finish();
                }

                if (callDialogExist) {
                    myRef.child(player).child(Constant.STATUS).setValue(false);
                    finish();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MoPub.onStart(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MoPub.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MoPub.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MoPub.onDestroy(this);
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Stops the avatar animation, which otherwise reschedules itself after this screen is gone.
        animateImages2 = animateImages3 = animateImages4 = false;

        // The interstitial is created in onCreate, so it always exists here.
        mInterstitial.destroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The bookmark and report items of the shared main_menu are hidden on this screen.
        menu.findItem(R.id.bookmark).setVisible(false);
        menu.findItem(R.id.report).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.setting) {
            // Marks the coming pause as a settings visit so that onPause leaves the room alone.
            pauseCheck = "setting";
            startActivity(new Intent(getApplicationContext(), SettingActivity.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_next);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
