/*
 * Runs a practice quiz round. startRound loads the questions and resets the counters, and
 * nextQuizQuestion shows one question and starts its timer. A tap or a timeout goes through
 * answered, which scores the answer and schedules the next question a second later. Once the index
 * passes the end of the list, the quiz panel gives way to a retry button that starts a fresh
 * round. The lifelines and the bookmark and report menu act on the question on show. A static
 * reference to the live instance lets ChangeTextSize resize its text from outside; onDestroy
 * cancels the timer and pending callbacks and clears that reference.
 */
package com.zenrebex.yocash.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.tfb.fbtoast.FBToast;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityPlayBinding;
import com.zenrebex.yocash.databinding.ReportDialogBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.AudienceProgress;
import com.zenrebex.yocash.helper.BookmarkDBHelper;
import com.zenrebex.yocash.helper.DBHelper;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.zenrebex.yocash.model.Question;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Practice: a round of questions from the local database (the intent's "category", or every
 * category when it is missing; the bookmarked questions when "mode" is "bookmark"), one timer per
 * question, the 50/50 and audience-poll lifelines once per round. Nothing is paid.
 */
public class PlayActivity extends AppCompatActivity {

    /**
     * The number of questions asked of the database for a category round; bookmark mode uses every
     * bookmarked question instead.
     */
    static final int QUESTIONS_PER_ROUND = 10;
    // The practice screen on show, for ChangeTextSize; null when there is none.
    static PlayActivity playActivity;

    ActivityPlayBinding binding;
    DBHelper dbHelper;
    BookmarkDBHelper bookmarkDBHelper;
    ArrayList<Question> questionList;
    Question question;
    /**
     * questionIndex points at the question on show. The correct and incorrect counts feed
     * showScore and the final tally.
     */
    int questionIndex, correctQuestion, inCorrectQuestion;
    /**
     * Reset at every round start, so each lifeline can be used once per round.
     */
    boolean fiftyFiftyUsed, audiencePollUsed;
    /**
     * Only one countdown is live at a time; nextQuizQuestion cancels the last one before making a
     * new one.
     */
    CountDownTimer timer;
    /**
     * The four arrays are index-aligned: slot i of each array belongs to the same on-screen
     * option, A to D.
     */
    RelativeLayout[] optionLayouts;
    TextView[] optionTexts;
    FrameLayout[] progressCircles;
    AudienceProgress[] progresses;
    /**
     * Carries the delayed move to the next question; onDestroy clears it so no question is shown
     * after the screen goes.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before ChangeTextSize below, which reads it.
        playActivity = this;

        dbHelper = new DBHelper(getApplicationContext());
        bookmarkDBHelper = new BookmarkDBHelper(getApplicationContext());
        // The databases must exist before startRound queries them; an IOException here is only
        // logged.
        try {
            dbHelper.createDatabase();
            bookmarkDBHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        optionLayouts = new RelativeLayout[]{binding.aLayout, binding.bLayout, binding.cLayout, binding.dLayout};
        optionTexts = new TextView[]{binding.btnOpt1, binding.btnOpt2, binding.btnOpt3, binding.btnOpt4};
        progressCircles = new FrameLayout[]{binding.progressCircleA, binding.progressCircleB, binding.progressCircleC, binding.progressCircleD};
        progresses = new AudienceProgress[]{binding.progressA, binding.progressB, binding.progressC, binding.progressD};
        for (int i = 0; i < optionLayouts.length; i++) {
            final int option = i;
            optionLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener captures its own slot index, so a tap judges the text of that
                    // slot.
                    AddReview(optionTexts[option], optionLayouts[option]);
                }
            });
        }
        // Runs after optionTexts is filled, because ChangeTextSize iterates it. The saved size
        // must parse as an integer.
        ChangeTextSize(Integer.parseInt(Session.getSavedTextSize(this)));
        binding.circleTimer.setMaxProgress(Constant.CIRCULAR_MAX_PROGRESS);

        binding.fiftyFifty.setOnClickListener(view -> FiftyFifty());
        binding.audiencePoll.setOnClickListener(view -> AudiencePoll());
        binding.btnTry.setOnClickListener(view -> startRound());
        startRound();
    }

    void startRound() {
        // The category defaults to 0 when the intent carries none.
        questionList = "bookmark".equals(getIntent().getStringExtra("mode")) ? bookmarkDBHelper.getAllBookmarkedList()
                : dbHelper.getQuestions(getIntent().getIntExtra("category", 0), QUESTIONS_PER_ROUND);
        questionIndex = 0;
        correctQuestion = 0;
        inCorrectQuestion = 0;
        fiftyFiftyUsed = false;
        audiencePollUsed = false;
        binding.fiftyFifty.setImageResource(R.drawable.ph_image);
        binding.audiencePoll.setImageResource(R.drawable.ph_image);
        // Both bars measure against the size of the round: 10 questions give a max of 10.
        binding.rightProgress.setMax(questionList.size());
        binding.wrongProgress.setMax(questionList.size());
        showScore();
        binding.quizLayout.setVisibility(View.VISIBLE);
        binding.btnTry.setVisibility(View.GONE);
        // With an empty list this shows the end state at once, reading 0/0.
        nextQuizQuestion();
    }

    private void nextQuizQuestion() {
        // End of the round: shows the final score as correct over total, for example 7/10.
        if (questionIndex >= questionList.size()) {
            binding.quizLayout.setVisibility(View.GONE);
            binding.btnTry.setVisibility(View.VISIBLE);
            binding.tvIndex.setText(correctQuestion + "/" + questionList.size());
            return;
        }
        question = questionList.get(questionIndex);
        // Shown one-based, so index 0 reads as 1/10.
        binding.tvIndex.setText(questionIndex + 1 + "/" + questionList.size());
        binding.txtQuestion.setText(Html.fromHtml(question.getQuestion()));
        if (!question.getImage().isEmpty()) {
            Glide.with(this).load(question.getImage()).placeholder(R.drawable.imageplaceholder).into(binding.imgQuestion);
            binding.imgQuestion.setVisibility(View.VISIBLE);
        } else {
            binding.imgQuestion.setVisibility(View.GONE);
        }
        // The options are copied before shuffling, so the shuffle leaves the question's own list
        // alone. The loop needs at least four options, one per slot.
        ArrayList<String> options = new ArrayList<>(question.getOptions());
        Collections.shuffle(options);
        for (int i = 0; i < optionLayouts.length; i++) {
            optionTexts[i].setText(Html.fromHtml(options.get(i)));
            optionLayouts[i].setBackgroundResource(R.drawable.rounded_option);
            optionLayouts[i].setVisibility(View.VISIBLE);
            // Makes the options clickable again, undoing the lock set by answered on the previous
            // question. The poll circles stay hidden until AudiencePoll shows them.
            optionLayouts[i].setClickable(true);
            progressCircles[i].setVisibility(View.GONE);
        }

        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(Constant.TIME_PER_QUESTION, Constant.COUNT_DOWN_TIMER) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is whole seconds left, so 8500 ms shows as 8.
                binding.circleTimer.setCurrentProgress((int) (millisUntilFinished / 1000));
                // The last six seconds turn the ring red.
                if (millisUntilFinished <= 6000) {
                    binding.circleTimer.SetTimerAttributes(Color.RED, Color.RED);
                } else {
                    binding.circleTimer.SetTimerAttributes(Color.parseColor(Constant.PROGRESS_COLOR), Color.parseColor(Constant.PROGRESS_COLOR));
                }
            }

            @Override
            public void onFinish() {
                // Time up counts as a wrong answer.
                binding.circleTimer.setCurrentProgress(0);
                answered(false);
            }
        };
        timer.start();
    }

    public void AddReview(TextView ansBtn, RelativeLayout answerLayout) {
        timer.cancel();
        // Compares the tapped text, trimmed and case-insensitive, with the true answer.
        boolean right = ansBtn.getText().toString().trim().equalsIgnoreCase(question.getTrueAns());
        // Marks the tapped option green or red; answered then also turns the right option green.
        answerLayout.setBackgroundResource(right ? R.drawable.rounded_option_green : R.drawable.rounded_option_red);
        answered(right);
    }

    // Counts the answer, shows the right option and moves on after a second.
    private void answered(boolean right) {
        // Locking every option stops a second tap while the next question is pending.
        for (int i = 0; i < optionLayouts.length; i++) {
            optionLayouts[i].setClickable(false);
            if (optionTexts[i].getText().toString().trim().equalsIgnoreCase(question.getTrueAns())) {
                optionLayouts[i].setBackgroundResource(R.drawable.rounded_option_green);
            }
        }
        if (right) {
            correctQuestion++;
        } else {
            inCorrectQuestion++;
        }
        if (Session.getSoundEnableDisable(this)) {
            if (right) {
                Utils.playRightAnswerSound(this);
            } else {
                Utils.playWrongAnswerSound(this);
            }
        }
        if (Session.getVibration(this)) {
            Utils.vibrate(this, 100);
        }
        showScore();
        // Advanced now, so the delayed nextQuizQuestion reads the next question.
        questionIndex++;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextQuizQuestion();
            }
        }, 1000);
    }

    private void showScore() {
        binding.txtTrueQuestion.setText(String.valueOf(correctQuestion));
        binding.txtFalseQuestion.setText(String.valueOf(inCorrectQuestion));
        binding.rightProgress.setProgress(correctQuestion);
        binding.wrongProgress.setProgress(inCorrectQuestion);
    }

    // Hides two wrong options.
    public void FiftyFifty() {
        if (fiftyFiftyUsed) {
            FBToast.errorToast(this, "Helpline already used.", FBToast.LENGTH_SHORT);
            return;
        }
        fiftyFiftyUsed = true;
        int hidden = 0;
        // Hides the first two non-matching options in screen order, not a random pair, leaving the
        // right option and one wrong one.
        for (int i = 0; i < optionLayouts.length && hidden < 2; i++) {
            if (!optionTexts[i].getText().toString().trim().equalsIgnoreCase(question.getTrueAns())) {
                optionLayouts[i].setVisibility(View.INVISIBLE);
                hidden++;
            }
        }
        binding.fiftyFifty.setImageResource(R.drawable.fiftyused);
    }

    // Shows a poll: the right option gets 45 to 70 percent, the wrong ones share the rest.
    public void AudiencePoll() {
        if (audiencePollUsed) {
            FBToast.errorToast(this, "Helpline already used.", FBToast.LENGTH_SHORT);
            return;
        }
        audiencePollUsed = true;
        Random rand = new Random();
        // The right option gets 45 to 70 percent inclusive, since nextInt(26) gives 0 to 25.
        int right = rand.nextInt(26) + 45;
        int left = 100 - right;
        // Counts the wrong options still to fill, and the last one takes whatever is left so the
        // four add up to 100. Example: right 60, left 40; the wrong options draw 15 (25 left),
        // then 10 (15 left), and the last gets 15. This holds when exactly one option matches the
        // true answer.
        int wrongLeft = optionLayouts.length - 1;
        for (int i = 0; i < optionLayouts.length; i++) {
            int percent;
            if (optionTexts[i].getText().toString().trim().equalsIgnoreCase(question.getTrueAns())) {
                percent = right;
            } else {
                wrongLeft--;
                percent = wrongLeft == 0 ? left : rand.nextInt(left + 1);
                left -= percent;
            }
            progresses[i].setCurrentProgress(percent);
            progressCircles[i].setVisibility(View.VISIBLE);
        }
        binding.audiencePoll.setImageResource(R.drawable.audiencepollused);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bookmark:
                // Stores the question on show in the bookmark database, which bookmark mode reads
                // back.
                bookmarkDBHelper.insertIntoDB(question);
                FBToast.successToast(this, "Question bookmarked.", FBToast.LENGTH_SHORT);
                return true;
            case R.id.report:
                ReportDialog();
                return true;
            case R.id.setting:
                startActivity(new Intent(this, SettingActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void ReportDialog() {
        ReportDialogBinding dialogBinding = ReportDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        // Held apart so the report concerns the question shown when the dialog opened, even if the
        // timer moves the round on in the meantime.
        final Question reported = question;
        dialogBinding.tvQuestion.setText(Html.fromHtml(reported.getQuestion()));
        dialogBinding.cancel.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.tvReport.setOnClickListener(view -> {
            dialog.dismiss();
            SetReport(reported, dialogBinding.edtReport.getText().toString());
        });
        dialog.show();
    }

    void SetReport(Question reported, String message) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.QUIZ_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (!object.getBoolean("error")) {
                                FBToast.successToast(PlayActivity.this, "Thank you for your report.", FBToast.LENGTH_SHORT);
                            } else {
                                FBToast.errorToast(PlayActivity.this, "Request not completed.", FBToast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.REPORT_QUESTION, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                // The server gets both the id and the text of the reported question, along with
                // the user's message.
                params.put("question_id", String.valueOf(reported.getId()));
                params.put(Constant.QUESTION, reported.getQuestion());
                params.put("message", message);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        // Cleared only if it still points here, so a newer instance created before this one is
        // destroyed keeps its reference.
        if (playActivity == this) {
            playActivity = null;
        }
        super.onDestroy();
    }

    // Applies the text size to the practice screen on show, if there is one.
    public static void ChangeTextSize(int size) {
        // Does nothing when no practice screen is live.
        if (playActivity != null) {
            playActivity.binding.txtQuestion.setTextSize(size);
            for (TextView option : playActivity.optionTexts) {
                option.setTextSize(size);
            }
        }
    }
}
