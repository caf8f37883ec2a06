package com.zenrebex.yocash.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrebex.yocash.databinding.ActivitySettingBinding;

public class SettingActivity extends AppCompatActivity {

    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
