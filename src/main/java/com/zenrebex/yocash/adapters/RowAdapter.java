/*
 * One RecyclerView adapter for any row layout: the caller passes the list, a function that creates
 * a row's view binding and one that fills it. onCreateViewHolder calls inflate once per new row
 * and wraps the binding in a Holder. onBindViewHolder hands that binding, the item and its
 * position to bind each time a row is shown or reused.
 */
package com.zenrebex.yocash.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

/**
 * List rows of one view binding: inflate makes a row's binding, bind fills it with an item. The
 * menu screens' lists (leaderboards, bookmarks, notifications, gifts), the practice categories, the
 * call history and the wallet's payments share it.
 */
public class RowAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<RowAdapter.Holder<B>> {

    /**
     * A generated binding's static three-argument inflate matches this, so it can be passed as a
     * method reference.
     */
    public interface Inflate<B> {
        B inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
    }

    public interface Bind<T, B> {
        void bind(B binding, T item, int position);
    }

    static class Holder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * This is the caller's list itself, not a copy: changes to it alter getItemCount, and
     * RecyclerView redraws only after a notify call.
     */
    private final ArrayList<T> items;
    private final Inflate<B> inflate;
    private final Bind<T, B> bind;

    public RowAdapter(ArrayList<T> items, Inflate<B> inflate, Bind<T, B> bind) {
        this.items = items;
        this.inflate = inflate;
        this.bind = bind;
    }

    @NonNull
    @Override
    public Holder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new Holder<>(inflate.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<B> holder, int position) {
        bind.bind(holder.binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
