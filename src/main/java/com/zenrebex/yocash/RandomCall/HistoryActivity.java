/*
 * Shows the call history. onCreate builds a RowAdapter over the calls list, shows a shimmer
 * placeholder and calls LoadHistory. LoadHistory posts to the calls endpoint, appends each
 * returned JSON object to that same list, then notifies the adapter. Each row shows its 1-based
 * position and the object's name, type and date fields. When the server reports an error, its
 * message is shown as a toast.
 */
package com.zenrebex.yocash.RandomCall;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.tfb.fbtoast.FBToast;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.adapters.RowAdapter;
import com.zenrebex.yocash.databinding.ActivityHistoryBinding;
import com.zenrebex.yocash.databinding.ItemHistoryBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The user's past calls, newest first, as the server recorded them. */
public class HistoryActivity extends AppCompatActivity {

    ActivityHistoryBinding binding;
    /**
     * The adapter wraps this very list, and LoadHistory appends to it, so it must not be replaced
     * with a new instance.
     */
    ArrayList<JSONObject> calls = new ArrayList<>();
    RowAdapter<JSONObject, ItemHistoryBinding> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // optString returns an empty string for a missing key, so a call object without name, type
        // or date still binds without throwing.
        adapter = new RowAdapter<>(calls, ItemHistoryBinding::inflate, (row, call, position) -> {
            // Position plus one, so the first row shows 1.
            row.txtId.setText(String.valueOf(position + 1));
            row.textQuestion.setText(call.optString("name"));
            row.txtAnswer.setText(call.optString("type"));
            row.txtUserAnswer.setText(call.optString("date"));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this), R.layout.group_layout_sample);
        binding.recyclerView.showShimmer();
        binding.recyclerView.setAdapter(adapter);
        LoadHistory();
    }

    // method to load the call history
    void LoadHistory() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.CALLS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hidden before parsing, so the placeholder goes away even when the reply is
                // malformed or reports an error.
                binding.recyclerView.hideShimmer();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "error" key throws JSONException, which is only printed below and
                    // shows nothing.
                    if (!jsonObject.getBoolean("error")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // Appends without clearing first; rows keep the order the server sends, so
                        // a second LoadHistory call would list every call twice.
                        for (int i = 0; i < data.length(); i++) {
                            calls.add(data.getJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // On error, "data" holds the message text instead of an array.
                        FBToast.errorToast(HistoryActivity.this, jsonObject.getString("data"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("e", String.valueOf(error.getLocalizedMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_CALL_HISTORY, "1");
                // The user id comes from the stored session, so the history is per signed-in user.
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
