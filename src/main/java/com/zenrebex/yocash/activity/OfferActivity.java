/*
 * Shows a launch-time promotional screen whose content and behaviour come entirely from Firebase
 * Remote Config, or forwards straight to the main screen when the feature flag is off. Flags
 * decide whether the image and the action button appear; heading and detail text are always filled
 * from remote strings. The action button either opens an in-app screen chosen by a keyword or
 * opens the configured path as a link, optionally with the user id appended. Both the close button
 * and the disabled case start MainActivity with the "default" extra and end the task's existing
 * activities.
 */
package com.zenrebex.yocash.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenrebex.yocash.MathGame.ui.MixedLevelActivity;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.RandomCall.SearchActivity;
import com.zenrebex.yocash.SpinnerActivity;
import com.zenrebex.yocash.databinding.ActivityOfferBinding;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;

public class OfferActivity extends AppCompatActivity {

    /**
     * View binding created in onCreate; it is null until then, so no view access may happen
     * earlier.
     */
    ActivityOfferBinding binding;
    /**
     * Remote Config singleton; nothing is fetched here, so every read returns the values already
     * activated or the defaults.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.transparentStatusAndNavigation(OfferActivity.this);
        binding = ActivityOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // When this flag is false the else branch below forwards at once and none of the views are
        // set up.
        if (mFirebaseRemoteConfig.getBoolean("front_dialog_enabled")) {
            if (mFirebaseRemoteConfig.getBoolean("front_dialog_image_enabled")) {
                Glide.with(OfferActivity.this)
                        .load(mFirebaseRemoteConfig.getString("front_dialog_detail_image"))
                        .placeholder(R.drawable.imageplaceholder)
                        .into(binding.image);
            } else {
                // Hiding the view with GONE also removes its space, so the heading moves up when
                // no image is configured.
                binding.image.setVisibility(View.GONE);
            }
            // Parsed as HTML so the remote strings can carry simple markup such as bold text or
            // line breaks.
            binding.heading.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("front_dialog_heading")));
            binding.detail.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("front_dialog_detail")));
            binding.closeBtn.setOnClickListener(v -> {
                Intent intent = new Intent(OfferActivity.this, MainActivity.class);
                intent.putExtra("default", true);
                startActivity(intent);
                // finishAffinity ends this activity and those below it in the task, so pressing
                // back from MainActivity cannot return to this screen.
                finishAffinity();
                Utils.animateActivity(OfferActivity.this);
            });

            if (mFirebaseRemoteConfig.getBoolean("front_dialog_has_action")) {
                binding.actionBtn.setText(mFirebaseRemoteConfig.getString("front_dialog_click"));
                binding.actionBtn.setOnClickListener(v -> {
                    // True means front_dialog_path holds a screen keyword; false means it holds a
                    // link to open with ACTION_VIEW.
                    if (mFirebaseRemoteConfig.getBoolean("front_dialog_internal")) {
                        Intent intent = null;
                        // The keyword is lowercased first, so "Spin" becomes "spin" and opens
                        // SpinnerActivity. This screen is not finished, so back returns to it.
                        switch (mFirebaseRemoteConfig.getString("front_dialog_path").toLowerCase()) {
                            case "quiz":
                                intent = new Intent(OfferActivity.this, GameModeActivity.class);
                                break;
                            case "call":
                                intent = new Intent(OfferActivity.this, SearchActivity.class);
                                break;
                            case "math":
                                intent = new Intent(OfferActivity.this, MixedLevelActivity.class);
                                break;
                            case "spell":
                                // Fully qualified because the simple name MainActivity already
                                // refers to the main screen in this package.
                                intent = new Intent(OfferActivity.this, com.zenrebex.yocash.SpellGame.MainActivity.class);
                                break;
                            case "spin":
                                intent = new Intent(OfferActivity.this, SpinnerActivity.class);
                                break;
                            case "gift":
                                intent = new Intent(OfferActivity.this, GiftActivity.class);
                                break;
                            case "leaderboard":
                                intent = new Intent(OfferActivity.this, LeaderBoardActivity.class);
                                break;
                            case "invite":
                                intent = new Intent(OfferActivity.this, InviteFriendActivity.class);
                                break;
                        }
                        // Unknown paths from the remote config open nothing
                        if (intent != null) {
                            startActivity(intent);
                        }
                    } else {
                        String url = mFirebaseRemoteConfig.getString("front_dialog_path");
                        // With this flag on, a configured path P becomes P?id=<stored userId>, so
                        // the opened page receives the user's id.
                        if (mFirebaseRemoteConfig.getBoolean("front_dialog_user")){
                            url+= "?id=" + Session.getUserData("userId", getApplicationContext());
                        }
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // FLAG_ACTIVITY_NO_HISTORY keeps the opened activity off the history
                            // stack once the user navigates away from it.
                            intent.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            try {
                                Intent intent = new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                intent.addFlags(
                                        Intent.FLAG_ACTIVITY_NO_HISTORY
                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } catch (ActivityNotFoundException es) {
                                // Reached when no installed app handles the link; the user sees a
                                // short notice instead of the app crashing.
                                Toast.makeText(OfferActivity.this, "No app can open this link.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            } else {
                // Without an action only the close button remains, so the screen can just be read
                // and dismissed.
                binding.actionBtn.setVisibility(View.GONE);
            }

        } else {
            // Same intent as the close button, so with the feature disabled the user goes straight
            // to the main screen.
            Intent intent = new Intent(OfferActivity.this, MainActivity.class);
            intent.putExtra("default", true);
            startActivity(intent);
            finishAffinity();
            Utils.animateActivity(OfferActivity.this);
        }
    }
}
