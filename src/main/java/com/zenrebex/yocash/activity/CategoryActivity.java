package com.zenrebex.yocash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrebex.yocash.R;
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

        dbHelper = new DBHelper(getApplicationContext());
        try {
            dbHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCategories();
                binding.swipeLayout.setRefreshing(false);
            }
        });
        getCategories();
    }

    void getCategories() {
        ArrayList<Category> categoryList = dbHelper.getCategories();
        binding.txtblanklist.setVisibility(categoryList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new CategoryAdapter(categoryList));
    }

    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemRowHolder> {
        ArrayList<Category> categoryList;

        CategoryAdapter(ArrayList<Category> categoryList) {
            this.categoryList = categoryList;
        }

        @NonNull
        @Override
        public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemRowHolder(LayoutCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
            final Category category = categoryList.get(position);
            holder.binding.itemTitle.setText(category.getName());
            holder.binding.cateImg.setDefaultImageResId(R.drawable.ph_image);
            holder.binding.cateImg.setImageUrl(category.getImage(), AppController.getInstance().getImageLoader());
            holder.binding.catLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CategoryActivity.this, PlayActivity.class);
                    intent.putExtra("category", category.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        class ItemRowHolder extends RecyclerView.ViewHolder {
            LayoutCategoryBinding binding;

            ItemRowHolder(LayoutCategoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
