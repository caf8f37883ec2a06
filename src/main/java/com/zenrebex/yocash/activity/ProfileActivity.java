/*
 * Shows the stored profile and lets the user change the name and mobile number. onCreate fills the
 * views from Session and validates the fields when update is tapped. UpdateProfile posts the
 * fields and writes them back to Session only after the server accepts them, so Session never
 * takes values the server refused. Email and picture are shown but never sent.
 */
package com.zenrebex.yocash.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityProfileBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ProfileActivity extends AppCompatActivity {

    ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The values come from Session, as written at login or by an earlier update.
        binding.tvName.setText(Session.getUserData(Constant.name, this));
        binding.tvEmailId.setText(Session.getUserData("email", this));
        binding.edtUserName.setText(Session.getUserData(Constant.name, this));
        binding.edtMobile.setText(Session.getUserData("mobile", this));
        Glide.with(this).load(Session.getUserData(Constant.PROFILE, this)).placeholder(R.drawable.ph_image).into(binding.imgProfile);

        binding.tvUpdate.setOnClickListener(view -> {
            String name = binding.edtUserName.getText().toString().trim();
            String mobile = binding.edtMobile.getText().toString().trim();
            // A blank name is refused; a blank mobile is allowed and is sent empty.
            if (name.isEmpty()) {
                binding.edtUserName.setError(getString(R.string.menu_enter_name));
            } else if (!mobile.isEmpty() && !mobile.matches("\\+?[0-9]{7,15}")) {
                binding.edtMobile.setError(getString(R.string.menu_enter_mobile));
            } else {
                UpdateProfile(name, mobile);
            }
        });
    }

    public void UpdateProfile(String name, String mobile) {

        // Hidden again in both the response and the error callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean(Constant.ERROR)) {
                        // Session takes the new values only after a non-error reply.
                        Session.setUserData(Constant.name, name, ProfileActivity.this);
                        Session.setUserData("mobile", mobile, ProfileActivity.this);
                        binding.tvName.setText(name);
                        Toast.makeText(ProfileActivity.this, R.string.menu_profile_updated, Toast.LENGTH_SHORT).show();
                    } else {
                        // On refusal the server's message in "data" is shown, and the fields keep
                        // the edited text.
                        Toast.makeText(ProfileActivity.this, object.getString(Constant.DATA), Toast.LENGTH_SHORT).show();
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
                params.put(Constant.UPDATE_PROFILE, "1");
                // The user ID stored at login tells the server whose profile to update.
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                params.put(Constant.name, name);
                params.put("mobile", mobile);
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
