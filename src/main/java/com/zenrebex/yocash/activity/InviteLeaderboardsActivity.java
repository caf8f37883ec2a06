package com.zenrebex.yocash.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrebex.yocash.databinding.ActivityInviteLeaderboardsBinding;

public class InviteLeaderboardsActivity extends AppCompatActivity {

    ActivityInviteLeaderboardsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteLeaderboardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> finish());
    }
}
