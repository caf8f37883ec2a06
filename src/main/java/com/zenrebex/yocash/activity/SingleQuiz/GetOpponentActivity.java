package com.zenrebex.yocash.activity.SingleQuiz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrebex.yocash.databinding.ActivityGetOpponentBinding;
import com.zenrebex.yocash.model.Question;

import java.util.ArrayList;

public class GetOpponentActivity extends AppCompatActivity {

    public static ArrayList<Question> questionArrayList = new ArrayList<>();
    public static ArrayList<Question> battleQuestionList = new ArrayList<>();

    ActivityGetOpponentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetOpponentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> finish());
    }
}
