/*
 * Runs a hub screen that shows the player's coin balance and sends each tap to another screen, a
 * dialog or a server call. onCreate prepares sign-in, ads, the two local databases, an encrypted
 * preference store and a shared progress overlay. It also shows or hides tiles from Firebase
 * Remote Config flags and makes this activity the click listener of most tiles, so one switch in
 * onClick handles their taps. Player state arrives through GetUserStatus. onResume calls it when
 * the launch intent lacks a true "default" extra, and onActivityResult calls it when a screen
 * started with REFRESH_CODE returns result 1. The reply updates the visible coins, avatar and
 * offer icon and is stored in Session for later resumes. The offer icon case chains
 * GetOfferStatus, showPoll and SetOfferStatus into a two-answer poll.
 */
package com.zenrebex.yocash.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import at.favre.lib.armadillo.Armadillo;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.react.modules.core.PermissionListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.MathGame.ui.MixedLevelActivity;
import com.zenrebex.yocash.PowerupActivity;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.RandomCall.SearchActivity;
import com.zenrebex.yocash.SpinnerActivity;
import com.zenrebex.yocash.adapters.MenuAdapter;
import com.zenrebex.yocash.databinding.ActivityMainBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.BookmarkDBHelper;
import com.zenrebex.yocash.helper.DBHelper;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.zenrebex.yocash.model.Menu;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.tfb.fbtoast.FBToast;

import de.hdodenhof.circleimageview.CircleImageView;

import hari.bounceview.BounceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jitsi.meet.sdk.JitsiMeetActivityInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing View.OnClickListener lets every tile registered with setOnClickListener(this) share
 * the single onClick switch. The JitsiMeetActivityInterface contract is met only by the empty
 * requestPermissions at the end, so permission requests routed through that interface get no
 * response from this class.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, JitsiMeetActivityInterface {
    public Toolbar toolbar;
    CircleImageView profile_image;
    /**
     * Static, so the same two helpers are reachable through the class from elsewhere. Each
     * onCreate replaces them with new instances built on the application context, which outlives
     * this activity.
     */
    public static DBHelper dbHelper;
    public static BookmarkDBHelper bookmarkDBHelper;
    /**
     * coins_txt shows the balance. GetUserStatus fills it from the server reply, and onResume
     * fills it from the cached Session value when the "default" extra is set.
     */
    public TextView coins_txt, tvAlert;
    ImageView spinwheel,wallet, spellmania, inviteBtn, giftBtn, mathfun, notification, battle, setting, randomCall, leaderboard, offerIcon;
    public String status = "0";
    ImageView bannerImage;
    public String type;
    /**
     * settings is the plain private preference file "setting_quiz_pref". encryptedPrefs is an
     * Armadillo store named "data" whose encryption is bound to this device's fingerprint, and
     * encryptedPrefsEditor is created for it once in onCreate.
     */
    SharedPreferences settings, encryptedPrefs;
    SharedPreferences.Editor encryptedPrefsEditor;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Request code for screens that may change the balance: the daily question, the spell game,
     * the spin wheel and the promo's spin action. onActivityResult refreshes from the server only
     * when one of them returns with result code 1.
     */
    final int REFRESH_CODE = 11;
    GoogleSignInClient mGoogleSignInClient;
    ShimmerFrameLayout powerups;
    public View divider;
    /**
     * One overlay shared by GetUserStatus, sendFeedback, GetOfferStatus and SetOfferStatus. Each
     * shows it before queuing its request, and their success and error listeners dismiss it. It is
     * built non-cancellable, so the user cannot close it by hand while a request is pending.
     */
    KProgressHUD progress;
    /**
     * View binding inflated in onCreate and set as the content view. Some views are read through
     * it and others through findViewById; both refer to the same inflated tree.
     */
    ActivityMainBinding binding;

    /**
     * Order matters here: setContentView must run before any findViewById. coins_txt,
     * profile_image and offerIcon must also be assigned before onResume, which follows onCreate
     * and calls GetUserStatus or reads Session into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.HideNavigationBar(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Options for the games sign-in flavour that also ask for an ID token for the web client
        // id, the lite games scope and the e-mail address. The resulting client is only stored in
        // mGoogleSignInClient here.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestScopes(Games.SCOPE_GAMES_LITE)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // No fetch or activate is called in this class, so every getBoolean and getString below
        // reads the values already active at that moment. A key with no value reads as false or as
        // an empty string.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Armadillo derives the encryption from a fingerprint of this device and app, so data
        // written under it is read back on the same installation. The editor is created once and
        // kept in a field.
        encryptedPrefs = Armadillo.create(this, "data")
                .encryptionFingerprint(this)
                .build();

        encryptedPrefsEditor = encryptedPrefs.edit();

        divider = findViewById(R.id.divider);

        // Initialises the ad SDK with the gameplay full-page unit id, debug logging and legitimate
        // interest disallowed. The null listener means nothing here waits for initialisation to
        // finish before ads are requested later.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(getString(R.string.single_gameplay_fullpage_unit))
                .withLogLevel(MoPubLog.LogLevel.DEBUG)
                .withLegitimateInterestAllowed(false)
                .build(), null);

        // Spinner style, non-cancellable, animation speed 2 and half-dim background; the HUD is
        // only configured here and is shown by the request methods.
        progress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);


        // Both helpers are constructed before either createDatabase call, so if createDatabase
        // throws IOException the static fields are already set. The failure is only printed, and
        // startup continues with whatever state the databases are in.
        try {

            dbHelper = new DBHelper(this.getApplicationContext());
            bookmarkDBHelper = new BookmarkDBHelper(this.getApplicationContext());
            dbHelper.createDatabase();
            bookmarkDBHelper.createDatabase();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Fetches the Firebase instance id asynchronously, so the callback may run after onCreate
        // has returned. On failure it logs and leaves the stored token unchanged. On success
        // Session.setDeviceToken saves it, and GetUserStatus later passes it on through
        // Utils.postTokenToServer after an active status reply.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        Session.setDeviceToken(token, MainActivity.this);

                    }
                });
        coins_txt = findViewById(R.id.coins_txt);

        profile_image = findViewById(R.id.profile_image);
        // Tapping the avatar opens the menu dialog built in showMenu, the only way into that menu
        // from this screen.
        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu();
            }
        });
        tvAlert = findViewById(R.id.tvAlert);
        battle = findViewById(R.id.quiz_battle);
        randomCall = findViewById(R.id.randomCall);
        notification = findViewById(R.id.notification);
        setting = findViewById(R.id.setting);
        leaderboard = findViewById(R.id.leaderboard);


        spellmania = findViewById(R.id.spellmania);
        giftBtn = findViewById(R.id.giftBtn);
        mathfun = findViewById(R.id.mathfun);
        inviteBtn = findViewById(R.id.inviteBtn);
        spinwheel = findViewById(R.id.spinwheel);
        wallet = findViewById(R.id.wallet);

        offerIcon = findViewById(R.id.offerIcon);
        powerups = findViewById(R.id.powerups);

        // All these tiles send their taps to onClick(View) below, which picks a branch from
        // view.getId().
        battle.setOnClickListener(this);
        randomCall.setOnClickListener(this);
        notification.setOnClickListener(this);
        setting.setOnClickListener(this);
        leaderboard.setOnClickListener(this);

        spellmania.setOnClickListener(this);
        spinwheel.setOnClickListener(this);
        giftBtn.setOnClickListener(this);
        mathfun.setOnClickListener(this);
        wallet.setOnClickListener(this);
        inviteBtn.setOnClickListener(this);
        powerups.setOnClickListener(this);

        // BounceView adds a press animation to each tile; offerIcon and giftBtn are animated here
        // as well.
        BounceView.addAnimTo(battle);
        BounceView.addAnimTo(randomCall);
        BounceView.addAnimTo(notification);
        BounceView.addAnimTo(setting);
        BounceView.addAnimTo(leaderboard);

        BounceView.addAnimTo(spellmania);
        BounceView.addAnimTo(spinwheel);
        BounceView.addAnimTo(powerups);
        BounceView.addAnimTo(mathfun);
        BounceView.addAnimTo(wallet);
        BounceView.addAnimTo(inviteBtn);
        BounceView.addAnimTo(offerIcon);
        BounceView.addAnimTo(giftBtn);
        settings = getSharedPreferences("setting_quiz_pref", Context.MODE_PRIVATE);
        // Remote Config flags decide which optional tiles appear. GONE also removes a tile from
        // layout, so the remaining tiles close the gap instead of leaving an empty slot.
        if (mFirebaseRemoteConfig.getBoolean("isWEnabled")) {
            binding.wallet.setVisibility(View.VISIBLE);
        } else {
            binding.wallet.setVisibility(View.GONE);
        }
        if (mFirebaseRemoteConfig.getBoolean("isGEnabled")) {
            binding.giftBtn.setVisibility(View.VISIBLE);
        } else {
            binding.giftBtn.setVisibility(View.GONE);
        }
        if (mFirebaseRemoteConfig.getBoolean("isILEnabled")) {
            binding.inviteLeaderboard.setVisibility(View.VISIBLE);
        } else {
            binding.inviteLeaderboard.setVisibility(View.GONE);
        }
        // Runs last, after the tiles and visibility flags above have been set up.
        frontBannerPromo();
    }

    /**
     * Shows a rate-us dialog when the server has marked a payment as done. The rate button sends
     * ratings above 2.5 to the store listing and thanks lower ones with a toast. For example, 3
     * stars opens the store, while exactly 2.5 stays in the app because the test is strict.
     */
    void showPaymentDialog() {
        // The flag is cleared before showing because onResume shows this dialog whenever
        // paymentState is "1". Without this line the dialog would reappear on each resume until a
        // later GetUserStatus reply stores the server's value again.
        Session.setUserData("paymentState", "0", this);
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.payment_success_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this).setView(view);
        AlertDialog dialog = builder.show();
        final RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        view.findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ratingBar.getRating() > 2.5) {
                    dialog.dismiss();
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK start it in a task of its own.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        // Runs when no installed app handles the market scheme; the web listing of
                        // the same package is opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else {
                    dialog.dismiss();
                    FBToast.successToast(MainActivity.this, "Thank You.", FBToast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Sets up the promotional banner, entirely driven by Remote Config. When front_promo_enabled
     * is false the method does nothing and bannerImage stays null. When it is enabled, a tap does
     * one of two things. With front_promo_has_details it opens a details dialog whose optional
     * action button navigates; otherwise it navigates at once. Navigation opens an in-app screen
     * chosen by front_promo_path when front_promo_internal is set, and otherwise opens
     * front_promo_path as a URL.
     */
    void frontBannerPromo() {
        if (mFirebaseRemoteConfig.getBoolean("front_promo_enabled")) {
            bannerImage = findViewById(R.id.banner_promotion);


            // front_promo_gif makes Glide decode the image as an animated GIF; otherwise it loads
            // as a still image.
            if (mFirebaseRemoteConfig.getBoolean("front_promo_gif")) {
                Glide.with(MainActivity.this).asGif()
                        .load(mFirebaseRemoteConfig.getString("front_promo_image"))
                        .into(bannerImage);
            } else {
                Glide.with(MainActivity.this)
                        .load(mFirebaseRemoteConfig.getString("front_promo_image"))
                        .into(bannerImage);
            }
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every flag is read at tap time, not when the banner is set up, so values
                    // activated later apply from the next tap.
                    if (mFirebaseRemoteConfig.getBoolean("front_promo_has_details")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        View dialog_view = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_offer, null);
                        TextView heading = dialog_view.findViewById(R.id.heading);
                        TextView detail = dialog_view.findViewById(R.id.detail);
                        ImageView imageView = dialog_view.findViewById(R.id.image);

                        // With fpdetail_image_enabled off, the image view is removed and only the
                        // heading, detail and buttons remain.
                        if (mFirebaseRemoteConfig.getBoolean("fpdetail_image_enabled")) {
                            Glide.with(MainActivity.this).load(mFirebaseRemoteConfig.getString("front_promo_detail_image")).placeholder(R.drawable.imageplaceholder).into(imageView);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                        // Config text is parsed as HTML so the heading and detail can carry simple
                        // markup.
                        heading.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("front_promo_heading")));
                        detail.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("front_promo_detail")));
                        builder.setView(dialog_view);
                        AlertDialog dialog = builder.create();
                        // Not cancellable by back or outside taps. closeBtn, or a failed link in
                        // the action handler, is the way out.
                        dialog.setCancelable(false);

                        // A transparent window lets the background drawn by dialog_offer show
                        // instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog_view.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        Button actionBtn = dialog_view.findViewById(R.id.actionBtn);
                        // Without front_promo_has_action the action button is hidden. With it,
                        // front_promo_click supplies the button's label.
                        if (mFirebaseRemoteConfig.getBoolean("front_promo_has_action")) {
                            actionBtn.setText(mFirebaseRemoteConfig.getString("front_promo_click"));
                            actionBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = null;
                                    // Here front_promo_path holds a screen key; for example "math"
                                    // opens MixedLevelActivity. Only "spin" uses
                                    // startActivityForResult with REFRESH_CODE, so a result of 1
                                    // from it refreshes the balance. An unknown key starts nothing
                                    // and leaves the dialog open.
                                    if (mFirebaseRemoteConfig.getBoolean("front_promo_internal")) {
                                        switch (mFirebaseRemoteConfig.getString("front_promo_path")) {
                                            case "quiz":
                                                intent = new Intent(MainActivity.this, GameModeActivity.class);
                                                startActivity(intent);
                                                break;
                                            case "call":
                                                intent = new Intent(MainActivity.this, SearchActivity.class);
                                                startActivity(intent);
                                                break;
                                            case "math":
                                                intent = new Intent(MainActivity.this, MixedLevelActivity.class);
                                                startActivity(intent);
                                                break;
                                            case "spell":
                                                intent = new Intent(MainActivity.this, com.zenrebex.yocash.SpellGame.MainActivity.class);
                                                startActivity(intent);
                                                break;
                                            case "spin":
                                                intent = new Intent(MainActivity.this, SpinnerActivity.class);
                                                startActivityForResult(intent, REFRESH_CODE);
                                                break;
                                            case "gift":
                                                intent = new Intent(MainActivity.this, GiftActivity.class);
                                                startActivity(intent);
                                                break;
                                            case "leaderboard":
                                                intent = new Intent(MainActivity.this, LeaderBoardActivity.class);
                                                startActivity(intent);
                                                break;
                                            case "invite":
                                                intent = new Intent(MainActivity.this, InviteFriendActivity.class);
                                                startActivity(intent);
                                                break;

                                            default:

                                                break;
                                        }

                                    } else {
                                        // For an external target the path is a URL. With
                                        // front_promo_user set, "?id=" and the stored user id are
                                        // appended, so a path P and user id 42 give P?id=42.
                                        String url = mFirebaseRemoteConfig.getString("front_promo_path");
                                        if (mFirebaseRemoteConfig.getBoolean("front_promo_user")) {
                                            url += "?id=" + Session.getUserData("userId", getApplicationContext());
                                        }
                                        try {
                                            // NO_HISTORY keeps the opened page out of the back
                                            // stack; CLEAR_TOP and CLEAR_TASK are added to the
                                            // same intent.
                                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            // After ActivityNotFoundException the identical intent
                                            // is tried once more. If that also fails, the dialog
                                            // is dismissed instead of the exception escaping the
                                            // click handler.
                                            try {
                                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException es) {
                                                dialog.dismiss();
                                            }
                                        }
                                    }


                                }
                            });
                        } else {
                            actionBtn.setVisibility(View.GONE);
                        }
                        dialog.show();

                    } else {
                        // Without a details dialog the tap navigates directly. This switch only
                        // chooses the target, and it is started afterwards. Unlike the
                        // action-button switch, "spin" starts with plain startActivity here, so
                        // returning from it does not trigger the REFRESH_CODE refresh.
                        if (mFirebaseRemoteConfig.getBoolean("front_promo_internal")) {
                            Intent intent = null;
                            switch (mFirebaseRemoteConfig.getString("front_promo_path")) {
                                case "quiz":
                                    intent = new Intent(MainActivity.this, GameModeActivity.class);
                                    break;
                                case "call":
                                    intent = new Intent(MainActivity.this, SearchActivity.class);
                                    break;
                                case "math":
                                    intent = new Intent(MainActivity.this, MixedLevelActivity.class);
                                    break;
                                case "spell":
                                    intent = new Intent(MainActivity.this, com.zenrebex.yocash.SpellGame.MainActivity.class);
                                    break;
                                case "spin":
                                    intent = new Intent(MainActivity.this, SpinnerActivity.class);
                                    break;
                                case "gift":
                                    intent = new Intent(MainActivity.this, GiftActivity.class);
                                    break;
                                case "leaderboard":
                                    intent = new Intent(MainActivity.this, LeaderBoardActivity.class);
                                    break;
                                case "invite":
                                    intent = new Intent(MainActivity.this, InviteFriendActivity.class);
                                    break;
                                default:
                                    break;
                            }


                            // intent stays null for an unrecognised key, so such a tap does
                            // nothing.
                            if (intent != null) {
                                startActivity(intent);
                            }
                        } else {

                            // Same URL building as in the action handler, including the optional
                            // ?id= suffix taken from the stored user id.
                            String url = mFirebaseRemoteConfig.getString("front_promo_path");
                            if (mFirebaseRemoteConfig.getBoolean("front_promo_user")) {
                                url += "?id=" + Session.getUserData("userId", getApplicationContext());
                            }
                            Intent intent;

                            try {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // Second attempt with the same intent. If no app can handle it
                                // either, a toast reports it instead of crashing.
                                try {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } catch (ActivityNotFoundException es) {
                                    Toast.makeText(MainActivity.this, "No app can open this link.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }


                }
            });

        }
    }


    /**
     * Builds the avatar menu: twelve Menu rows in a fixed order, shown through MenuAdapter.
     * onItemClick maps the clicked position straight to a case, so adding, removing or reordering
     * rows needs the switch changed to match. Four entries (statistics, bookmarks, notifications
     * and instructions) call Utils.displayInterstitial after starting their screen.
     */
    void showMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.menu_dialog, null);
        builder.setView(dialog_view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView listView = dialog_view.findViewById(R.id.listview);

        // The position in this list is the case number below: 0 is profile, 1 is leaderboard, and
        // so on through 11, the privacy policy.
        ArrayList<Menu> menuArrayList = new ArrayList<Menu>();
        menuArrayList.add(new Menu(R.drawable.ic_profile, getString(R.string.profile)));
        menuArrayList.add(new Menu(R.drawable.ic_leaderboard, getString(R.string.leaderboard)));
        menuArrayList.add(new Menu(R.drawable.ic_statistics, getString(R.string.statistics)));
        menuArrayList.add(new Menu(R.drawable.ic_bookmarks, getString(R.string.bookmarks)));
        menuArrayList.add(new Menu(R.drawable.ic_notifications, getString(R.string.notification)));
        menuArrayList.add(new Menu(R.drawable.ic_invite, getString(R.string.invite_frnd)));
        menuArrayList.add(new Menu(R.drawable.ic_introduction, getString(R.string.instruction)));
        menuArrayList.add(new Menu(R.drawable.ic_settings, getString(R.string.action_settings)));
        menuArrayList.add(new Menu(R.drawable.ic_share, getString(R.string.share_app)));
        menuArrayList.add(new Menu(R.drawable.ic_about, getString(R.string.about_us)));
        menuArrayList.add(new Menu(R.drawable.ic_terms, getString(R.string.terms)));
        menuArrayList.add(new Menu(R.drawable.ic_privacy, getString(R.string.privacy_policy)));

        MenuAdapter adapter = new MenuAdapter(this, R.layout.menu_layout_row, menuArrayList);
        listView.setAdapter(adapter);

        // Utils.loadAd runs each time the menu opens, before any Utils.displayInterstitial call
        // made from the cases below.
        Utils.loadAd(this);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                switch (position) {
                    case 0:
                        intent = new Intent(getApplicationContext(), ProfileActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(getApplicationContext(), LeaderBoardActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getApplicationContext(), UserStatistics.class);
                        startActivity(intent);
                        Utils.displayInterstitial();
                        break;
                    case 3:
                        intent = new Intent(getApplicationContext(), BookmarkList.class);
                        startActivity(intent);
                        Utils.displayInterstitial();
                        break;
                    case 4:
                        intent = new Intent(getApplicationContext(), NotificationList.class);
                        startActivity(intent);
                        Utils.displayInterstitial();
                        break;
                    case 5:
                        intent = new Intent(getApplicationContext(), InviteFriendActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(getApplicationContext(), InstructionActivity.class);
                        startActivity(intent);
                        Utils.displayInterstitial();
                        break;
                    case 7:

                        // Position 7 opens the settings dialog instead of a screen. The menu is
                        // still dismissed afterwards, leaving only the settings dialog on top.
                        showSettings();
                        break;
                    case 8:
                        // Shares plain text made of Constant.SHARE_APP_TEXT, a space and
                        // Constant.APP_LINK, with an empty subject, through a chooser titled by
                        // the share_via string.
                        intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, Constant.SHARE_APP_TEXT + " " + Constant.APP_LINK);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
                        break;
                    case 9:
                        // About, terms and privacy share PrivacyPolicy. The "type" extra ("about",
                        // "terms" or "privacy") selects which page it shows.
                        intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                        intent.putExtra("type", "about");
                        startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                        intent.putExtra("type", "terms");
                        startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                        intent.putExtra("type", "privacy");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                // Runs after every position, including the default branch, so any tap closes the
                // menu.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Settings dialog with font size, rating, sound and vibration switches, terms and contact,
     * plus a wallet row when Remote Config enables it. Each switch is saved through Session by its
     * own change listener. Tapping the surrounding row just flips the switch, which fires that
     * listener, so both routes save the same way.
     */
    void showSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.settings_dialog, null);
        SwitchCompat soundCheckbox = dialog_view.findViewById(R.id.sound_checkbox);
        SwitchCompat vibrationCheckbox = dialog_view.findViewById(R.id.vibration_checkbox);
        // fontSizeDialog opens a second dialog on top of this one. An IllegalStateException from
        // it is printed, and the tap is otherwise ignored.
        dialog_view.findViewById(R.id.font_layout).setOnClickListener(view -> {
            try {
                fontSizeDialog();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        });
        // Opens the store listing through the market scheme, falling back to Constant.APP_LINK
        // when no app handles that scheme.
        dialog_view.findViewById(R.id.rate_layout).setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.APP_LINK)));
            }
        });
        // The row flips the switch, and the save itself happens in the switch's
        // OnCheckedChangeListener set further down. That listener is attached before the dialog is
        // shown, so it is in place for any row tap.
        dialog_view.findViewById(R.id.sound_layout).setOnClickListener(view -> {
            Session.setSoundEnableDisable(this, Session.getSoundEnableDisable(this));
            if (soundCheckbox.isChecked()) {
                soundCheckbox.setChecked(false);

            } else {
                soundCheckbox.setChecked(true);

            }
        });
        dialog_view.findViewById(R.id.vibration_layout).setOnClickListener(view -> {
            Session.setVibration(this, Session.getVibration(this));
            if (vibrationCheckbox.isChecked()) {
                vibrationCheckbox.setChecked(false);
            } else {
                vibrationCheckbox.setChecked(true);
            }
        });
        // The switches take their stored state before their listeners are attached, so this
        // initial setChecked does not write back to Session.
        soundCheckbox.setChecked(Session.getSoundEnableDisable(this));
        vibrationCheckbox.setChecked(Session.getVibration(this));
        soundCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Session.setSoundEnableDisable(MainActivity.this, isChecked);
            }
        });
        vibrationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Session.setVibration(MainActivity.this, isChecked);
            }
        });
        dialog_view.findViewById(R.id.terms_layout).setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
            intent.putExtra("type", "terms");
            startActivity(intent);
        });
        // message/rfc822 narrows the chooser to apps that handle e-mail, with one fixed recipient.
        // When no such app exists, a toast is shown instead of the exception escaping.
        dialog_view.findViewById(R.id.contact_layout).setOnClickListener(view -> {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        });
        // The wallet row gets its visibility and click listener only when isSettingsWEnabled is
        // true. Otherwise it keeps whatever visibility the layout gives it.
        if (mFirebaseRemoteConfig.getBoolean("isSettingsWEnabled")) {
            dialog_view.findViewById(R.id.wallet_layout).setVisibility(View.VISIBLE);
            dialog_view.findViewById(R.id.wallet_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getApplicationContext(), WalletActivity.class);
                    startActivity(intent);
                    Utils.animateActivity(MainActivity.this);

                }
            });
        }

        builder.setView(dialog_view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    /**
     * Lets the user pick a text size from 16 to 30 with a seek bar and a text field that mirror
     * each other. The bar runs from 0 to 14 and the size is progress plus 16, so a saved size of
     * 20 starts it at progress 4. The size is saved only when a drag on the bar ends, clamped into
     * 16 to 30, and then passed to PlayActivity.ChangeTextSize.
     */
    public void fontSizeDialog() {

        // Read as a string and later parsed with Integer.parseInt, so the stored value must be a
        // whole number.
        String savedFontSize = Session.getSavedTextSize(getApplicationContext());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog_view = inflater.inflate(R.layout.dialog_font_size, null);

        final AlertDialog fontSizeDialog = new AlertDialog.Builder(this)
                .setTitle("Change font Size")
                .setView(dialog_view)
                .create();
        final Button btnApply = dialog_view.findViewById(R.id.btnYes);
        final EditText edtFontSizeValue = dialog_view.findViewById(R.id.edt_font_size_value);
        final SeekBar skbarValue = dialog_view.findViewById(R.id.skBar_value);
        skbarValue.setMax(14);
        // seek bar progress 0 corresponds to font size 16
        skbarValue.setProgress(Integer.parseInt(savedFontSize) - 16);

        // Upper bound used when saving; it equals 16 plus the bar's max of 14.
        final int max_font_size = 30;
        edtFontSizeValue.setText(savedFontSize);
        edtFontSizeValue.setSelection(edtFontSizeValue.getText().toString().length());
        skbarValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps the field in step with the bar and then moves the cursor to the end of the
                // new text.
                edtFontSizeValue.setText(Integer.toString(progress + 16));
                edtFontSizeValue.setSelection(edtFontSizeValue.getText().toString().length());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Saving happens here, on release. A value of 30 or more is stored as "30", a value
            // below 16 as "16", and anything else as shown. For example, releasing at progress 9
            // shows and saves "25".
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (Integer.parseInt(edtFontSizeValue.getText().toString().trim()) >= max_font_size) {
                    edtFontSizeValue.setText(String.valueOf(max_font_size));
                    Session.saveTextSize(getApplicationContext(), String.valueOf(max_font_size));
                } else if (Integer.parseInt(edtFontSizeValue.getText().toString().trim()) < 16) {
                    edtFontSizeValue.setText("16");
                    Session.saveTextSize(getApplicationContext(), "16");
                } else {
                    Session.saveTextSize(getApplicationContext(), edtFontSizeValue.getText().toString().trim());
                }
                // Passes the stored size rather than the field text, so the value handed over is
                // the clamped one.
                PlayActivity.ChangeTextSize(Integer.parseInt(Session.getSavedTextSize(getApplicationContext())));
            }
        });
        edtFontSizeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing moves the bar but saves nothing. An empty field is skipped so parseInt is
                // not called on it. The two listeners feed each other, and the cycle stops because
                // setProgress with the bar's current progress does not call onProgressChanged
                // again.
                String value_string = edtFontSizeValue.getText().toString().trim();
                if (!value_string.equals("")) {
                    skbarValue.setProgress(Integer.parseInt(value_string) - 16);
                    edtFontSizeValue.setSelection(edtFontSizeValue.getText().toString().length());
                }
            }
        });
        // The size is already saved when a drag ends, so this button only closes the dialog. A
        // value typed without dragging the bar is not saved.
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fontSizeDialog.dismiss();


            }
        });
        fontSizeDialog.show();

    }

    /**
     * Refreshes the player from the server by posting the access key, the get-user flag, country
     * "1", this device's ANDROID_ID and the stored user id to Constant.QUIZ_URL. With error false,
     * isDeviceChanged true signs out of Firebase, clears the session and restarts at login. A
     * status of Constant.DE_ACTIVE also clears the session and opens login. Any other reply
     * updates the UI and Session. Replies with error true, and failed requests, only close the
     * progress overlay.
     */
    public void GetUserStatus() {
        progress.show();
        StringRequest request = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject object;
                try {
                    // The overlay closes before parsing, so a JSON error cannot leave it on
                    // screen.
                    if (progress.isShowing())
                        progress.dismiss();
                    Log.e("err", response);
                    object = new JSONObject(response);
                    if (!object.getBoolean("error")) {
                        // data is read before isDeviceChanged is checked. A reply without a data
                        // object therefore throws JSONException and changes nothing, even when the
                        // device changed.
                        JSONObject objdata = object.getJSONObject("data");

                        if (object.getBoolean("isDeviceChanged")) {
                            FirebaseAuth.getInstance().signOut();
                            Session.clearUserSession(getApplicationContext());
                            FBToast.errorToast(MainActivity.this, "User cannot login from multiple devices with same account. Please login again.", FBToast.LENGTH_LONG);
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            // finishAffinity closes this and the other activities of the same
                            // affinity, so going back from login does not return to a signed-out
                            // screen.
                            finishAffinity();
                        } else {
                            // This branch uses finish() only, closing just this activity before
                            // login opens.
                            if (objdata.getString(Constant.status).equals(Constant.DE_ACTIVE)) {
                                Session.clearUserSession(getApplicationContext());
                                FirebaseAuth.getInstance().signOut();
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                coins_txt.setText(objdata.getString(Constant.COINS));
                                Glide.with(MainActivity.this).load(objdata.getString(Constant.PROFILE)).into(profile_image);
                                Session.setUserData(Constant.PROFILE, objdata.getString(Constant.PROFILE), MainActivity.this);
                                // dailyQuestion is stored only when the key is present; without it
                                // the previous value stays. onResume uses it to show or hide the
                                // daily question badge.
                                if (objdata.has("dailyQuestionCheck")) {
                                    if (objdata.getBoolean("dailyQuestionCheck")) {
                                        Session.setUserData("dailyQuestion", "true", MainActivity.this);
                                    } else {
                                        Session.setUserData("dailyQuestion", "false", MainActivity.this);
                                    }
                                }

                                // A JSON null offer_icon hides the icon and is stored as an empty
                                // string, which onResume treats the same way when it renders from
                                // Session.
                                if (objdata.isNull("offer_icon")) {
                                    offerIcon.setVisibility(View.GONE);
                                } else {
                                    offerIcon.setVisibility(View.VISIBLE);
                                    Glide.with(MainActivity.this).load(objdata.getString("offer_icon")).into(offerIcon);
                                }
                                Session.setUserData("offer_icon", objdata.isNull("offer_icon") ? "" : objdata.getString("offer_icon"), MainActivity.this);

                                Session.setUserData("coins", objdata.getString(Constant.COINS), MainActivity.this);

                                Session.setUserData("country", objdata.getString("country"), MainActivity.this);
                                // The server's paymentState is stored, and when it is "1" the rate
                                // dialog opens, which resets the stored value to "0".
                                Session.setUserData("paymentState", objdata.getString("paymentState"), MainActivity.this);
                                if (Session.getUserData("paymentState", MainActivity.this).equals("1")) {
                                    showPaymentDialog();
                                }

                                // Constant.TOTAL_COINS is a static copy of the balance. The coins
                                // string must be an integer, since this Integer.parseInt is
                                // outside the JSONException catch.
                                Constant.TOTAL_COINS = Integer.parseInt(objdata.getString(Constant.COINS));

                                // The device token saved by onCreate's instance-id callback is
                                // sent only after an active status reply.
                                Utils.postTokenToServer(getApplicationContext());
                            }
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progress.isShowing())
                    progress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_USER_BY_ID, "1");
                params.put("country", "1");
                // Sent with each status request; the reply's isDeviceChanged flag, handled above,
                // forces a logout.
                params.put("deviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                params.put(Constant.ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };
        // The shared queue's whole cache is cleared before every request in this class, so no
        // cached entry is left to answer it.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);

    }

    /**
     * Posts the feedback text from the rating dialog to Constant.REVIEW_URL, with the access key,
     * the review flag, a fixed version parameter and the stored user id.
     */
    void sendFeedback(String comment) {
        progress.show();
        StringRequest request = new StringRequest(Request.Method.POST, Constant.REVIEW_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("err", response);
                JSONObject object = null;
                try {
                    // The overlay is dismissed first. The thank-you toast then needs only a
                    // parseable reply with a boolean "error" key, while a parse failure is only
                    // logged.
                    progress.dismiss();
                    object = new JSONObject(response);
                    object.getBoolean("error");
                    FBToast.successToast(MainActivity.this, "Thank you for feedback.", FBToast.LENGTH_SHORT);
                } catch (JSONException e) {
                    Log.e("err", e.getLocalizedMessage());
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progress.isShowing())
                    progress.dismiss();
                Log.e("err", String.valueOf(error.getLocalizedMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.SET_REVIEW, "1");
                params.put("version", String.valueOf(17));
                params.put("review", comment);
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);

    }

    /**
     * Routes tile taps by view id. Screens that can change the balance start with REFRESH_CODE,
     * and quiz_battle and mathfun finish this activity after starting theirs. wallet and gift may
     * show a Remote Config offer dialog instead of their screen. notification opens a rating
     * dialog whose feedback goes to sendFeedback, and offerIcon starts the poll request. An id
     * with no case is ignored.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {


            case R.id.dailyQuestion:
                intent = new Intent(getApplicationContext(), DailyQuestionActivity.class);
                // REFRESH_CODE here makes onActivityResult fetch fresh status when the daily
                // question screen returns result 1.
                startActivityForResult(intent, REFRESH_CODE);
                Utils.animateActivity(MainActivity.this);
                break;

            case R.id.wallet:
                // With WDialogEnabled the tap shows an offer dialog filled from the W_dialog_*
                // keys instead of opening WalletActivity.
                if (mFirebaseRemoteConfig.getBoolean("WDialogEnabled")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_offer, null);
                    TextView heading = dialog_view.findViewById(R.id.heading);
                    TextView detail = dialog_view.findViewById(R.id.detail);
                    ImageView imageView = dialog_view.findViewById(R.id.image);

                    // The literal text "null" in W_dialog_image switches the image off; any other
                    // value is handed to Glide with a placeholder.
                    if (!mFirebaseRemoteConfig.getString("W_dialog_image").equals("null")) {
                        Glide.with(this).load(mFirebaseRemoteConfig.getString("W_dialog_image")).placeholder(R.drawable.imageplaceholder).into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    heading.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("W_dialog_heading")));
                    detail.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("W_dialog_detail")));
                    builder.setView(dialog_view);
                    AlertDialog dialog = builder.create();
                    dialog.setCancelable(false);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_view.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    // Unlike the front promo, this button is always visible and keeps its layout
                    // label. Its click opens W_dialog_path as a URL, with "?id=" and the user id
                    // appended when W_dialog_user is set.
                    Button actionBtn = dialog_view.findViewById(R.id.actionBtn);

                    actionBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            String url = mFirebaseRemoteConfig.getString("W_dialog_path");
                            if (mFirebaseRemoteConfig.getBoolean("W_dialog_user")) {
                                url += "?id=" + Session.getUserData("userId", getApplicationContext());
                            }
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // The retry catches any Exception, not only
                                // ActivityNotFoundException, and dismisses the dialog on failure.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } catch (Exception es) {
                                    dialog.dismiss();
                                }

                            }


                        }
                    });
                    dialog.show();
                } else {
                    // Without the dialog flag the tap goes straight to WalletActivity, with the
                    // transition from Utils.animateActivity.
                    intent = new Intent(getApplicationContext(), WalletActivity.class);
                    startActivity(intent);
                    Utils.animateActivity(this);
                }
                break;
            case R.id.spellmania:
                intent = new Intent(getApplicationContext(), com.zenrebex.yocash.SpellGame.MainActivity.class);
                startActivityForResult(intent, REFRESH_CODE);
                Utils.animateActivity(this);
                break;
            case R.id.giftBtn:
                // Same flow as the wallet case, driven by the G_dialog_* keys, and ending at
                // GiftActivity when GDialogEnabled is false.
                if (mFirebaseRemoteConfig.getBoolean("GDialogEnabled")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_offer, null);
                    TextView heading = dialog_view.findViewById(R.id.heading);
                    TextView detail = dialog_view.findViewById(R.id.detail);
                    ImageView imageView = dialog_view.findViewById(R.id.image);

                    if (!mFirebaseRemoteConfig.getString("G_dialog_image").equals("null")) {
                        Glide.with(this).load(mFirebaseRemoteConfig.getString("G_dialog_image")).placeholder(R.drawable.imageplaceholder).into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    heading.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("G_dialog_heading")));
                    detail.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("G_dialog_detail")));
                    builder.setView(dialog_view);
                    AlertDialog dialog = builder.create();
                    dialog.setCancelable(false);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_view.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    Button actionBtn = dialog_view.findViewById(R.id.actionBtn);

                    actionBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            String url = mFirebaseRemoteConfig.getString("G_dialog_path");
                            if (mFirebaseRemoteConfig.getBoolean("G_dialog_user")) {
                                url += "?id=" + Session.getUserData("userId", getApplicationContext());
                            }
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } catch (Exception es) {
                                    dialog.dismiss();
                                }

                            }


                        }
                    });
                    dialog.show();
                } else {
                    intent = new Intent(getApplicationContext(), GiftActivity.class);
                    startActivity(intent);
                    Utils.animateActivity(this);
                }
                break;
            case R.id.inviteBtn:
                intent = new Intent(getApplicationContext(), InviteFriendActivity.class);
                startActivity(intent);
                Utils.animateActivity(this);
                break;
            case R.id.spinwheel:
                intent = new Intent(getApplicationContext(), SpinnerActivity.class);
                // The spin result comes back through onActivityResult with REFRESH_CODE,
                // refreshing the balance when the result code is 1.
                startActivityForResult(intent, REFRESH_CODE);
                Utils.animateActivity(this);

                break;
            case R.id.powerups:
                intent = new Intent(getApplicationContext(), PowerupActivity.class);
                startActivity(intent);
                Utils.animateActivity(this);

                break;
            // finish() removes this activity after GameModeActivity starts, so it is not waiting
            // underneath; onCreate runs again if it is opened later.
            case R.id.quiz_battle:
                intent = new Intent(MainActivity.this, GameModeActivity.class);
                startActivity(intent);
                finish();
                Utils.animateActivity(this);
                break;
            case R.id.randomCall:
                intent = new Intent(getApplicationContext(), SearchActivity.class);
                startActivity(intent);
                Utils.animateActivity(this);
                break;
            case R.id.notification:

                // Opens a rating dialog with threshold 4; text sent from its feedback form goes to
                // sendFeedback.
                new RatingDialog.Builder(this)

                        .threshold(4)
                        .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                            @Override
                            public void onFormSubmitted(String feedback) {
                                //on feedback submitted
                                sendFeedback(feedback);

                            }
                        })
                        .build()
                        .show();

                break;
            case R.id.setting:

                showSettings();

                break;
            // Opens the math game with fixed extras that MixedLevelActivity reads, then finishes
            // this activity as the quiz_battle case does.
            case R.id.mathfun:
                intent = new Intent(MainActivity.this, MixedLevelActivity.class);

                intent.putExtra("TITLE", getString(R.string.title_find_missing));
                intent.putExtra("ID", 7);
                intent.putExtra("THEME_POSITION", 1);
                intent.putExtra("Main_position", 5);
                startActivity(intent);
                finish();
                Utils.animateActivity(this);
                break;
            case R.id.inviteLeaderboard:
                intent = new Intent(getApplicationContext(), InviteLeaderboardsActivity.class);
                startActivity(intent);
                Utils.animateActivity(this);
                break;
            case R.id.leaderboard:
                // A logged-out user gets no response from this tile.
                if (Session.isLogin(getApplicationContext())) {
                    intent = new Intent(getApplicationContext(), LeaderBoardActivity.class);
                    startActivity(intent);
                    Utils.animateActivity(this);
                }
                break;
            case R.id.offerIcon:
                GetOfferStatus();
                break;
        }

    }

    /**
     * Loads the poll offered for the stored country and opens it in showPoll. It posts the access
     * key, the get-offer flag, the user id and the country that GetUserStatus stored, so it relies
     * on an earlier status reply. A reply with error true only closes the overlay, and no dialog
     * opens.
     */
    public void GetOfferStatus() {
        progress.show();

        StringRequest request = new StringRequest(Request.Method.POST, Constant.OFFER_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject object = null;
                try {
                    if (progress.isShowing())
                        progress.dismiss();
                    object = new JSONObject(response);
                    if (!object.getBoolean("error")) {
                        Log.e("res", response);
                        JSONObject offer = object.getJSONObject("data").getJSONObject("offer");
                        int id = offer.getInt("id");
                        // Defaults used when the reply has no counter: both counts "0", no vote
                        // and no selection.
                        String a1Counts = "0", a2Counts = "0", selection = "";
                        boolean alreadyVoted = false;
                        // Example: a counter with A_Counts "5", B_Counts "3", a voterid and
                        // selection "b" gives counts 5 and 3, alreadyVoted true and selection "b".
                        // A null voterid keeps alreadyVoted false and the selection empty.
                        if (!object.getJSONObject("data").isNull("counter")) {
                            JSONObject counter = object.getJSONObject("data").getJSONObject("counter");
                            if (counter != null) {
                                a1Counts = counter.getString("A_Counts");
                                a2Counts = counter.getString("B_Counts");
                                if (!counter.isNull("voterid")) {
                                    alreadyVoted = true;
                                    selection = counter.getString("selection");
                                }
                            }
                        }
                        // A missing offer field throws JSONException before showPoll, so no dialog
                        // appears and the error is only logged.
                        showPoll(id, offer.getString("answer1"), offer.getString("answer2"), offer.getString("vs_icon"),
                                offer.getString("poll_title"), offer.getString("poll_desc"), a1Counts, a2Counts, offer.getString("instructions"),
                                offer.getBoolean("showVoters"), alreadyVoted, selection);

                    }
                } catch (JSONException e) {
                    Log.e("err", e.getLocalizedMessage());
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progress.isShowing())
                    progress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_OFFER_BY_COUNTRY, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put(Constant.COUNTRY, Session.getUserData("country", getApplicationContext()));
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);

    }


    /**
     * Records the user's choice, "a" or "b", for the given offer id. The reply is only parsed and
     * logged; the poll view is updated locally by showPoll's click handlers, not from this reply.
     */
    public void SetOfferStatus(int id, String selection) {
        progress.show();

        StringRequest request = new StringRequest(Request.Method.POST, Constant.OFFER_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject object = null;
                try {
                    if (progress.isShowing())
                        progress.dismiss();
                    object = new JSONObject(response);
                    if (!object.getBoolean("error")) {
                        Log.e("res", response);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progress.isShowing())
                    progress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.SET_OFFER_BY_COUNTRY, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("offer_id", String.valueOf(id));
                params.put("selection", selection);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);

    }

    /**
     * Builds and shows the poll dialog. It starts loading a full-page ad and a banner inside the
     * dialog, fills in the images and texts, and dims the answer matching an earlier selection.
     * Only for users who have not voted does a tap on either answer close the dialog, post the
     * vote and show the full-page ad if it loaded in time.
     */
    void showPoll(int id, String a1, String a2, String vsIcon,
                  String pollTitle, String pollDesc, String a1Counts, String a2Counts, String instructions,
                  boolean showVoters, boolean alreadyVoted, String selection) {
        Log.e("alreadyVoted", alreadyVoted + "");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialog_view = LayoutInflater.from(this).inflate(R.layout.poll_dialog, null);
        builder.setView(dialog_view);
        AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A new interstitial is created for each poll and starts loading at once, so it may be
        // ready by the time an answer is tapped. Its listener callbacks are empty.
        final MoPubInterstitial mInterstitial = new MoPubInterstitial(this, getString(R.string.homepage_fullpage_unit));
        mInterstitial.load();
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {

            }
        });
        // The banner unit id is set before loadAd, and the banner's click callback enforces the
        // click limit below.
        MoPubView bannerView = dialog_view.findViewById(R.id.ad);
        bannerView.setAdUnitId(getString(R.string.homepage_banner_unit));
        bannerView.loadAd();
        bannerView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {

            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {


            }

            @Override
            public void onBannerClicked(MoPubView banner) {

                // Too many banner clicks within 30 minutes blocks the account
                long clickTime = new Date().getTime();
                // A stored time of 0 means no click has been recorded yet. The first click
                // therefore starts the window at now and counts as one.
                if (Session.getClickTime(getApplicationContext()) == 0) {
                    Session.setClickTime(getApplicationContext(), clickTime);
                }
                // A negative gap, from a clock set back, changes nothing. Because the stored time
                // moves to each new click, the 30-minute window of 1,800,000 ms is measured
                // between consecutive clicks, not from the first one.
                if (clickTime - Session.getClickTime(getApplicationContext()) >= 0) {
                    if (clickTime - Session.getClickTime(getApplicationContext()) < 1800 * 1000) {
                        Session.setClickTime(getApplicationContext(), clickTime);
                        // Worked example with CLICK_COUNT set to 3: clicks at 0, 10 and 20 minutes
                        // raise the count to 1, 2 and 3. A fourth click at 25 minutes finds 3,
                        // which is not below 3, and takes the blocking branch.
                        if (Session.getClickCount(getApplicationContext()) < Constant.CLICK_COUNT) {
                            Session.setClickCount(getApplicationContext(), Session.getClickCount(getApplicationContext()) + 1);
                        } else {
                            // Blocking reports through Utils.postAdFail, signs out, clears the
                            // session and resets the count. It then opens login and closes the
                            // activities of this affinity.
                            Utils.postAdFail(MainActivity.this);
                            FirebaseAuth.getInstance().signOut();
                            Session.clearUserSession(MainActivity.this);
                            Session.setClickCount(getApplicationContext(), 0);
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            finishAffinity();
                            FBToast.errorToast(MainActivity.this, "Account blocked due to ad bombarding.", FBToast.LENGTH_LONG);
                        }

                    } else {
                        // A gap of 30 minutes or more restarts the window at this click with the
                        // count at 0, so this click itself is not counted.
                        Session.setClickTime(getApplicationContext(), clickTime);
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
        dialog.show();
        final ImageView answer1 = dialog_view.findViewById(R.id.answer1);
        final ImageView answer2 = dialog_view.findViewById(R.id.answer2);
        final ImageView vs_icon = dialog_view.findViewById(R.id.vs_icon);
        answer1.setVisibility(View.VISIBLE);
        answer2.setVisibility(View.VISIBLE);
        vs_icon.setVisibility(View.VISIBLE);
        dialog_view.findViewById(R.id.msg).setVisibility(View.VISIBLE);
        dialog_view.findViewById(R.id.poll_title).setVisibility(View.VISIBLE);
        dialog_view.findViewById(R.id.poll_desc).setVisibility(View.VISIBLE);
        // Vote counts are shown only when showVoters is true, though their texts are filled in
        // either way.
        if (showVoters) {
            dialog_view.findViewById(R.id.vote1).setVisibility(View.VISIBLE);
            dialog_view.findViewById(R.id.vote2).setVisibility(View.VISIBLE);
        } else {
            dialog_view.findViewById(R.id.vote1).setVisibility(View.GONE);
            dialog_view.findViewById(R.id.vote2).setVisibility(View.GONE);
        }
        dialog_view.findViewById(R.id.instructions).setVisibility(View.VISIBLE);
        dialog_view.findViewById(R.id.linearLayout7).setVisibility(View.VISIBLE);
        dialog_view.findViewById(R.id.animation_view2).setVisibility(View.VISIBLE);
        dialog_view.findViewById(R.id.close).setVisibility(View.VISIBLE);
        dialog_view.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        Glide.with(this).load(a1).placeholder(R.drawable.imageplaceholder).into(answer1);
        Glide.with(this).load(a2).placeholder(R.drawable.imageplaceholder).into(answer2);
        Glide.with(this).load(vsIcon).into(vs_icon);
        ((TextView) dialog_view.findViewById(R.id.poll_title)).setText(pollTitle);
        ((TextView) dialog_view.findViewById(R.id.poll_desc)).setText(pollDesc);
        ((TextView) dialog_view.findViewById(R.id.vote1)).setText("Votes: " + a1Counts);
        ((TextView) dialog_view.findViewById(R.id.vote2)).setText("Votes: " + a2Counts);
        ((TextView) dialog_view.findViewById(R.id.instructions)).setText(instructions);
        // An earlier selection of "a" dims answer1 to half opacity; any other non-empty value dims
        // answer2.
        if (!selection.isEmpty()) {
            if (selection.equals("a")) {
                answer1.setAlpha(0.5f);
            } else {
                answer2.setAlpha(0.5f);
            }
        }
        // A user who already voted gets no answer listeners, so for them the dialog is read-only.
        if (!alreadyVoted) {
            answer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the vote is posted, and SetOfferStatus shows
                    // the shared progress overlay until its reply arrives.
                    dialog.dismiss();
                    if (mInterstitial.isReady()) {
                        SetOfferStatus(id, "a");
                        mInterstitial.show();
                    } else {
                        SetOfferStatus(id, "a");
                    }
                    // These changes apply to the views of the already dismissed dialog. The shown
                    // count adds one locally, so "5" becomes "Votes: 6", and a1Counts must be
                    // numeric for Long.parseLong.
                    dialog_view.findViewById(R.id.animation_view2).setVisibility(View.GONE);
                    answer2.setOnClickListener(null);
                    answer1.setOnClickListener(null);
                    answer2.setAlpha(0.1f);
                    ((TextView) dialog_view.findViewById(R.id.vote1)).setText("Votes: " + (Long.parseLong(a1Counts) + 1));

                }
            });
            // Votes "b" for the second answer: it posts the vote and shows the interstitial when
            // it has loaded.
            answer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (mInterstitial.isReady()) {
                        SetOfferStatus(id, "b");
                        mInterstitial.show();
                    } else {
                        SetOfferStatus(id, "b");
                        dialog_view.findViewById(R.id.animation_view2).setVisibility(View.GONE);
                        answer2.setOnClickListener(null);
                        answer1.setOnClickListener(null);
                        answer1.setAlpha(0.1f);
                        ((TextView) dialog_view.findViewById(R.id.vote2)).setText("Votes: " + (Long.parseLong(a2Counts) + 1));

                    }


                }
            });
        }

    }

    /**
     * Runs Utils.btnClick on the view first, then opens the leaderboard only for a logged-in user.
     */
    public void LeaderBoard(View v) {
        Utils.btnClick(v, this);
        if (Session.isLogin(this)) {
            Intent intent = new Intent(MainActivity.this, LeaderBoardActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Shows the sign-out confirmation from Utils only when a user is logged in.
     */
    public void Logout(View v) {
        Utils.btnClick(v, MainActivity.this);
        if (Session.isLogin(this)) {
            Utils.SignOutWarningDialog(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on every return to this screen, but only with a network connection. It shows the
     * payment dialog when paymentState is "1" and toggles the daily-question and spin badges from
     * Session. For a logged-in user it then either renders coins, avatar and offer icon from
     * Session or asks the server through GetUserStatus.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.isNetworkAvailable(this)) {

            // Any exception from this check, for example a null stored value, is ignored so the
            // rest of onResume still runs.
            try {
                if (Session.getUserData("paymentState", this).equals("1")) {
                    showPaymentDialog();
                }
            } catch (Exception e) {
            }
            if (Session.getUserData("dailyQuestion", this).equals("true")) {
                binding.dailyQuestionCounter.setVisibility(View.VISIBLE);
            } else {
                binding.dailyQuestionCounter.setVisibility(View.GONE);
            }

            // No code in this class writes spinCheck; the badge follows whatever Session holds.
            if (Session.getUserData("spinCheck", this).equals("true")) {
                binding.spinCounter.setVisibility(View.VISIBLE);
            } else {
                binding.spinCounter.setVisibility(View.GONE);
            }

            if (Session.isLogin(getApplicationContext())) {
                // getIntent is the launch intent, and this class never calls setIntent. So when
                // "default" is true, every resume of this instance uses cached values, and the
                // server is asked only through onActivityResult.
                if (getIntent().getBooleanExtra("default", false)) {
                    coins_txt.setText(Session.getUserData("coins", this));
                    Glide.with(this).load(Session.getUserData(Constant.PROFILE, this)).into(profile_image);
                    // A null offer_icon leaves the icon as it is; an empty one, stored for a JSON
                    // null, hides it.
                    if (Session.getUserData("offer_icon", this) != null) {
                        if (Session.getUserData("offer_icon", this).isEmpty()) {
                            offerIcon.setVisibility(View.GONE);
                        } else {
                            offerIcon.setVisibility(View.VISIBLE);
                            Glide.with(this).load(Session.getUserData("offer_icon", this)).into(offerIcon);
                        }
                    }
                } else {
                    GetUserStatus();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * resultCode is compared with the literal 1, which is Activity.RESULT_FIRST_USER. A child that
     * finishes with RESULT_OK (-1) or RESULT_CANCELED (0) does not trigger a refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REFRESH_CODE && resultCode == 1) {
            GetUserStatus();
        }

    }

    /**
     * Required by JitsiMeetActivityInterface. The body is empty, so the listener is never called
     * from here.
     */
    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {

    }
}
