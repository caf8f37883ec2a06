/*
 * Shows a score leaderboard for a period chosen in a spinner, with the top three on a podium, the
 * rest in a list, and the user's own rank and score. Choosing a period calls GetLeaderboard with
 * the matching server key. The response rewrites the podium views, refills the shared rows list
 * the adapter reads, and sets the user's rank. The spinner's initial selection triggers the first
 * load, so onCreate makes no request itself.
 */
package com.zenrebex.yocash.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.adapters.RowAdapter;
import com.zenrebex.yocash.databinding.ActivityLeaderboardBinding;
import com.zenrebex.yocash.databinding.LbRankLytBinding;
import com.zenrebex.yocash.databinding.LytLeaderboardBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LeaderBoardActivity extends AppCompatActivity {

    ActivityLeaderboardBinding binding;
    /**
     * Podium views are inflated straight into rankLyt and attached there; the binding is kept so
     * each response can write the top three.
     */
    LbRankLytBinding rankBinding;
    // Spinner positions: the periods the server ranks
    String[] types = {"all", "month", "today"};
    /**
     * Holds only the entries after the third. It is cleared and refilled on each response, so
     * switching periods replaces the list.
     */
    ArrayList<JSONObject> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> finish());

        rankBinding = LbRankLytBinding.inflate(getLayoutInflater(), binding.rankLyt, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rank, name and score are taken from the server's fields as strings, so the list shows
        // the server's rank numbers rather than positions.
        binding.recyclerView.setAdapter(new RowAdapter<>(rows, LytLeaderboardBinding::inflate, (row, item, position) -> {
            row.tvRank.setText(item.optString("rank"));
            row.tvName.setText(item.optString(Constant.name));
            row.tvScore.setText(item.optString("score"));
            Glide.with(LeaderBoardActivity.this).load(item.optString(Constant.PROFILE)).placeholder(R.drawable.ph_image).into(row.imgProfile);
        }));

        // Name and picture come from the session, while rank and score wait for the response.
        binding.tvName.setText(Session.getUserData(Constant.name, this));
        Glide.with(this).load(Session.getUserData(Constant.PROFILE, this)).placeholder(R.drawable.ph_image).into(binding.imgProfile);

        // The labels in R.array.menu_leaderboard_periods must be in the same order as types,
        // because the selected position indexes types directly.
        binding.spinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.menu_leaderboard_periods)));
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its initial selection once laid out, so position 0, "all",
                // loads first.
                GetLeaderboard(types[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void GetLeaderboard(String type) {

        // The progress bar is hidden again on any response or network error.
        binding.progressBar.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONArray data = object.getJSONArray(Constant.DATA);
                        // The top three go on the podium, the rest in the list
                        TextView[] names = {rankBinding.tvRank1, rankBinding.tvRank2, rankBinding.tvRank3};
                        TextView[] scores = {rankBinding.tvScore1, rankBinding.tvScore2, rankBinding.tvScore3};
                        ImageView[] images = {rankBinding.imgRank1, rankBinding.imgRank2, rankBinding.imgRank3};
                        // Cleared first, so a period switch replaces the list rather than
                        // appending to it.
                        rows.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject user = data.getJSONObject(i);
                            // Splits by array index: five entries put indices 0 to 2 on the podium
                            // and 3 and 4 in the list.
                            if (i < 3) {
                                names[i].setText(user.getString(Constant.name));
                                scores[i].setText(user.getString("score"));
                                Glide.with(LeaderBoardActivity.this).load(user.getString(Constant.PROFILE)).placeholder(R.drawable.ph_image).into(images[i]);
                            } else {
                                rows.add(user);
                            }
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        // The empty-state alert depends on the whole array, so it hides as soon as
                        // one entry exists, even though the list below stays empty until there are
                        // four.
                        binding.tvAlert.setVisibility(data.length() == 0 ? View.VISIBLE : View.GONE);

                        // my_rank is read after the list update. If it is missing, the podium and
                        // list are already shown but the user's own rank and score stay unchanged.
                        JSONObject myRank = object.getJSONObject("my_rank");
                        binding.tvRank.setText(myRank.getString("rank"));
                        binding.tvScore.setText(myRank.getString("score"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_LEADERBOARD, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                // Always one of the entries of types, sent as given.
                params.put("type", type);
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
