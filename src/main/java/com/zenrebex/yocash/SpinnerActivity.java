/*
 * Runs the spin-wheel screen. GetSpinner loads the prize labels and the user's status from the
 * quiz endpoint. Spin asks the server for the result, then animates the wheel to the index it
 * returns. spinsLeft and spinning are the shared state: ShowStatus refreshes spinsLeft from every
 * successful reply, and spinning blocks a second request until the wheel stops or the request
 * fails. After a spin, coins are copied into Session and the result is set to 1, so the caller can
 * reload them.
 */
package com.zenrebex.yocash;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tfb.fbtoast.FBToast;
import com.zenrebex.yocash.databinding.ActivitySpinnerBinding;
import com.zenrebex.yocash.databinding.CongratulationsDialogBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpinnerActivity extends AppCompatActivity {

    ActivitySpinnerBinding binding;
    /**
     * A modal, non-cancellable spinner, shown only while GetSpinner waits.
     */
    KProgressHUD progress;
    /**
     * Starts at 0, so a tap on play before GetSpinner answers shows the no-spins toast instead of
     * sending a request.
     */
    int spinsLeft = 0;
    /**
     * True from the moment a spin request is queued until the wheel stops or the request fails; it
     * blocks double taps during the request and the 4-second animation.
     */
    boolean spinning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> finish());

        progress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Spin();
            }
        });

        binding.adView.setAdUnitId(getString(R.string.game_mode_medium_ad));
        binding.adView.loadAd();

        GetSpinner();
    }

    // The wheel's prizes and today's spins
    void GetSpinner() {
        // Shown before queuing; both the response and the error callback dismiss it.
        progress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Dismissed before parsing, so malformed JSON can't leave the modal on screen.
                    progress.dismiss();
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean("error")) {
                        // DATA is an array of label strings; their order is the wheel index that
                        // the spin reply later refers to.
                        JSONArray prizes = object.getJSONArray(Constant.DATA);
                        List<String> labels = new ArrayList<>();
                        for (int i = 0; i < prizes.length(); i++) {
                            labels.add(prizes.getString(i));
                        }
                        binding.luckyWheel.setData(labels);
                        // If the status fields are missing, this throws after the labels were set,
                        // so the wheel shows prizes while spinsLeft stays 0.
                        ShowStatus(object);
                    } else {
                        FBToast.errorToast(SpinnerActivity.this, object.getString(Constant.DATA), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the progress is hidden: the wheel keeps its default 1 to 8 labels and
                // spinsLeft stays 0, so Spin refuses.
                progress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_SPINNER, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    // The server picks and credits the prize; the wheel then turns to it
    void Spin() {
        // Ignores taps while a request or animation is running.
        if (spinning) {
            return;
        }
        // Uses the last count the server sent; nothing here decrements it, and the next reply
        // replaces it through ShowStatus.
        if (spinsLeft == 0) {
            FBToast.errorToast(SpinnerActivity.this, getString(R.string.no_spins_left), Toast.LENGTH_SHORT);
            return;
        }
        // Set before queuing, so taps during the network round trip are already ignored.
        spinning = true;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    final JSONObject object = new JSONObject(response);
                    if (!object.getBoolean("error")) {
                        // Coins changed: the home screen reloads them
                        setResult(1);
                        // Coins, counter and prize dialog are updated only when the wheel stops,
                        // so the result isn't shown before the animation ends.
                        binding.luckyWheel.spinTo(object.getInt("index"), new Runnable() {
                            @Override
                            public void run() {
                                // Cleared before the dialog appears, so the dialog's spin button
                                // can start another spin.
                                spinning = false;
                                try {
                                    ShowStatus(object);
                                    // No dialog once the activity is closing, since showing one on
                                    // a finishing activity can throw.
                                    if (!isFinishing()) {
                                        ShowPrize(object.getString(Constant.DATA));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // Each failure path clears spinning; otherwise every later tap would be
                        // ignored.
                        spinning = false;
                        FBToast.errorToast(SpinnerActivity.this, object.getString(Constant.DATA), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    spinning = false;
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                spinning = false;
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                // SET_SPIN selects the spin action on the same endpoint that GET_SPINNER uses for
                // loading.
                params.put(Constant.SET_SPIN, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    // Coins and spins left; the home badge while a spin is left, else the countdown to the next
    void ShowStatus(JSONObject object) throws JSONException {
        // The only place spinsLeft changes; it always takes the server's count.
        spinsLeft = object.getInt("spinsLeft");
        Session.setUserData(Constant.COINS, object.getString(Constant.COINS), getApplicationContext());
        // Stored as the string "true" or "false" for the home screen's badge.
        Session.setUserData("spinCheck", String.valueOf(spinsLeft > 0), getApplicationContext());
        binding.coinsTxt.setText(getString(R.string.spin_status, object.getString(Constant.COINS), spinsLeft));
        if (spinsLeft == 0) {
            // The countdown is shown only when no spin is left. For example, a remaining value of
            // 90 sets an end time 90000 ms later.
            binding.nextTimer.setVisibility(View.VISIBLE);
            // "remaining" is given in seconds
            binding.timerText.setEndTime(object.getLong("remaining") * 1000L);
        }
    }

    void ShowPrize(String prize) {
        CongratulationsDialogBinding dialogBinding = CongratulationsDialogBinding.inflate(getLayoutInflater());
        AlertDialog alertDialog = new AlertDialog.Builder(SpinnerActivity.this).setView(dialogBinding.getRoot()).create();
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.adReward.setText(getString(R.string.spin_won, prize));
        // spinsLeft was already refreshed by ShowStatus before this runs, so after the last spin
        // it is 0 and the button is hidden.
        dialogBinding.btnSpin.setVisibility(spinsLeft > 0 ? View.VISIBLE : View.GONE);
        dialogBinding.btnSpin.setOnClickListener(view -> {
            // Dismissed first, so the dialog is gone while the wheel turns again.
            alertDialog.dismiss();
            Spin();
        });
        dialogBinding.btnClose.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }
}
