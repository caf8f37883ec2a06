package com.zenrebex.yocash.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrebex.yocash.databinding.ActivityUserStatisticsBinding;

public class UserStatistics extends AppCompatActivity {

    ActivityUserStatisticsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
