package com.zenrebex.yocash.RandomCall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrebex.yocash.databinding.RowGroupBinding;

import java.util.ArrayList;

/**
 * Call group rows (row_group): name and member count.
 */
public class GroupsAdapter extends RecyclerView.Adapter<GroupsAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<GroupModel> groups;

    public GroupsAdapter(Context context, ArrayList<GroupModel> groups) {
        this.context = context;
        this.groups = groups;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowGroupBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupModel group = groups.get(position);
        holder.binding.groupName.setText(group.getName());
        holder.binding.groupMembers.setText(String.valueOf(group.getMembers()));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowGroupBinding binding;

        ViewHolder(RowGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
