/*
 * Shows a grid of redeemable gifts with a banner slider above it, lets the user request delivery
 * of one through a dialog form, and lists past redemptions in a second dialog. onCreate wires the
 * views, then GetGifts fills the shared gifts and banners lists that the grid adapter and the
 * slider adapter read from. Tapping a gift opens showGiftDialog, whose validated form hands off to
 * RedeemGift. RedeemGift swaps the form for a loading view and then a receipt. Every request is a
 * form-encoded POST to the same endpoint, told apart by a flag parameter set to "1" alongside the
 * access key.
 */
package com.zenrebex.yocash.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.adapters.RowAdapter;
import com.zenrebex.yocash.databinding.ActivityGiftBinding;
import com.zenrebex.yocash.databinding.GiftDesignBinding;
import com.zenrebex.yocash.databinding.GiftInformationDialogBinding;
import com.zenrebex.yocash.databinding.ImageSliderLayoutItemBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GiftActivity extends AppCompatActivity {

    ActivityGiftBinding binding;
    /**
     * Backing list for the grid adapter; GetGifts appends to it and then notifies the adapter, so
     * it must stay the same instance the adapter was given.
     */
    ArrayList<JSONObject> gifts = new ArrayList<>();
    /**
     * Image URLs the slider adapter reads by position; filled only in GetGifts.
     */
    ArrayList<String> banners = new ArrayList<>();
    SliderViewAdapter<SliderViewAdapter.ViewHolder> sliderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> finish());
        binding.historyBtn.setOnClickListener(view -> GetGiftHistory());

        // Built here but attached to the slider only after banners arrive, so the slider never
        // starts against an unfilled list.
        sliderAdapter = new SliderViewAdapter<SliderViewAdapter.ViewHolder>() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
                // The holder keeps only the root view; onBindViewHolder re-binds itemView each
                // time to reach the image view.
                return new SliderViewAdapter.ViewHolder(ImageSliderLayoutItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(SliderViewAdapter.ViewHolder viewHolder, int position) {
                // Each banner loads by URL, with the placeholder shown until Glide finishes or if
                // loading fails.
                Glide.with(GiftActivity.this).load(banners.get(position)).placeholder(R.drawable.ph_image)
                        .into(ImageSliderLayoutItemBinding.bind(viewHolder.itemView).ivAutoImageSlider);
            }
        };

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2), R.layout.gift_design);
        // Each cell captures its own JSON object, so the dialog reads name, coins and id from the
        // same entry the cell shows.
        binding.recyclerView.setAdapter(new RowAdapter<>(gifts, GiftDesignBinding::inflate, (row, gift, position) -> {
            Glide.with(GiftActivity.this).load(gift.optString("image")).placeholder(R.drawable.ph_image).into(row.giftImage);
            row.getRoot().setOnClickListener(view -> showGiftDialog(gift));
        }));
        // The shimmer stays on until a successful response hides it in GetGifts.
        binding.recyclerView.showShimmer();
        GetGifts();
    }

    /**
     * Requests the gift catalogue and banner URLs. Results are appended, not replaced, so this
     * relies on being called once from onCreate with both lists empty.
     */
    public void GetGifts() {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a false error flag updates the screen; otherwise the shimmer keeps
                    // running and both lists stay empty.
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONArray data = object.getJSONArray(Constant.DATA);
                        for (int i = 0; i < data.length(); i++) {
                            gifts.add(data.getJSONObject(i));
                        }
                        JSONArray images = object.getJSONArray("banners");
                        for (int i = 0; i < images.length(); i++) {
                            banners.add(images.getString(i));
                        }
                        // The adapter is attached only once the banner list is complete, and
                        // auto-cycling starts after that.
                        binding.imageSlider.setSliderAdapter(sliderAdapter);
                        binding.imageSlider.startAutoCycle();
                        binding.recyclerView.hideShimmer();
                        // The adapter holds the gifts list itself, so a full notify is enough to
                        // show the appended rows.
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_GIFTS, "1");
                return params;
            }
        };

        // Clears the cache of the application-wide queue, so cached responses from every screen
        // are dropped, not just this one's.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Builds a fresh dialog on each tap and pre-fills name and email from the stored session, so
     * the user usually only has to type the delivery address.
     */
    public void showGiftDialog(JSONObject gift) {
        GiftInformationDialogBinding dialogBinding = GiftInformationDialogBinding.inflate(getLayoutInflater());
        AlertDialog alertDialog = new AlertDialog.Builder(GiftActivity.this).setView(dialogBinding.getRoot()).create();

        // optString and optInt give an empty string or 0 if a key is absent rather than throwing.
        dialogBinding.textView17.setText(getString(R.string.gift_for_coins, gift.optString("name"), gift.optInt("coins")));
        dialogBinding.nameBox.setText(Session.getUserData(Constant.name, this));
        dialogBinding.emailBox.setText(Session.getUserData("email", this));
        dialogBinding.cancelBtn.setOnClickListener(view -> alertDialog.dismiss());
        // The dialog stays open on both paths; RedeemGift reuses the same binding to switch
        // between form, loading and receipt views.
        dialogBinding.inviteBtn.setOnClickListener(view -> {
            String name = dialogBinding.nameBox.getText().toString().trim();
            String email = dialogBinding.emailBox.getText().toString().trim();
            String address = dialogBinding.addressBox.getText().toString().trim();
            if (name.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches() || address.isEmpty()) {
                dialogBinding.errorStatus.setText(R.string.gift_fill_form);
            } else {
                RedeemGift(gift.optString("id"), name, email, address, dialogBinding);
            }
        });
        alertDialog.show();
    }

    /**
     * Posts a redemption for giftId with the entered delivery details and drives the dialog
     * through form, loading and receipt. The form is hidden before sending, so the button cannot
     * be pressed again while the request is pending.
     */
    public void RedeemGift(String giftId, String name, String email, String address, GiftInformationDialogBinding dialogBinding) {

        dialogBinding.deliveryForm.setVisibility(View.GONE);
        dialogBinding.loadingLayout.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The loader is hidden first on every response. Then either the receipt or the
                // form is made visible.
                dialogBinding.loadingLayout.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONObject receipt = object.getJSONObject(Constant.DATA);
                        // The new balance comes from the top-level object, not the receipt. It is
                        // cached in the session so other screens read the reduced coin count.
                        Session.setUserData(Constant.COINS, object.getString(Constant.COINS), getApplicationContext());
                        dialogBinding.nameTxt.setText(receipt.getString(Constant.name));
                        dialogBinding.emailTxt.setText(receipt.getString("email"));
                        dialogBinding.addressTxt.setText(receipt.getString("address"));
                        dialogBinding.amountTxt.setText(receipt.getString("amount"));
                        // Date and status are wrapped in format strings; the other receipt fields
                        // are shown as sent.
                        dialogBinding.dateTxt.setText(getString(R.string.gift_date, receipt.getString("date")));
                        dialogBinding.statusTxt.setText(getString(R.string.gift_status, receipt.getString(Constant.status)));
                        dialogBinding.receiptLayout.setVisibility(View.VISIBLE);
                    } else {
                        // On a server-side refusal the data field carries the message text. It is
                        // shown above the restored form so the user can edit and retry.
                        dialogBinding.errorStatus.setText(object.getString(Constant.DATA));
                        dialogBinding.deliveryForm.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure restores the form with no message, leaving the earlier input
                // in place for a retry.
                dialogBinding.loadingLayout.setVisibility(View.GONE);
                dialogBinding.deliveryForm.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.REDEEM_GIFT, "1");
                // The user id is read from the session when Volley builds the body, not when
                // RedeemGift is called.
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("gift_id", giftId);
                params.put(Constant.name, name);
                params.put("email", email);
                params.put("address", address);
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Fetches this user's redemptions and shows them in a one-off dialog; nothing is kept on the
     * activity.
     */
    public void GetGiftHistory() {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONArray data = object.getJSONArray(Constant.DATA);
                        String[] rows = new String[data.length()];
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject receipt = data.getJSONObject(i);
                            // Each receipt becomes one formatted line from gift name, integer
                            // amount, date and status. A missing key throws into the catch and no
                            // dialog is shown.
                            rows[i] = getString(R.string.gift_history_row, receipt.getString("gift"), receipt.getInt("amount"),
                                    receipt.getString("date"), receipt.getString(Constant.status));
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(GiftActivity.this).setTitle(R.string.gift_history);
                        // An AlertDialog shows either a message or an item list, so the empty case
                        // gets its own text instead of an empty list.
                        if (rows.length == 0) {
                            builder.setMessage(R.string.gift_no_history);
                        } else {
                            // No click listener is given, so the rows have no action of their own.
                            builder.setItems(rows, null);
                        }
                        builder.setPositiveButton(R.string.gift_close, null).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_GIFT_HISTORY, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
