/*
 * Shows the user's coin balance, lets them pick one of three withdrawal tiers and a payout route
 * that depends on the country code, submits a withdrawal request, and lists their past payments
 * below. onCreate wires the listeners and then fires two POST requests to Constant.QUIZ_URL:
 * GetWithDrawRequest loads the tier thresholds and any open receipt, and GetItems loads the
 * payment list one page at a time. Tier clicks set selectedAmount and call showPaymentMethod;
 * continueBtn moves to the detail form, and submitBtn validates it before SubmitWithDrawRequest
 * posts. The scroll listener, GetItems and loadingComplete share the paging fields itemId,
 * arrayLength, loadingMore and viewMore.
 */
package com.zenrebex.yocash.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.hbb20.CountryCodePicker;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.Payment;
import com.zenrebex.yocash.PaymentAdapter;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityWalletBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.tfb.fbtoast.FBToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all of its own button clicks in onClick, dispatching on the view id.
 */
public class WalletActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityWalletBinding binding;

    /**
     * Coin threshold of the chosen tier. 0 means no tier is chosen yet, and both onClick and the
     * country listener check for that before acting.
     */
    int selectedAmount = 0;
    /**
     * Payout route sent as the type parameter. The Easypaisa and Jazzcash buttons set it, and
     * submitting with any country code other than 92 forces it to PayPal.
     */
    String type = "";

    /**
     * Default coin thresholds for the three tiers, replaced by amount1 to amount3 from
     * GetWithDrawRequest. getParams maps the selected threshold back to 1, 2 or 5 by comparing for
     * equality.
     */
    int withDraw1 = 50000;
    int withDraw2 = 100000;
    int withDraw3 = 150000;

    /**
     * Paging cursor sent with each GetItems request and overwritten by the itemId in each
     * successful response.
     */
    private int itemId = 0;
    /**
     * Number of items in the last page response; loadingComplete turns it into viewMore.
     */
    private int arrayLength = 0;
    /**
     * True while a next-page request is in flight. It blocks further scroll triggers and tells
     * GetItems to append to the list instead of clearing it.
     */
    private Boolean loadingMore = false;
    /**
     * True only when the last page held exactly 10 items, meaning more may exist.
     */
    private Boolean viewMore = false;
    int num = 0;
    private Boolean loaded = false;
    private Boolean pager = false;

    /**
     * Backing list shared with the adapter. It is changed in place so that notifyDataSetChanged
     * picks up the changes.
     */
    private ArrayList<Payment> itemsList;
    PaymentAdapter adapter;
    private String[] mTitles = {"All Payments", "Gifts", "Promotions"};


    /**
     * Snapshot from the layout manager, refreshed on each scroll event that reaches the bottom.
     */
    int pastVisibleItems = 0, visibleItemCount = 0, totalItemCount = 0;
    /**
     * Balance parsed once from the session's coins value. All tier checks compare against it, and
     * no code in this activity updates it after a withdrawal.
     */
    long currentCoins = 0;

    FirebaseRemoteConfig remoteConfig;

    MoPubInterstitial interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.HideNavigationBar(WalletActivity.this);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shows the interstitial if it has loaded, and the activity then closes in
        // onInterstitialDismissed; otherwise it closes at once.
        binding.backBtn2.setOnClickListener(v -> {
            if (interstitial.isReady()) {
                interstitial.show();
            } else {
                finish();
            }
        });

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Created after the back listener above is attached, but that listener reads interstitial
        // only on click, by which time it exists.
        interstitial = new MoPubInterstitial(this, getString(R.string.homepage_fullpage_unit));
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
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

            // Dismissing the ad finishes the activity, completing the back navigation started by
            // backBtn2 or the up button.
            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                finish();
            }
        });
        // Loading starts at creation so the ad may be ready when the user leaves.
        interstitial.load();

        // Long.parseLong throws NumberFormatException if the stored coins value is not a whole
        // number.
        currentCoins = Long.parseLong(Session.getUserData("coins", WalletActivity.this));
        binding.coins.setText(String.valueOf(currentCoins));

        // Users whose stored country is pk see the payment method area straight away; everyone
        // else sees it only once showPaymentMethod runs.
        if (Session.getUserData("country", getApplicationContext()).equals("pk")) {
            binding.paymentMethodLayout.setVisibility(View.VISIBLE);
        }

        binding.onedollar.setOnClickListener(this);
        binding.twodollar.setOnClickListener(this);
        binding.fivedollar.setOnClickListener(this);
        binding.continueBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.easypaisaBtn.setOnClickListener(this);
        binding.jazzCashBtn.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A country change re-runs showPaymentMethod so the visible payout options match the new
        // code, but only after a tier has been chosen.
        binding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                if (selectedAmount != 0) {
                    showPaymentMethod();
                }
            }

        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // This recycler view takes a shimmer item layout with its manager, and shows it as a
        // placeholder until hideShimmer is called.
        binding.recyclerView.setLayoutManager(layoutManager, R.layout.list_item_shimmer);
        itemsList = new ArrayList<>();

        adapter = new PaymentAdapter(this, itemsList);
        binding.recyclerView.setAdapter(adapter);

        // The listener is on the outer NestedScrollView because the recycler view lays out inside
        // it, so the bottom is detected from the scroll offset rather than from recycler scroll
        // events.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // The bottom counts as reached when scrollY is at least the child height minus the
                // viewport height (for example 2400 - 1800 = 600), and only while scrolling down.
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    if (!loadingMore) {
                        // A next page is requested only when the last loaded item is on screen, no
                        // load is running and the previous page was full.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount && viewMore) {
                            // Set before the request so repeated scroll events do not start
                            // duplicate loads; loadingComplete clears it.
                            loadingMore = true;
                            // Do pagination.. i.e. fetch new data
                            Log.e("...", "Last Item Wow !");
                            GetItems();
                        }
                    }
                }
            }
        });

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The shimmer stays until the first GetItems response or error hides it.
        binding.recyclerView.showShimmer();
        // Both requests run in parallel. GetWithDrawRequest hides the amount and receipt layouts
        // until its response decides which one to show.
        GetWithDrawRequest();
        GetItems();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same show-ad-then-finish path as backBtn2. super is still called and its result
        // returned.
        if (interstitial.isReady()) {
            interstitial.show();
        } else {
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * Shows the payout options for the selected country code and hides the status line. For code
     * 92 with isWPMEnabled true, the wallet options and continueBtn show whatever the balance;
     * otherwise they show only when currentCoins reaches selectedAmount. Any other code gets
     * PayPal when the tier is affordable. Callers that find too few coins then hide continueBtn
     * and show a message themselves.
     */
    void showPaymentMethod() {
        binding.paymentMethodLayout.setVisibility(View.VISIBLE);
        binding.status.setVisibility(View.GONE);

        if (binding.ccp.getSelectedCountryCodeAsInt() == 92) {
            // Reads the last activated Remote Config value, which is false when the key has none.
            // This class never fetches or activates values itself.
            if (remoteConfig.getBoolean("isWPMEnabled")) {
                binding.easypaisaLogo.setVisibility(View.VISIBLE);
                binding.jazzcashLogo.setVisibility(View.VISIBLE);
                binding.pkPaymentMethodsLayout.setVisibility(View.VISIBLE);
                binding.paypalLogo.setVisibility(View.GONE);
                binding.continueBtn.setVisibility(View.VISIBLE);
            } else {
                if (currentCoins >= selectedAmount) {
                    binding.easypaisaLogo.setVisibility(View.VISIBLE);
                    binding.jazzcashLogo.setVisibility(View.VISIBLE);
                    binding.pkPaymentMethodsLayout.setVisibility(View.VISIBLE);
                    binding.paypalLogo.setVisibility(View.GONE);
                    binding.continueBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.easypaisaLogo.setVisibility(View.GONE);
                    binding.jazzcashLogo.setVisibility(View.GONE);
                    binding.pkPaymentMethodsLayout.setVisibility(View.GONE);
                    binding.paypalLogo.setVisibility(View.GONE);
                    binding.continueBtn.setVisibility(View.GONE);
                }
            }
        } else {
            // Example: with 60000 coins, a 50000 tier shows PayPal and continueBtn. A 100000 tier
            // hides every logo, but continueBtn keeps whatever visibility it already had.
            if (currentCoins >= selectedAmount) {
                binding.continueBtn.setVisibility(View.VISIBLE);
                binding.easypaisaLogo.setVisibility(View.GONE);
                binding.jazzcashLogo.setVisibility(View.GONE);
                binding.paypalLogo.setVisibility(View.VISIBLE);
            } else {
                binding.easypaisaLogo.setVisibility(View.GONE);
                binding.jazzcashLogo.setVisibility(View.GONE);
                binding.paypalLogo.setVisibility(View.GONE);
            }
            // Wallet buttons stay hidden for every code other than 92, whatever the balance.
            binding.pkPaymentMethodsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Code 92 collects a phone number and every other code collects an email, matching the PayPal
     * route that onClick forces for non-92 codes.
     */
    void showUserDetailLayout(int code) {
        if (code == 92) {
            binding.emailBox.setVisibility(View.GONE);
            binding.phoneBox.setVisibility(View.VISIBLE);
        } else {
            binding.phoneBox.setVisibility(View.GONE);
            binding.emailBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tier case highlights its own box, stores its threshold and rebuilds the payout
            // options. When the tier is unaffordable it also hides continueBtn and shows the
            // shortfall message, which showPaymentMethod has just hidden.
            case R.id.twodollar:
                binding.onedollar.setBackground(getResources().getDrawable(R.drawable.rounded_border));
                binding.twodollar.setBackground(getResources().getDrawable(R.drawable.rounded_green_border));
                binding.fivedollar.setBackground(getResources().getDrawable(R.drawable.rounded_border));
                selectedAmount = withDraw2;
                if (currentCoins >= selectedAmount) {
                    showPaymentMethod();
                } else {
                    showPaymentMethod();
                    binding.continueBtn.setVisibility(View.GONE);
                    binding.status.setVisibility(View.VISIBLE);
                    binding.status.setText("You have insufficient coins!");
                }
                break;
            case R.id.fivedollar:
                binding.onedollar.setBackground(getResources().getDrawable(R.drawable.rounded_border));
                binding.twodollar.setBackground(getResources().getDrawable(R.drawable.rounded_border));
                binding.fivedollar.setBackground(getResources().getDrawable(R.drawable.rounded_green_border));
                selectedAmount = withDraw3;
                if (currentCoins >= selectedAmount) {
                    showPaymentMethod();
                } else {
                    showPaymentMethod();
                    binding.continueBtn.setVisibility(View.GONE);
                    binding.status.setVisibility(View.VISIBLE);
                    binding.status.setText("You have insufficient coins!");
                }
                break;
            case R.id.onedollar:
                binding.onedollar.setBackground(getResources().getDrawable(R.drawable.rounded_green_border));
                binding.twodollar.setBackground(getResources().getDrawable(R.drawable.rounded_border));
                binding.fivedollar.setBackground(getResources().getDrawable(R.drawable.rounded_border));
                selectedAmount = withDraw1;
                Log.e("err", "" + currentCoins);
                Log.e("err", "" + selectedAmount);
                if (currentCoins >= selectedAmount) {
                    showPaymentMethod();
                } else {
                    showPaymentMethod();
                    binding.continueBtn.setVisibility(View.GONE);
                    binding.status.setVisibility(View.VISIBLE);
                    binding.status.setText("You have insufficient coins!");
                }
                break;
            // The balance is checked again because continueBtn may still be visible from an
            // earlier tier or from the isWPMEnabled branch. When selectedAmount is 0 the outer
            // check always passes, so the inner branch is where a missing tier is reported.
            case R.id.continueBtn:
                if (currentCoins >= selectedAmount) {
                    Log.e("err55", "" + currentCoins);
                    Log.e("err33", "" + selectedAmount);
                    if (selectedAmount != 0 && currentCoins >= selectedAmount) {
                        Log.e("err11", "" + currentCoins);
                        Log.e("err22", "" + selectedAmount);
                        // Chooses the phone or email field from the current country code, then
                        // swaps the amount step for the detail form.
                        int code = binding.ccp.getSelectedCountryCodeAsInt();
                        showUserDetailLayout(code);
                        binding.amountLayout.setVisibility(View.GONE);
                        binding.userDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.status.setVisibility(View.VISIBLE);

                        if (selectedAmount == 0) {
                            binding.status.setText("Please select an amount.");
                        } else {
                            binding.status.setText("You have insufficient coins.");
                        }

                    }
                } else {
                    Log.e("err77", "" + currentCoins);
                    Log.e("err88", "" + selectedAmount);
                    binding.status.setVisibility(View.VISIBLE);
                    binding.status.setText("You have insufficient coins!");
                }
                break;
            // Returns from the detail form to the amount step, keeping the chosen tier and route.
            case R.id.backBtn:
                binding.userDetailsLayout.setVisibility(View.GONE);
                binding.amountLayout.setVisibility(View.VISIBLE);
                break;
            // Only records the route and swaps the highlight drawables; nothing is submitted until
            // submitBtn.
            case R.id.easypaisa_btn:
                type = "Easypaisa";
                binding.easyPaisaLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.easy_paisa_btn_after_click));
                binding.jazzCashLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.jazzcashbtn));
                break;

            case R.id.jazz_cash_btn:
                type = "Jazzcash";
                binding.jazzCashLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.jazz_cash_btn_after_click));
                binding.easyPaisaLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.easypaisabtn));
                break;
            case R.id.submitBtn:
                // Checks run in this order: name length, then the contact field for the country,
                // then, for code 92, a chosen wallet route. A 2-character name fails and a
                // 3-character name passes.
                if (binding.nameBox.getText().length() < 3) {
                    binding.nameBox.setError("Name must be greater than 3 characters.");
                } else if (binding.ccp.getSelectedCountryCodeAsInt() == 92) {
                    if (!binding.phoneBox.isDone()) {
                        binding.phoneBox.setError("Invalid Phone number.");
                    } else if (type.equals("Easypaisa") || type.equals("Jazzcash")) {
                        SubmitWithDrawRequest();
                    } else {
                        FBToast.errorToast(this, "Please select payment method.", FBToast.LENGTH_SHORT);
                    }
                } else {
                    // Any code other than 92 submits as PayPal, overriding a wallet route picked
                    // earlier.
                    type = "PayPal";
                    if (!isValidEmail(binding.emailBox.getText())) {
                        binding.emailBox.setError("Invalid Email Address.");
                    } else {
                        SubmitWithDrawRequest();
                    }
                }
                break;
        }
    }

    /**
     * Posts the withdrawal and shows the server's receipt. Every step is hidden behind an
     * animation while waiting. On a response the receipt layout appears, and on a network failure
     * the detail form comes back so the user can retry.
     */
    public void SubmitWithDrawRequest() {
        binding.userDetailsLayout.setVisibility(View.GONE);
        binding.amountLayout.setVisibility(View.GONE);
        binding.receiptLayout.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.VISIBLE);
        binding.animationView.playAnimation();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    boolean err = obj.getBoolean("error");
                    binding.animationView.pauseAnimation();
                    binding.animationView.setVisibility(View.GONE);
                    binding.receiptLayout.setVisibility(View.VISIBLE);

                    if (!err) {
                        JSONObject object = obj.getJSONObject("data");
                        binding.nameTxt.setText(object.getString("name"));
                        binding.amountTxt.setText(object.getString("amount"));

                        // An empty phone in the receipt means an email payout, so both the label
                        // and the value switch to email.
                        if (object.getString("phone").isEmpty()) {
                            binding.peTxt.setText("Email Address:");
                            binding.emailTxt.setText(object.getString("email"));
                        } else {
                            binding.peTxt.setText("Phone Number:");
                            binding.emailTxt.setText(object.getString("phone"));
                        }

                        binding.methodTxt.setText(object.getString("type"));
                        binding.taxTxt.setText(object.getString("tax"));
                        binding.dateTxt.setText(object.getString("date"));
                        binding.statusTxt.setText(object.getString("receiptText"));
                        binding.receiptDate.setText(object.getString("receiptDate"));
                    } else {
                        // On a server error, data holds a message string rather than an object.
                        binding.errorStatus.setVisibility(View.VISIBLE);
                        binding.errorStatus.setText(obj.getString("data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.animationView.pauseAnimation();
                binding.animationView.setVisibility(View.GONE);
                binding.userDetailsLayout.setVisibility(View.VISIBLE);
                FBToast.errorToast(WalletActivity.this, getString(R.string.msg_no_internet), FBToast.LENGTH_SHORT);
            }
        }) {
            // Volley calls this when the request is sent, so it reads the form fields and type as
            // they are at that moment. The tier is sent as 1, 2 or 5 by matching selectedAmount to
            // the thresholds. For example, withDraw2 = 100000 with selectedAmount 100000 gives 2,
            // and a value matching no threshold sends 0.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                int amount = 0;

                if (selectedAmount == withDraw1) {
                    amount = 1;
                } else if (selectedAmount == withDraw2) {
                    amount = 2;
                } else if (selectedAmount == withDraw3) {
                    amount = 5;
                }

                Map<String, String> params = new HashMap<String, String>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.POST_USER_PAYMENT_WITHDRAW, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("name", binding.nameBox.getText().toString());
                params.put("phone", binding.phoneBox.getText().toString());
                params.put("email", binding.emailBox.getText().toString());
                params.put("amount", String.valueOf(amount));
                params.put("type", type);
                // The balance sent comes from the session value, not from currentCoins.
                params.put("current_coins", Session.getUserData("coins", WalletActivity.this));

                return params;
            }
        };

        // Every request in this class first clears the entire cache of the application-wide queue,
        // not just entries for this screen.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Loads the tier thresholds, their labels and any open receipt. If receiptStatus is true, the
     * receipt shows and the amount step stays hidden, so no new request can be started from here.
     * Otherwise the amount step appears.
     */
    public void GetWithDrawRequest() {
        binding.userDetailsLayout.setVisibility(View.GONE);
        binding.amountLayout.setVisibility(View.GONE);
        binding.receiptLayout.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.VISIBLE);
        binding.animationView.playAnimation();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("err", response);
                    JSONObject obj = new JSONObject(response);
                    boolean err = obj.getBoolean("error");
                    binding.animationView.pauseAnimation();
                    binding.animationView.setVisibility(View.GONE);

                    if (!err) {
                        JSONObject object = obj.getJSONObject("data");
                        // The thresholds arrive as strings and replace the defaults that onClick
                        // and getParams compare against.
                        withDraw1 = Integer.parseInt(object.getString("amount1"));
                        withDraw2 = Integer.parseInt(object.getString("amount2"));
                        withDraw3 = Integer.parseInt(object.getString("amount3"));

                        binding.amount1.setText(object.getString("amount1"));
                        binding.amount2.setText(object.getString("amount2"));
                        binding.amount3.setText(object.getString("amount3"));

                        binding.val1.setText(object.getString("val1"));
                        binding.val2.setText(object.getString("val2"));
                        binding.val3.setText(object.getString("val3"));

                        binding.recentTxt.setText(object.getString("recent"));

                        // receiptStatus is read from the top-level object, while the receipt
                        // fields come from data.
                        if (obj.getBoolean("receiptStatus")) {
                            binding.receiptLayout.setVisibility(View.VISIBLE);
                            binding.nameTxt.setText(object.getString("name"));
                            binding.amountTxt.setText(object.getString("amount"));

                            if (object.getString("phone").isEmpty()) {
                                binding.peTxt.setText("Email Address:");
                                binding.emailTxt.setText(object.getString("email"));
                            } else {
                                binding.peTxt.setText("Phone Number:");
                                binding.emailTxt.setText(object.getString("phone"));
                            }

                            binding.methodTxt.setText(object.getString("type"));
                            binding.taxTxt.setText(object.getString("tax"));
                            binding.dateTxt.setText(object.getString("date"));
                            binding.statusTxt.setText(object.getString("receiptText"));
                            binding.receiptDate.setText(object.getString("receiptDate"));
                        } else {
                            binding.amountLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.errorStatus.setVisibility(View.VISIBLE);
                        binding.errorStatus.setText(obj.getString("data"));
                    }
                } catch (JSONException e) {
                    Log.e("err", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            // A network failure leaves every step hidden and shows only the error text.
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.animationView.pauseAnimation();
                binding.animationView.setVisibility(View.GONE);
                binding.errorStatus.setVisibility(View.VISIBLE);
                binding.errorStatus.setText(getString(R.string.msg_no_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_USER_PAYMENT_WITHDRAW, "1");
                params.put(Constant.COUNTRY, Session.getUserData(Constant.COUNTRY, getApplicationContext()));
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Fetches one page of past payments after the cursor itemId. A first load, with loadingMore
     * false, replaces the list; a scroll-triggered load appends to it. Both success and failure
     * end in loadingComplete, which releases the lock and decides whether more pages may exist.
     */
    public void GetItems() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Clearing happens before parsing, so a first load that fails to parse still
                // leaves an empty list.
                if (!loadingMore) {
                    itemsList.clear();
                }
                try {
                    // Reset first so that a server error or a parse error counts as an empty page
                    // and stops further paging.
                    arrayLength = 0;
                    JSONObject obj = new JSONObject(response);
                    boolean err = obj.getBoolean("error");

                    if (!err) {
                        if (binding.recyclerView.isShimmerShowing()) {
                            binding.recyclerView.hideShimmer();
                        }

                        // The cursor for the next page comes from the response's itemId, not from
                        // the id of the last item.
                        itemId = obj.getInt("itemId");


                        if (obj.has("items")) {
                            JSONArray array = obj.getJSONArray("items");
                            arrayLength = array.length();
                            if (arrayLength > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    num = num + 1;
                                    JSONObject itemObj = (JSONObject) array.get(i);
                                    Payment item = new Payment();
                                    // The id is read as a long and narrowed to int.
                                    item.setId((int) itemObj.getLong("id"));
                                    item.setName(itemObj.getString("name"));
                                    item.setPhoto(itemObj.getString("photo"));
                                    item.setType(itemObj.getInt("type"));
                                    item.setAmount(itemObj.getString("amount"));
                                    item.setCountry(itemObj.getString("country"));
                                    itemsList.add(item);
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
                if (binding.recyclerView.isShimmerShowing()) {
                    binding.recyclerView.hideShimmer();
                }
                loadingComplete();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_PAYMENTS, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                // itemId is 0 for the first page until a response sets it.
                params.put("itemId", Long.toString(itemId));
                params.put("type", "1");
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    public static boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }


    /**
     * Exactly 10 items marks a full page, so more may follow; 9 stops paging. It then refreshes
     * the adapter and clears loadingMore so the scroll listener can trigger again.
     */
    public void loadingComplete() {
        loaded = true;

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

}
