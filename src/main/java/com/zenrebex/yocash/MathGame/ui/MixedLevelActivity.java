package com.zenrebex.yocash.MathGame.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityLevelMathBinding;
import com.zenrebex.yocash.databinding.ItemLevelBinding;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;

/**
 * The math game's level list: each level shows its best score and stays locked until the level
 * before it is passed. Progress is kept per user and per game (the "ID" extra).
 */
public class MixedLevelActivity extends AppCompatActivity {

    public static final int TOTAL_LEVELS = 10;
    public static final int QUESTIONS_PER_LEVEL = 10;
    public static final int POINTS_PER_ANSWER = 10;

    ActivityLevelMathBinding binding;
    LevelAdapter adapter;
    String title;
    int gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLevelMathBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The home screen sends TITLE and ID; the start-up offer sends no extras.
        title = getIntent().getStringExtra("TITLE");
        if (title == null) {
            title = getString(R.string.title_find_missing);
        }
        gameId = getIntent().getIntExtra("ID", 7);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarTitle.setText(title);
        binding.tvTotalSet.setText(getString(R.string.math_total_levels, TOTAL_LEVELS));
        binding.tvTotalQuestion.setText(getString(R.string.math_total_questions, TOTAL_LEVELS * QUESTIONS_PER_LEVEL));

        adapter = new LevelAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a level: its best score and the level it opened show.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The home screen finished itself when it opened this list, so Back opens it anew.
        super.onBackPressed();
        startActivity(new Intent().setClassName(this, "com.zenrebex.yocash.activity.MainActivity"));
        finishAffinity();
    }

    private static SharedPreferences progress(Context context) {
        return context.getSharedPreferences("math_progress", Context.MODE_PRIVATE);
    }

    private static String key(Context context, int gameId, int level) {
        return Session.getUserData("userId", context) + "_" + gameId + "_" + level;
    }

    public static int getBestScore(Context context, int gameId, int level) {
        return progress(context).getInt(key(context, gameId, level), 0);
    }

    /** Keeps the score when it beats the level's best. */
    public static void saveScore(Context context, int gameId, int level, int score) {
        if (score > getBestScore(context, gameId, level)) {
            progress(context).edit().putInt(key(context, gameId, level), score).apply();
        }
    }

    /** A level is passed with most of its answers right. */
    public static boolean isPassed(int score) {
        return score * 2 > QUESTIONS_PER_LEVEL * POINTS_PER_ANSWER;
    }

    public static boolean isOpen(Context context, int gameId, int level) {
        return level == 1 || isPassed(getBestScore(context, gameId, level - 1));
    }

    class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemLevelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final int level = position + 1;
            final boolean open = isOpen(MixedLevelActivity.this, gameId, level);
            holder.binding.tvTitle.setText(getString(R.string.math_level, level));
            holder.binding.tvScore.setText(getString(R.string.math_best_score, getBestScore(MixedLevelActivity.this, gameId, level)));
            holder.binding.lockLayout.setVisibility(open ? View.GONE : View.VISIBLE);
            holder.binding.cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!open) {
                        Toast.makeText(MixedLevelActivity.this, R.string.math_locked_hint, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(MixedLevelActivity.this, QuizActivity.class);
                    intent.putExtra("TITLE", title);
                    intent.putExtra("ID", gameId);
                    intent.putExtra("LEVEL", level);
                    startActivity(intent);
                    Utils.animateActivity(MixedLevelActivity.this);
                }
            });
        }

        @Override
        public int getItemCount() {
            return TOTAL_LEVELS;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemLevelBinding binding;

            ViewHolder(ItemLevelBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
