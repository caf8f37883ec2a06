/*
 * Fetches one HTML page from the server by its type and shows it in a WebView. onCreate passes the
 * intent's "type" straight to GetPage, whose POST response is rendered on success. The spinner is
 * hidden whether the request succeeds or fails, but an error reply leaves the WebView blank.
 */
package com.zenrebex.yocash.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.databinding.ActivityPrivacyPolicyBinding;
import com.zenrebex.yocash.helper.AppController;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicy extends AppCompatActivity {

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // "type" is about, terms or privacy
        GetPage(getIntent().getStringExtra("type"));
    }

    public void GetPage(String type) {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The spinner is hidden before parsing, so it also goes away on a malformed reply.
                binding.prgLoading.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean(Constant.ERROR)) {
                        // The page HTML arrives in "data". The base URL lets relative links and
                        // images in it resolve against the server.
                        binding.webView1.loadDataWithBaseURL(Constant.BASE_URL, object.getString(Constant.DATA), "text/html", "UTF-8", null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.prgLoading.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_PAGE, "1");
                // The type selects which page the server returns.
                params.put("type", type);
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
