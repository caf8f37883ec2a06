/*
 * Runs one level of the math game. It builds all ten questions up front with makeQuestion, then
 * shows them one at a time with a countdown. A tap or a time-out calls answer, which stops the
 * timer, marks the right option, updates the counts and, after a one-second pause on the handler,
 * moves to the next question or to finishLevel. finishLevel saves the score through
 * MixedLevelActivity and shows a dialog whose OK closes this screen; the list then refreshes in
 * its onResume. The timer and the handler are the only pending work, and onDestroy drops both.
 */
package com.zenrebex.yocash.MathGame.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityQuizBinding;
import com.zenrebex.yocash.model.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Plays one level of the math game: generated questions with one number missing and four options,
 * a timer per question, the right and wrong counts and the score. The level is passed with most
 * answers right, which opens the next level on the list.
 */
public class QuizActivity extends AppCompatActivity {

    /**
     * Sets both the timer length (20 × 1000 ms) and the progress bar maximum, so the bar and the
     * countdown stay in step.
     */
    public static final int SECONDS_PER_QUESTION = 20;

    ActivityQuizBinding binding;
    TextView[] options;
    ArrayList<Question> questions = new ArrayList<>();
    String title;
    /**
     * questionIndex points into questions. right, wrong and score change only in answer, so right
     * + wrong equals the number answered and score equals right × 10.
     */
    int gameId, level, questionIndex, right, wrong, score;
    CountDownTimer timer;
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        title = getIntent().getStringExtra("TITLE");
        gameId = getIntent().getIntExtra("ID", 7);
        // LEVEL defaults to 1. makeQuestion uses it to pick both the operators and the size of the
        // numbers.
        level = getIntent().getIntExtra("LEVEL", 1);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarTitle.setText(title);
        binding.tvSet.setText(getString(R.string.math_level, level));
        binding.tvTotalCount.setText(getString(R.string.math_total_count, MixedLevelActivity.QUESTIONS_PER_LEVEL));
        binding.progressBar.setMax(SECONDS_PER_QUESTION);

        Random random = new Random();
        for (int i = 0; i < MixedLevelActivity.QUESTIONS_PER_LEVEL; i++) {
            // All questions exist before the first one shows, so a level's content is fixed for
            // this screen instance.
            questions.add(makeQuestion(level, random));
        }

        // There are exactly four views, matching the four options makeQuestion always adds.
        // showQuestion pairs them with options by position.
        options = new TextView[]{binding.btnOp1, binding.btnOp2, binding.btnOp3, binding.btnOp4};
        for (TextView option : options) {
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer((TextView) view);
                }
            });
        }
        showCounts();
        showQuestion();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the handler stops a queued next-question step from touching views after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A question "a op b = c" with one of a, b, c shown as "?", and four options of which only the
     * hidden number fills the gap. Level 1 adds, level 2 also subtracts, level 3 also multiplies and
     * from level 4 on it also divides; the numbers grow with the level.
     */
    public static Question makeQuestion(int level, Random random) {
        // max bounds the addition and subtraction operands; factor bounds the multiplication and
        // division ones. For example, level 3 gives operands 1 to 30 and factors 1 to 8.
        int max = 10 * level;
        int factor = 5 + level;
        int a, b, c;
        String sign;
        // min(level, 4) limits which cases can occur. Level 1 allows only case 0, level 2 allows
        // cases 0 and 1, level 3 allows 0 to 2, and level 4 or higher allows all four, each
        // equally likely.
        switch (random.nextInt(Math.min(level, 4))) {
            case 0:
                a = 1 + random.nextInt(max);
                b = 1 + random.nextInt(max);
                c = a + b;
                sign = "+";
                break;
            case 1:
                // Subtraction is built backwards from the result, with a = b + c. The result c is
                // therefore at least 1 and never negative.
                b = 1 + random.nextInt(max);
                c = 1 + random.nextInt(max);
                a = b + c;
                sign = "-";
                break;
            case 2:
                a = 1 + random.nextInt(factor);
                b = 1 + random.nextInt(factor);
                c = a * b;
                sign = "\u00d7";
                break;
            default:
                // Division is built as a = b × c, so it always divides exactly. For example, b = 4
                // and c = 6 gives 24 ÷ 4 = 6.
                b = 1 + random.nextInt(factor);
                c = 1 + random.nextInt(factor);
                a = b * c;
                sign = "\u00f7";
                break;
        }
        String[] parts = {String.valueOf(a), String.valueOf(b), String.valueOf(c)};
        // Any of the three numbers may be hidden. For example, 24 ÷ ? = 6 asks for 4.
        int gap = random.nextInt(3);
        String answer = parts[gap];
        parts[gap] = "?";

        Question question = new Question();
        question.setQuestion(parts[0] + " " + sign + " " + parts[1] + " = " + parts[2]);
        question.setTrueAns(answer);
        // Every form has one solution, so options that differ from it cannot fill the gap.
        ArrayList<String> choices = new ArrayList<>();
        choices.add(answer);
        while (choices.size() < 4) {
            // Wrong options are drawn within ±5 of the answer and must be positive and distinct.
            // Even with an answer of 1, the candidates 2 to 6 give five values, enough for three,
            // so the loop always ends.
            int choice = Integer.parseInt(answer) + random.nextInt(11) - 5;
            if (choice > 0 && !choices.contains(String.valueOf(choice))) {
                choices.add(String.valueOf(choice));
            }
        }
        // Shuffling puts the right answer at any of the four positions.
        Collections.shuffle(choices, random);
        for (String choice : choices) {
            question.addOption(choice);
        }
        return question;
    }

    void showQuestion() {
        Question question = questions.get(questionIndex);
        binding.tvQuestionCount.setText(getString(R.string.math_question_count, questionIndex + 1));
        binding.textView1.setText(question.getQuestion());
        for (int i = 0; i < options.length; i++) {
            options[i].setText(question.getOptions().get(i));
            options[i].setEnabled(true);
            options[i].setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryTrans));
        }
        // A new timer is made for each question. answer cancels the previous one first, so only
        // one timer ever runs.
        timer = new CountDownTimer(SECONDS_PER_QUESTION * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 19,001 ms left shows 20, and 0 appears only through onFinish.
                showTime((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Time up counts as a wrong answer.
                showTime(0);
                answer(null);
            }
        }.start();
    }

    void showTime(int seconds) {
        binding.tvTimer.setText(String.valueOf(seconds));
        binding.progressBar.setProgress(seconds);
    }

    void answer(TextView selected) {
        // Cancelling first means a tap cannot be followed by a time-out answer for the same
        // question.
        timer.cancel();
        String trueAns = questions.get(questionIndex).getTrueAns();
        for (TextView option : options) {
            option.setEnabled(false);
            // The right option is found by its text, which works because makeQuestion keeps the
            // options distinct.
            if (option.getText().toString().equals(trueAns)) {
                option.setBackgroundColor(ContextCompat.getColor(this, R.color.right_dark));
            }
        }
        if (selected != null && selected.getText().toString().equals(trueAns)) {
            right++;
            score += MixedLevelActivity.POINTS_PER_ANSWER;
        } else {
            wrong++;
            if (selected != null) {
                selected.setBackgroundColor(ContextCompat.getColor(this, R.color.wrong_dark));
            }
        }
        showCounts();
        // The one-second pause keeps the right and wrong colours visible before the next question.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionIndex++;
                if (questionIndex < questions.size()) {
                    showQuestion();
                } else {
                    finishLevel();
                }
            }
        }, 1000);
    }

    void showCounts() {
        binding.tvRightCount.setText(getString(R.string.math_right_count, right));
        binding.tvWrongCount.setText(getString(R.string.math_wrong_count, wrong));
        binding.tvScore.setText(getString(R.string.math_score, score));
    }

    void finishLevel() {
        // The best score is saved first, but the pass dialog judges this run's score, not the
        // stored best.
        MixedLevelActivity.saveScore(this, gameId, level, score);
        boolean passed = MixedLevelActivity.isPassed(score);
        new AlertDialog.Builder(this)
                .setTitle(passed ? R.string.math_passed : R.string.math_failed)
                .setMessage(getString(R.string.math_result, right, questions.size(), score))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}
