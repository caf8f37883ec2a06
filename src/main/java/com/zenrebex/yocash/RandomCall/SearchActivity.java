/*
 * Lets the user browse, search and create call groups and start a random call. Each of these is a
 * POST to one endpoint through the app's Volley queue, and the screen runs banner, rewarded-video
 * and interstitial ads around them. onCreate wires every button, loads the first page of groups
 * and starts all three ad loads. The rewarded-video listener, registered once in loadRewardedAd,
 * uses the loadAd and didWatchedAd flags to decide when GetCallRoom runs. Paging state (itemId,
 * arrayLength, loadingMore, viewMore) is shared by LoadGroups, loadingComplete and the scroll
 * listener, and CreateNewGroup resets it before reloading.
 */
package com.zenrebex.yocash.RandomCall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zenrebex.yocash.Payment;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.activity.LoginActivity;
import com.zenrebex.yocash.databinding.ActivitySearchBinding;
import com.zenrebex.yocash.databinding.DialogSearchGroupsBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.tfb.fbtoast.FBToast;
import com.todkars.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {
    ActivitySearchBinding binding;
    /**
     * One HUD instance is shown and dismissed by every request and ad callback in this class.
     */
    KProgressHUD progress;
    /**
     * Loaded in loadFullPageAd. It is reloaded after each dismissal and 5 seconds after each
     * failure, and destroyed in onDestroy.
     */
    public MoPubInterstitial mInterstitial;
    MoPubRewardedVideoListener rewardedVideoListener;
    /**
     * Set to true only after a tap on the watch button found no cached video and started a load.
     * The load-success callback then plays the video, and the load-failure callback clears the
     * flag and starts the call without a reward.
     */
    boolean loadAd = false;
    /**
     * Sent to CallActivity as the "randomCall" extra when the server answers with a new room. It
     * becomes false only when a video the user was waiting for fails to load.
     */
    boolean didWatchedAd = true;

    /**
     * Paging cursor. It is sent as the "itemId" parameter and overwritten by the "itemId" of each
     * successful page response. CreateNewGroup sets it back to 0 so the reload starts from the
     * first page.
     */
    private int itemId = 0;
    /**
     * Size of the last page's "data" array. LoadGroups resets it to 0 before parsing, so an error
     * flag or a parse failure leaves it at 0, and loadingComplete compares it with 10.
     */
    private int arrayLength = 0;
    /**
     * True while a scroll-triggered page request is in flight. While it is true, LoadGroups
     * appends to groups instead of clearing the list first.
     */
    private Boolean loadingMore = false;
    /**
     * Set by loadingComplete when the last page was full. The scroll listener only requests
     * another page while it is true.
     */
    private Boolean viewMore = false;
    GroupsAdapter adapter;
    /**
     * Backs the main list's adapter. The search dialog builds a separate list and adapter, so
     * search results never replace these groups.
     */
    ArrayList<GroupModel> groups;
    int loadedGroupCount = 0;
    boolean loaded = true;
    /**
     * Refreshed from the list's layout manager each time the outer scroll view reaches the bottom
     * while scrolling down.
     */
    int pastVisibleItems = 0, visibleItemCount = 0, totalItemCount = 0;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    private ArrayList<Payment> itemsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.HideNavigationBar(this);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Not cancellable, so the user cannot dismiss the spinner while a request or an ad load is
        // pending.
        progress = KProgressHUD.create(SearchActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // All three ad loads start here, before any button can be tapped, so the rewarded-video
        // listener is already registered when the call button is first used.
        loadMediumAd();
        loadRewardedAd();
        loadFullPageAd();
        // create search group dialogue box
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh dialog with its own list and adapter, so results from an
                // earlier search do not show in a new dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                // This local binding shadows the activity's field, so inside this listener binding
                // refers to the dialog's views.
                DialogSearchGroupsBinding binding = DialogSearchGroupsBinding.inflate(getLayoutInflater());
                builder.setView(binding.getRoot());
                final AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final ArrayList<GroupModel> groups = new ArrayList<>();
                GroupsAdapter adapter = new GroupsAdapter(SearchActivity.this, groups);
                // The second argument is the item layout the shimmer placeholders use while
                // results load.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1), R.layout.group_layout_sample);
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setAdapter(adapter);
                binding.searchBox.setOnEditorActionListener(new EditText.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the keyboard's search action is handled. Returning true consumes
                        // it, and any other action returns false so the default handling still
                        // runs.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            String query = binding.searchBox.getText().toString();
                            // An empty query and queries of one or two characters only set an
                            // error on the box. For example, "ab" is rejected and "abc" is
                            // searched.
                            if (query.length() == 0) {
                                binding.searchBox.setError("Please type something to search.");
                            } else if (query.length() < 3) {
                                binding.searchBox.setError("Minimum 3 characters required.");
                            } else {
                                SearchGroups(query, adapter, groups, binding.recyclerView);
                            }

                            return true;
                        }
                        return false;
                    }
                });
                binding.closeBtn.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                // Applies the same length checks as the keyboard action, so both entry points send
                // only queries of three or more characters.
                binding.searchBtn.setOnClickListener(v -> {
                    String query = binding.searchBox.getText().toString();
                    if (query.length() == 0) {
                        binding.searchBox.setError("Please type something to search.");
                    } else if (query.length() < 3) {
                        binding.searchBox.setError("Minimum 3 characters required.");
                    } else {
                        SearchGroups(query, adapter, groups, binding.recyclerView);
                    }
                });
                dialog.show();
            }
        });
        binding.backBtn.setOnClickListener(view -> {
            finish();
        });
        // open call history
        binding.infoBtn.setOnClickListener(view -> {
            startActivity(new Intent(SearchActivity.this, HistoryActivity.class));
        });

        // initialize firebase remote config to get data
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // open call dialogue if allow
        if (mFirebaseRemoteConfig.getBoolean("call_dialog_enabled")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
            final View customLayout = LayoutInflater.from(SearchActivity.this).inflate(R.layout.dialog_offer, null);
            TextView textView = customLayout.findViewById(R.id.heading);
            TextView detail = customLayout.findViewById(R.id.detail);
            ImageView imageView = customLayout.findViewById(R.id.image);
            if (mFirebaseRemoteConfig.getBoolean("call_dialog_image_enabled")) {
                // Glide shows the placeholder drawable until the image at the configured address
                // arrives.
                Glide.with(SearchActivity.this).load(mFirebaseRemoteConfig.getString("call_dialog_image")).placeholder(R.drawable.imageplaceholder).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
            // The heading and detail strings are parsed as HTML, so markup in the config values is
            // rendered, not shown as text.
            textView.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("call_dialog_heading")));
            detail.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("call_dialog_detail")));
            builder.setView(customLayout);
            final AlertDialog dialog = builder.create();
            // Because the dialog cannot be cancelled, only the close button or the action button
            // removes it.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customLayout.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If call_dialog_dismiss is false, closing the dialog also finishes this
                    // screen.
                    if (mFirebaseRemoteConfig.getBoolean("call_dialog_dismiss")) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            Button actionBtn = customLayout.findViewById(R.id.actionBtn);
            // Without call_dialog_has_action the action button is hidden, which leaves the close
            // button as the only way out.
            if (mFirebaseRemoteConfig.getBoolean("call_dialog_has_action")) {
                actionBtn.setText(mFirebaseRemoteConfig.getString("call_dialog_click"));
                actionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                actionBtn.setVisibility(View.GONE);
            }
            dialog.show();
        }


        // The main list and its adapter must exist before LoadGroups, because the response handler
        // clears this list and loadingComplete notifies this adapter.
        groups = new ArrayList<>();
        adapter = new GroupsAdapter(this, groups);
        final LinearLayoutManager groupManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(groupManager, R.layout.group_layout_sample);
        // The shimmer stays visible until a response without the error flag hides it in
        // LoadGroups.
        binding.recyclerView.showShimmer();
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // load the groups from server
        LoadGroups();

        binding.callBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                final View dialogView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.watchad_dialog, viewGroup, false);
                final AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                // The title feature is removed before show so the custom layout fills the dialog.
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setCancelable(true);
                TextView watchAd = dialogView.findViewById(R.id.watchadBtn);
                TextView adDesc = dialogView.findViewById(R.id.adReward);
                // The reward line shows one call, which is what a completed video unlocks through
                // GetCallRoom.
                adDesc.setText("x1 Call");
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                watchAd.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // A cached video plays at once, and its completion reaches
                        // onRewardedVideoCompleted. Otherwise the HUD is shown and a load is
                        // started with loadAd set, so the load callbacks either play the video or
                        // fall back to a call.
                        if (MoPubRewardedVideos.hasRewardedVideo(getString(R.string.call_rewarded_video_unit))) {
                            MoPubRewardedVideos.showRewardedVideo((getString(R.string.call_rewarded_video_unit)));
                        } else {
                            didWatchedAd = true;
                            if (!progress.isShowing()) {
                                progress.show();
                            }
                            if (MoPubRewardedVideos.hasRewardedVideo(getString(R.string.call_rewarded_video_unit))) {
                                MoPubRewardedVideos.showRewardedVideo((getString(R.string.call_rewarded_video_unit)));
                            } else {
                                MoPubRewardedVideos.loadRewardedVideo(getString(R.string.call_rewarded_video_unit));
                                loadAd = true;
                            }
                        }
                        // Runs in every branch, so the dialog closes as soon as the choice is
                        // made.
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();

            }
        });


        binding.createBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                View dialogView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.new_group_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setView(dialogView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.setTitle("New Group");
                // This text is informational only; the click handler below checks nothing but the
                // name length.
                alertDialog.setMessage("- Group should not contain any vulgar or hate speech activity.\n- Any illegal activity in group can lead to permanent ban of user.\n- 5 coins required for creating each group.");
                Button create = dialogView.findViewById(R.id.createBtn);
                EditText groupName = dialogView.findViewById(R.id.groupNameBox);
                create.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Accepted names are 6 to 25 characters long. A 5-character name is
                        // rejected, "abcdef" (6) is accepted, and a 26-character name is rejected.
                        if (groupName.getText().length() == 0) {
                            groupName.setError("Group name cannot be empty.");
                        } else if (groupName.getText().length() < 6) {
                            groupName.setError("Group name must be greater than 6 characters.");
                        } else if (groupName.getText().length() > 25) {
                            groupName.setError("Group name must be less than 25 characters.");
                        } else {
                            // proceed create new group
                            progress.show();
                            CreateNewGroup(groupName.getText().toString());
                            alertDialog.dismiss();
                        }
                    }
                });
                alertDialog.show();
            }
        });
        // Nested scrolling is off for the list, so the outer NestedScrollView does the scrolling
        // and paging is detected from its position. Example: content 2000 px tall in an 800 px
        // view fires at scrollY 1200 or more, but only while moving down.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View content = view.getChildAt(view.getChildCount() - 1);
            if (content != null) {
                if (scrollY >= (content.getMeasuredHeight() - view.getMeasuredHeight()) && scrollY > oldScrollY) {
                    visibleItemCount = groupManager.getChildCount();
                    totalItemCount = groupManager.getItemCount();
                    // These three values are read from the main list's manager, not from the
                    // search dialog's list.
                    pastVisibleItems = groupManager.findFirstVisibleItemPosition();
                    // loadingMore stays true until the page request ends, so repeated scroll events
                    // at the bottom queue at most one page request.
                    if (!loadingMore) {
                        // The last item counts as reached when the first visible position plus the
                        // visible count covers the total. For example, first visible 3 plus 7
                        // children reaches 10 of 10 items.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // viewMore is false after a short page, so once the server sends fewer
                            // than 10 groups, scrolling to the bottom asks for nothing more.
                            if (viewMore) {
                                loadingMore = true;
                                Log.e("...", "Last Item Wow !");
                                LoadGroups();
                            }
                        }
                    }
                }
            }
        });
    }

    void loadMediumAd() {
        // The banner's card is revealed only in onBannerLoaded, so a failed banner leaves nothing
        // on screen.
        binding.adView.setAdUnitId(getString(R.string.game_mode_medium_ad));
        binding.adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(@NonNull MoPubView banner) {
                binding.cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            }

            @Override
            public void onBannerClicked(MoPubView banner) {
                // Counts banner clicks that fall within 30 minutes (1,800,000 ms) of the previous
                // counted click. A stored time of 0 means no click was recorded yet, so the first
                // click stores now and is counted.
                long currentTime = new Date().getTime();
                if (Session.getClickTime(getApplicationContext()) == 0) {
                    Session.setClickTime(getApplicationContext(), currentTime);
                }

                // more clicks than allowed within half an hour block the account
                if (currentTime - Session.getClickTime(getApplicationContext()) >= 0L) {
                    if (currentTime - Session.getClickTime(getApplicationContext()) < 1800000L) {
                        // The stored time moves to every counted click, so the 30-minute window is
                        // measured from the latest click, not the first. Clicks at 0, 20 and 45
                        // minutes all count.
                        Session.setClickTime(getApplicationContext(), currentTime);
                        if (Session.getClickCount(getApplicationContext()) < Constant.CLICK_COUNT) {
                            Session.setClickCount(getApplicationContext(), Session.getClickCount(getApplicationContext()) + 1);
                        } else {
                            Utils.postAdFail(SearchActivity.this);
                            FirebaseAuth.getInstance().signOut();
                            Session.clearUserSession(SearchActivity.this);
                            Session.setClickCount(getApplicationContext(), 0);
                            startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                            SearchActivity.this.finishAffinity();
                            FBToast.errorToast(SearchActivity.this, "Account blocked due to ad bombarding.", Toast.LENGTH_LONG);
                        }
                    } else {
                        // A click 30 minutes or more after the last counted one restarts the
                        // window with a count of 0. For example, a click at 55 minutes after one
                        // at 20 minutes resets the count.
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

    // load rewarded ad
    void loadRewardedAd() {
        // MoPubRewardedVideos keeps one listener for the app, registered below. It must be set
        // before the call button's first load, or the load callbacks here would not run.
        rewardedVideoListener = new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(String adUnitId) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                // When the user was not waiting, the loaded video stays cached and the next tap
                // finds it through hasRewardedVideo.
                if (loadAd) {
                    if (MoPubRewardedVideos.hasRewardedVideo(getString(R.string.call_rewarded_video_unit))) {
                        if (loadAd) {
                            MoPubRewardedVideos.showRewardedVideo(getString(R.string.call_rewarded_video_unit));
                        }
                    }
                }
            }

            @Override
            public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                // Only a load the user was waiting on falls back to a call without reward.
                // didWatchedAd becomes false, so a newly created room opens with randomCall false.
                // Clearing loadAd stops later failures from starting calls.
                if (loadAd) {
                    loadAd = false;
                    didWatchedAd = false;
                    binding.callBtn.setVisibility(View.GONE);
                    findViewById(R.id.searchLayout).setVisibility(View.VISIBLE);
                    GetCallRoom();
                    FBToast.errorToast(SearchActivity.this, "Sorry, Ad not available.", Toast.LENGTH_SHORT);
                }
                // Runs on every failure while this screen lives, whether or not the user was
                // waiting, so another video is being fetched for the next tap.
                if (!isDestroyed()) {
                    MoPubRewardedVideos.loadRewardedVideo(getString(R.string.call_rewarded_video_unit));
                }
            }

            @Override
            public void onRewardedVideoStarted(String adUnitId) {

            }

            @Override
            public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {

            }

            @Override
            public void onRewardedVideoClicked(String adUnitId) {

            }

            @Override
            public void onRewardedVideoClosed(String adUnitId) {

            }

            @Override
            public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                // Only a successful reward starts the search. The search layout stays visible
                // until GetCallRoom's delayed step or its error path hides it.
                if (reward.isSuccessful()) {
                    didWatchedAd = true;
                    binding.callBtn.setVisibility(View.GONE);
                    findViewById(R.id.searchLayout).setVisibility(View.VISIBLE);
                    GetCallRoom();
                }
            }
        };
        MoPubRewardedVideos.setRewardedVideoListener(rewardedVideoListener);
    }

    // load fullpage ad
    void loadFullPageAd() {
        mInterstitial = new MoPubInterstitial(this, getString(R.string.call_fullpage_unit));
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // A failed interstitial is retried every 5 seconds on the thread that created this
                // Handler, until a load succeeds.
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
                // Reloading right after dismissal keeps a fresh interstitial ready.
                mInterstitial.load();
            }
        });
        mInterstitial.load();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes before calling super, so up navigation always leaves this screen.
        finish();
        return super.onSupportNavigateUp();
    }

    // method to search groups by string
    void SearchGroups(String search, GroupsAdapter adapter, ArrayList<GroupModel> groups, ShimmerRecyclerView recyclerView) {
        recyclerView.showShimmer();
        progress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.CALLS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progress.dismiss();
                Log.e("response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean error = jsonObject.getBoolean("error");
                    // The shimmer is hidden before the error flag is checked, so a "no groups"
                    // reply also shows the empty list.
                    if (recyclerView.isShimmerShowing()) {
                        recyclerView.hideShimmer();
                    }
                    if (!error) {
                        // The list is cleared only on a successful reply. A failed search keeps
                        // the previous results on screen.
                        groups.clear();
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            GroupModel model = new GroupModel();
                            model.setId(data.getJSONObject(i).getInt("id"));
                            model.setName(data.getJSONObject(i).getString("name"));
                            model.setMembers(data.getJSONObject(i).getInt("members"));
                            model.setRoom(data.getJSONObject(i).getString("room"));
                            groups.add(model);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        FBToast.errorToast(SearchActivity.this, "No groups found.", Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    Log.e("ex", e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                Log.e("e", String.valueOf(error.getLocalizedMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                // The endpoint picks the operation from the flag parameter set to "1". The same
                // URL also serves GetCallRoom, LoadGroups and CreateNewGroup with other flags.
                params.put(Constant.GET_SEARCH_ROOM_GROUPS, "1");
                params.put("query", search);
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };
        // Every request in this class empties the shared queue's cache before it is queued.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    // method to get a call room from the server
    void GetCallRoom() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.CALLS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean error = jsonObject.getBoolean("error");
                    if (!error) {
                        JSONObject jsonobj = jsonObject.getJSONObject("data");
                        // "new" true means the server created a room, and the call_message text is
                        // shown. Otherwise an existing room is joined and "Connecting call..." is
                        // shown. Both paths wait 4 seconds before opening the call.
                        if (jsonobj.getBoolean("new")) {
                            binding.searchStatus.setText(R.string.call_message);
                            // no active call found, create new call room
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The search layout is hidden and the call button restored
                                    // before CallActivity starts, so returning to this screen
                                    // shows the call button again.
                                    findViewById(R.id.searchLayout).setVisibility(View.GONE);
                                    binding.callBtn.setVisibility(View.VISIBLE);
                                    Intent intent = new Intent(SearchActivity.this, CallActivity.class);
                                    try {
                                        intent.putExtra("room", jsonobj.getString("roomid"));
                                        // Only a newly created room depends on whether the ad was
                                        // watched. A joined existing room is always opened with
                                        // randomCall true.
                                        if (didWatchedAd) {
                                            intent.putExtra("randomCall", true);
                                        } else {
                                            intent.putExtra("randomCall", false);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    startActivity(intent);
                                }
                            }, 4000);


                        } else {
                            binding.searchStatus.setText("Connecting call...");
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    findViewById(R.id.searchLayout).setVisibility(View.GONE);
                                    binding.callBtn.setVisibility(View.VISIBLE);
                                    Intent intent = new Intent(SearchActivity.this, CallActivity.class);
                                    try {
                                        intent.putExtra("room", jsonobj.getString("roomid"));
                                        intent.putExtra("randomCall", true);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    startActivity(intent);
                                }
                            }, 4000);

                        }
                    } else {
                        // When the error flag is set, "data" holds a message string, which is
                        // shown as a toast instead of a room.
                        findViewById(R.id.searchLayout).setVisibility(View.GONE);
                        binding.callBtn.setVisibility(View.VISIBLE);
                        FBToast.errorToast(SearchActivity.this, jsonObject.getString("data"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    Log.e("ex", e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("e", String.valueOf(error.getLocalizedMessage()));
                // A network failure restores the same idle layout as a server error.
                findViewById(R.id.searchLayout).setVisibility(View.GONE);
                binding.callBtn.setVisibility(View.VISIBLE);
                FBToast.errorToast(SearchActivity.this, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_ROOM_CALL, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                Log.e("user_id", Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    // method to load groups
    public void LoadGroups() {
        progress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.CALLS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progress.dismiss();
                // This runs before the error flag is checked, so on a non-paging load even an
                // error reply empties the list.
                if (!loadingMore) {
                    groups.clear();
                }
                Log.e("err", response);
                try {
                    arrayLength = 0;
                    JSONObject jsonObject = new JSONObject(response);
                    boolean error = jsonObject.getBoolean("error");
                    if (!error) {
                        if (binding.recyclerView.isShimmerShowing()) {
                            binding.recyclerView.hideShimmer();
                        }
                        // A reply without "itemId" throws before any group is added. arrayLength
                        // then stays 0, and loadingComplete turns paging off.
                        itemId = jsonObject.getInt("itemId");
                        if (jsonObject.has("data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            arrayLength = jsonArray.length();
                            if (arrayLength > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    loadedGroupCount++;
                                    JSONObject item = (JSONObject) jsonArray.get(i);
                                    GroupModel groupModel = new GroupModel();
                                    groupModel.setId(item.getInt("id"));
                                    groupModel.setName(item.getString("name"));
                                    groupModel.setMembers(item.getInt("members"));
                                    groupModel.setRoom(item.getString("room"));
                                    groups.add(groupModel);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    loadingComplete();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                // loadingComplete is not reached from here, so loadingMore is cleared directly.
                // viewMore keeps its value, so the next bottom scroll tries the same page again.
                loadingMore = false;
                FBToast.errorToast(SearchActivity.this, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_ROOM_GROUPS, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("itemId", Long.toString(itemId));
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Ends every LoadGroups response, whether it succeeded or failed to parse. A page of exactly
     * 10 sets viewMore, and 7 clears it. The adapter is refreshed, and loadingMore is released for
     * the next scroll.
     */
    public void loadingComplete() {
        loaded = true;
        // a full page of 10 items means more may follow
        if (arrayLength == 10) {
            viewMore = true;
        } else {
            viewMore = false;
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            Log.e("err", "No item found");
        } else {
            Log.e("err", "item found " + adapter.getItemCount());
        }
        loadingMore = false;
    }

    // method to create new group
    void CreateNewGroup(String name) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.CALLS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progress.dismiss();
                Log.e("response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean error = jsonObject.getBoolean("error");
                    // An error reply only dismisses the HUD, and the list is left as it was.
                    if (!error) {
                        itemId = 0;
                        arrayLength = 0;
                        groups.clear();
                        // loadingMore is normally false here, so LoadGroups treats this as a first
                        // load and clears the list again before filling it.
                        LoadGroups();
                    }
                } catch (JSONException e) {
                    Log.e("ex", e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                Log.e("e", String.valueOf(error.getLocalizedMessage()));
                FBToast.errorToast(SearchActivity.this, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.CREATE_ROOM_GROUPS, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("name", name);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each lifecycle callback is forwarded to MoPub after the framework call, as the SDK
        // expects from hosting activities.
        MoPub.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MoPub.onResume(this);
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
    public void onDestroy() {
        super.onDestroy();
        MoPub.onDestroy(this);
        // The interstitial and banner are released here, after the MoPub lifecycle call.
        mInterstitial.destroy();
        binding.adView.destroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; MoPub is then told about the back press.
        super.onBackPressed();
        MoPub.onBackPressed(this);
        finish();
    }
}
