/*
 * Shows the signed-in user's quiz statistics. onCreate fills the name and avatar from Session at
 * once, then GetUserStatistics posts one request to the quiz endpoint through the shared Volley
 * queue. Its listener parses the JSON reply and writes rank, coins, answer counts, correct and
 * incorrect percentages, the progress ring and the strongest and weakest categories into the view
 * binding. A failed request, a reply with the error flag set or a parse failure leaves those views
 * as the layout defines them.
 */
package com.zenrebex.yocash.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityUserStatisticsBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UserStatistics extends AppCompatActivity {

    ActivityUserStatisticsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before GetUserStatistics runs because the response listener
        // writes into it.
        binding = ActivityUserStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvName.setText(Session.getUserData(Constant.name, this));
        Glide.with(this).load(Session.getUserData(Constant.PROFILE, this)).placeholder(R.drawable.ph_image).into(binding.imgProfile);
        GetUserStatistics();
    }

    public void GetUserStatistics() {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONObject data = object.getJSONObject(Constant.DATA);
                        int answered = data.getInt("questions_answered");
                        int correct = data.getInt("correct_answers");
                        // Whole-number percentage, rounded down by integer division: 7 correct of
                        // 9 answered gives 700 / 9 = 77. With nothing answered it yields 0 instead
                        // of dividing by zero.
                        int correctP = answered == 0 ? 0 : correct * 100 / answered;

                        binding.tvRank.setText(getString(R.string.menu_rank, data.getString("rank")));
                        binding.tvCoin.setText(getString(R.string.menu_coins, data.getString(Constant.COINS)));
                        binding.tvScore.setText(getString(R.string.menu_score, correct));
                        binding.tvAttended.setText(getString(R.string.menu_attended, answered));
                        binding.tvCorrect.setText(getString(R.string.menu_correct, correct));
                        binding.tvInCorrect.setText(getString(R.string.menu_incorrect, answered - correct));
                        binding.tvCorrectP.setText(getString(R.string.menu_percent, correctP));
                        // The incorrect share is the complement of the rounded correct share, so
                        // the two add to 100 (77 gives 23). With nothing answered, both read 0.
                        binding.tvInCorrectP.setText(getString(R.string.menu_percent, answered == 0 ? 0 : 100 - correctP));
                        binding.progress.setCurrentProgress(correctP);

                        // A missing category key throws here, after the counts above are already
                        // shown, and leaves the rest of this block unset.
                        binding.tvStrongCate.setText(getString(R.string.menu_strong, data.getString("strong_category")));
                        binding.tvStrongRatio.setText(getString(R.string.menu_percent, data.getInt("strong_ratio")));
                        binding.strongProgress.setProgress(data.getInt("strong_ratio"));
                        binding.tvWeakCate.setText(getString(R.string.menu_weak, data.getString("weak_category")));
                        binding.tvWeakRatio.setText(getString(R.string.menu_percent, data.getInt("weak_ratio")));
                        binding.weakProgress.setProgress(data.getInt("weak_ratio"));
                    }
                } catch (JSONException e) {
                    // A malformed reply or a missing field is only logged; the screen keeps
                    // whatever was already set.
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
                params.put(Constant.GET_USER_STATISTICS, "1");
                // The user id is read under the literal key userId, not through a Constant.
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };

        // Clears the response cache of the shared queue, which every screen uses, before this
        // request is added.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
