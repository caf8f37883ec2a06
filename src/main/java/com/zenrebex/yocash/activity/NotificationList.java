/*
 * Shows the user's notifications in a list that is fetched once from the server when the screen
 * opens. onCreate wires a RowAdapter to the notifications list and then calls GetNotifications.
 * Its response appends to that same list and tells the adapter to redraw. A server error or a
 * network failure shows nothing; the list just stays empty.
 */
package com.zenrebex.yocash.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.adapters.RowAdapter;
import com.zenrebex.yocash.databinding.NotificationLytBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NotificationList extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Shared with the adapter, which reads this same list. Items are appended here, so every
     * change must be followed by a notify call.
     */
    ArrayList<JSONObject> notifications = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The binder fills each row from one JSON object. optString yields an empty string for a
        // missing key, so incomplete items still render.
        recyclerView.setAdapter(new RowAdapter<>(notifications, NotificationLytBinding::inflate, (row, item, position) -> {
            row.tvTitle.setText(item.optString("title"));
            row.tvDes.setText(item.optString("message"));
            row.tvPre.setText(item.optString("date"));
        }));
        GetNotifications();
    }

    public void GetNotifications() {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.QUIZ_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // When the error flag is true the list is left unchanged; a missing "error"
                    // key throws and is caught below.
                    if (!object.getBoolean(Constant.ERROR)) {
                        JSONArray data = object.getJSONArray(Constant.DATA);
                        for (int i = 0; i < data.length(); i++) {
                            // Items are appended, not replaced, so calling GetNotifications twice
                            // would list each item twice.
                            notifications.add(data.getJSONObject(i));
                        }
                        // A single full refresh after the loop is enough because the adapter holds
                        // the same list.
                        recyclerView.getAdapter().notifyDataSetChanged();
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
                params.put(Constant.GET_NOTIFICATIONS, "1");
                // The server picks the notifications by the user ID stored at login.
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
