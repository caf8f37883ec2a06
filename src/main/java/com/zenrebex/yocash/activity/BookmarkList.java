package com.zenrebex.yocash.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrebex.yocash.databinding.ActivityBookmarkListBinding;

public class BookmarkList extends AppCompatActivity {

    ActivityBookmarkListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookmarkListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
