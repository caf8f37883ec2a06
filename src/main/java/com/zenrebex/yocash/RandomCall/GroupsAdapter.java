/*
 * Binds each GroupModel to a row showing its name and member count. The join button does two
 * independent things: it posts a join record to the calls endpoint and it opens CallActivity with
 * the group's room. The call screen opens at once without waiting for the server, and a failed
 * post is only logged. The adapter keeps the list it was given, so later changes show only after
 * the owner notifies it.
 */
package com.zenrebex.yocash.RandomCall;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.databinding.RowGroupBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows of call groups. Join tells the server (which keeps the call for the history) and starts
 * the call in the group's room.
 */
public class GroupsAdapter extends RecyclerView.Adapter<GroupsAdapter.ViewHolder> {
    Context context;
    ArrayList<GroupModel> groups;

    public GroupsAdapter(Context context, ArrayList<GroupModel> groups) {
        this.context = context;
        this.groups = groups;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so RecyclerView can add the row itself with
        // the parent's layout params.
        return new ViewHolder(RowGroupBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupModel group = groups.get(position);
        holder.binding.groupName.setText(group.getName());
        holder.binding.groupMembers.setText(group.getMembers() + " members");
        // A new listener on each bind captures this row's group, so a recycled row joins the group
        // it now shows.
        holder.binding.joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fire-and-forget: the call screen starts on the next lines, not in the response
                // callback.
                JoinGroup(group);
                Intent intent = new Intent(context, CallActivity.class);
                // CallActivity reads this extra as the Jitsi room name.
                intent.putExtra("room", group.getRoom());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    // method to record the group call on the server
    void JoinGroup(GroupModel group) {
        // POSTs form parameters to CALLS_URL; the reply is only logged, and nothing on screen
        // depends on it.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.CALLS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf turns a null message into the text "null", so the log call always
                // gets a string.
                Log.e("e", String.valueOf(error.getLocalizedMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Built when Volley sends the request: the join flag "1", the user id from Session
                // and the group id as a decimal string.
                final Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.JOIN_ROOM_GROUP, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", context));
                params.put(Constant.ID, String.valueOf(group.getId()));
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the row binding, so onBindViewHolder reaches the views without looking them up
         * again.
         */
        RowGroupBinding binding;

        ViewHolder(RowGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
