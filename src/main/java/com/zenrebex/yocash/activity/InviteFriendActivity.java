/*
 * Shows the user's referral code, earnings and referred friends, lets them share the code, and
 * lets them enter someone else's code. GetReferral runs once from onCreate and stores the code in
 * referCode, which the share button reads each time it is tapped. The apply dialog checks only
 * that a code was typed, then passes its own dialog and binding to SetReferral. SetReferral
 * dismisses the dialog on success or shows the server's message on the input otherwise.
 */
package com.zenrebex.yocash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityInviteFriendsBinding;
import com.zenrebex.yocash.databinding.ReferDailogBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InviteFriendActivity extends AppCompatActivity {

    ActivityInviteFriendsBinding binding;
    /**
     * Read by the share button at tap time. It keeps its initial value until GetReferral's
     * response arrives, so an early share sends that value.
     */
    String referCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteFriendsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> finish());

        GetReferral();

        binding.inviteBtn.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The share text embeds the code and the app link, and a chooser is always shown
            // rather than a default app.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, referCode, Constant.APP_LINK));
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
        });

        binding.refBtn.setOnClickListener(view -> {
            // A new dialog and binding are made per tap, so text typed in an earlier dialog is not
            // carried over.
            ReferDailogBinding dialogBinding = ReferDailogBinding.inflate(getLayoutInflater());
            AlertDialog alertDialog = new AlertDialog.Builder(InviteFriendActivity.this).setView(dialogBinding.getRoot()).create();
            // The layout also holds country picker views that this screen does not use, so they
            // are hidden.
            dialogBinding.countryLayout.setVisibility(View.GONE);
            dialogBinding.ccp.setVisibility(View.GONE);
            dialogBinding.tvApply.setOnClickListener(v -> {
                String code = dialogBinding.edtRefCode.getText().toString().trim();
                // Only emptiness is checked here; whether the code is valid is left to the server.
                if (code.isEmpty()) {
                    dialogBinding.edtRefCode.setError(getString(R.string.invite_enter_code));
                } else {
                    SetReferral(code, alertDialog, dialogBinding);
                }
            });
            alertDialog.show();
        });
    }

    public void GetReferral() {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // If the error flag is set, the screen keeps its layout defaults and referCode
                    // stays unchanged.
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONObject data = object.getJSONObject(Constant.DATA);
                        referCode = data.getString("refer_code");
                        binding.value.setText(referCode);
                        // getInt also accepts numeric strings such as "5". A missing key throws
                        // into the catch, so the friends line is not written.
                        binding.coins.setText(getString(R.string.invite_coins, data.getInt(Constant.COINS)));
                        binding.earnupto.setText(getString(R.string.invite_earn_upto, data.getInt("earn_upto")));
                        JSONArray friends = data.getJSONArray("friends");
                        ArrayList<String> names = new ArrayList<>();
                        for (int i = 0; i < friends.length(); i++) {
                            names.add(friends.getString(i));
                        }
                        // Shows the count and the names joined with ", ": ["x","y"] gives 2 and
                        // "x, y", and an empty array gives 0 with an empty name list.
                        binding.refCount.setText(getString(R.string.invite_friends, names.size(), TextUtils.join(", ", names)));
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
                params.put(Constant.GET_REFERRAL, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Applies another user's code for the current user and credits the reward. alertDialog and
     * dialogBinding belong to the caller's dialog, kept so the response can close it or mark the
     * field.
     */
    public void SetReferral(String code, AlertDialog alertDialog, ReferDailogBinding dialogBinding) {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONObject data = object.getJSONObject(Constant.DATA);
                        // Unlike RedeemGift, the new balance is read from inside data here. It is
                        // then cached in the session.
                        Session.setUserData(Constant.COINS, data.getString(Constant.COINS), getApplicationContext());
                        Toast.makeText(InviteFriendActivity.this, getString(R.string.invite_code_applied, data.getInt("amount")), Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                    } else {
                        // On refusal, data holds the message. It is shown as the field error and
                        // the dialog stays open for another try.
                        dialogBinding.edtRefCode.setError(object.getString(Constant.DATA));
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
                params.put(Constant.SET_REFERRAL, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put("refer_code", code);
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
