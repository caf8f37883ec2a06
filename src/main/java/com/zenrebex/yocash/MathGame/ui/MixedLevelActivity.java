package com.zenrebex.yocash.MathGame.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrebex.yocash.databinding.ActivityLevelMathBinding;

public class MixedLevelActivity extends AppCompatActivity {

    ActivityLevelMathBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLevelMathBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
