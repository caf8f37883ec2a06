package com.zenrebex.yocash.RandomCall;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.tfb.fbtoast.FBToast;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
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
    ArrayList<JSONObject> calls = new ArrayList<>();
    HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new HistoryAdapter();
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
                binding.recyclerView.hideShimmer();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getBoolean("error")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            calls.add(data.getJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        FBToast.errorToast(HistoryActivity.this, jsonObject.getString("data"), 0);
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
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(HistoryActivity.this), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject call = calls.get(position);
            holder.binding.txtId.setText(String.valueOf(position + 1));
            holder.binding.textQuestion.setText(call.optString("name"));
            holder.binding.txtAnswer.setText(call.optString("type"));
            holder.binding.txtUserAnswer.setText(call.optString("date"));
        }

        @Override
        public int getItemCount() {
            return calls.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemHistoryBinding binding;

            ViewHolder(ItemHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
