/*
 * Lists users ranked by invites, plus three contest milestones with their prizes and the time
 * left, all from a single request made once in onCreate. The response fills the users list that
 * the row adapter reads, then writes the milestone, prize and countdown views directly. The invite
 * button opens InviteFriendActivity so the user can share their code.
 */
package com.zenrebex.yocash.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.zenrebex.yocash.databinding.ActivityInviteLeaderboardsBinding;
import com.zenrebex.yocash.databinding.InviteLeaderboardRvDesignBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.model.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InviteLeaderboardsActivity extends AppCompatActivity {

    ActivityInviteLeaderboardsBinding binding;
    /**
     * Shared with the row adapter and only ever appended to, which relies on one load per activity
     * instance.
     */
    ArrayList<User> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteLeaderboardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> finish());
        binding.inviteBtn.setOnClickListener(view -> startActivity(new Intent(InviteLeaderboardsActivity.this, InviteFriendActivity.class)));

        binding.leaderboardRV.setLayoutManager(new LinearLayoutManager(this));
        binding.leaderboardRV.setAdapter(new RowAdapter<>(users, InviteLeaderboardRvDesignBinding::inflate, (row, user, position) -> {
            // The rank is the row's position plus one, so it follows the order the server returns
            // rather than any rank field; the first row shows 1.
            row.rank.setText(String.valueOf(position + 1));
            row.name.setText(user.getName());
            row.invites.setText(getString(R.string.invite_invites, user.getInvites()));
            Glide.with(InviteLeaderboardsActivity.this).load(user.getProfilePic()).placeholder(R.drawable.ph_image).into(row.image);
        }));
        GetInviteLeaderboard();
    }

    public void GetInviteLeaderboard() {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONArray data = object.getJSONArray(Constant.DATA);
                        for (int i = 0; i < data.length(); i++) {
                            User user = new User();
                            // Each entry needs a name, a profile and an integer invites count. A
                            // missing key throws into the catch below before the adapter is
                            // notified.
                            user.setName(data.getJSONObject(i).getString(Constant.name));
                            user.setProfilePic(data.getJSONObject(i).getString(Constant.PROFILE));
                            user.setInvites(data.getJSONObject(i).getInt("invites"));
                            users.add(user);
                        }
                        binding.leaderboardRV.getAdapter().notifyDataSetChanged();

                        // The three views are paired by index with the first three entries of the
                        // milestones and prizes arrays, and extra entries are ignored. If there
                        // are fewer than three, getString throws into the catch and the time-left
                        // view is not set.
                        TextView[] milestones = {binding.milestone1, binding.milestone2, binding.milestone3};
                        TextView[] prizes = {binding.prize1, binding.prize2, binding.prize3};
                        for (int i = 0; i < 3; i++) {
                            milestones[i].setText(object.getJSONArray("milestones").getString(i));
                            prizes[i].setText(object.getJSONArray("prizes").getString(i));
                        }
                        // offer_time: seconds left until the contest ends
                        long left = object.getLong("offer_time");
                        // Days are whole days left and hours are the rest within the day: 200000
                        // seconds gives 200000 / 86400 = 2 days and 27200 / 3600 = 7 hours.
                        // Leftover minutes are dropped.
                        binding.offerTime.setText(getString(R.string.invite_time_left, left / 86400, left % 86400 / 3600));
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
                params.put(Constant.GET_INVITE_LEADERBOARD, "1");
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
