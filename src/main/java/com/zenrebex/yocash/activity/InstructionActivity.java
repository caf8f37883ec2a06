/*
 * Fills the instruction screen's text from fixed game constants and the user's stored lifeline
 * counts, formatting them into string resources once in onCreate.
 */
package com.zenrebex.yocash.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityInstructionBinding;
import com.zenrebex.yocash.helper.Session;

public class InstructionActivity extends AppCompatActivity {

    ActivityInstructionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstructionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Integer division by 1000: a value of 15000 shows as 15, and any remainder is dropped.
        binding.tvPlay.setText(getString(R.string.menu_play, Constant.TIME_PER_QUESTION / 1000));
        binding.step3Des1.setText(getString(R.string.menu_step3_1, Constant.SINGLE_WINNER_COINS, Constant.SINGLE_DRAW_COINS));
        binding.step3Des2.setText(getString(R.string.menu_step3_2, Constant.MULTIPLE_WINNER_COINS, Constant.MULTIPLE_SECOND_WINNER_COINS));
        // Lifeline counts come from the session, so they reflect the stored values at the moment
        // the screen opens.
        binding.tvLifline.setText(getString(R.string.menu_lifeline, Session.getFiftyCount(this), Session.getAudienceCount(this)));
    }
}
