/*
 * Reads categories from DBHelper each time getCategories runs, once on create and on every
 * pull-to-refresh. Each run sets a new RowAdapter instead of updating the old one. An empty result
 * shows txtblanklist. A tap passes the category id to PlayActivity under the "category" extra.
 */
package com.zenrebex.yocash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.adapters.RowAdapter;
import com.zenrebex.yocash.databinding.ActivityCategoryBinding;
import com.zenrebex.yocash.databinding.LayoutCategoryBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.DBHelper;
import com.zenrebex.yocash.model.Category;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The practice categories from the local database; a tap starts a practice round of that category.
 */
public class CategoryActivity extends AppCompatActivity {

    ActivityCategoryBinding binding;
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Application context, so the helper doesn't hold on to this activity.
        dbHelper = new DBHelper(getApplicationContext());
        try {
            // Creates the database before the first query; a failure is only printed.
            dbHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCategories();
                // The load runs synchronously on this thread, so the refresh indicator can be
                // stopped right after it returns.
                binding.swipeLayout.setRefreshing(false);
            }
        });
        getCategories();
    }

    void getCategories() {
        // Returns a new list on every call; the new adapter below wraps it.
        ArrayList<Category> categoryList = dbHelper.getCategories();
        binding.txtblanklist.setVisibility(categoryList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new RowAdapter<>(categoryList, LayoutCategoryBinding::inflate, (row, category, position) -> {
            row.itemTitle.setText(category.getName());
            // The placeholder shows until the image URL loads.
            row.cateImg.setDefaultImageResId(R.drawable.ph_image);
            row.cateImg.setImageUrl(category.getImage(), AppController.getInstance().getImageLoader());
            row.catLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CategoryActivity.this, PlayActivity.class);
                    intent.putExtra("category", category.getId());
                    startActivity(intent);
                }
            });
        }));
    }
}
