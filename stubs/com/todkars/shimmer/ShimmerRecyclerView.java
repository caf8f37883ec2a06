// Stand-in for ShimmerRecyclerView (com.todkars.shimmer): a RecyclerView that, while the shimmer is
// showing, displays placeholder rows inflated from the layout given to setLayoutManager in place of
// its real adapter; hideShimmer puts the real adapter back. An adapter set while the shimmer shows
// waits until hideShimmer.
package com.todkars.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    /**
     * Fixed at five here; the library takes the row count from setItemCount or its item-count
     * attribute.
     */
    private static final int SHIMMER_ROWS = 5;

    private int shimmerLayout;
    private Adapter actualAdapter;
    private boolean shimmerShowing;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager, @LayoutRes int layout) {
        shimmerLayout = layout;
        super.setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmerShowing) {
            super.setAdapter(adapter);
        }
    }

    public void showShimmer() {
        if (shimmerShowing) {
            return;
        }
        shimmerShowing = true;
        super.setAdapter(new ShimmerAdapter(shimmerLayout));
    }

    public void hideShimmer() {
        if (!shimmerShowing) {
            return;
        }
        shimmerShowing = false;
        super.setAdapter(actualAdapter);
    }

    public boolean isShimmerShowing() {
        return shimmerShowing;
    }

    private static class ShimmerAdapter extends Adapter<ViewHolder> {
        private final int layout;

        ShimmerAdapter(int layout) {
            this.layout = layout;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // Rows are only dimmed, with no shimmer animation as the library draws.
            row.setAlpha(0.4f);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return SHIMMER_ROWS;
        }
    }
}
