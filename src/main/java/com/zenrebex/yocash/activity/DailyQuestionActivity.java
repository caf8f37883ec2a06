/*
 * Fetches one multiple-choice question from the server and shows it either as text or as an image
 * with a note. The user picks one of four options once, the correct and chosen options are marked,
 * and the result is posted back to the server. GetDailyQuestion runs at creation; when the server
 * offers a question it also starts loading an interstitial, otherwise it shows a countdown. After
 * a pick, onClick waits one second, then either shows the loaded ad, whose dismissal calls
 * SetDailyQuestion, or calls SetDailyQuestion directly. The fields answer, selected and status
 * carry the correct letter and the user's result between these steps.
 */
package com.zenrebex.yocash.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityDailyQuestionBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.tfb.fbtoast.FBToast;

import hari.bounceview.BounceView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyQuestionActivity extends AppCompatActivity {

    ActivityDailyQuestionBinding binding;
    /**
     * Correct option letter from the server; it stays empty until a question arrives, so the "a"
     * to "d" picks in onClick cannot match it before then.
     */
    String answer = "";
    /**
     * Set by onClick to 1 for a correct pick and 0 otherwise; it is posted to the server and
     * decides whether the coin dialog is shown.
     */
    int status = 0;
    KProgressHUD progress;
    /**
     * HTML text taken from the last successful fetch and rendered by the info dialog; it is empty
     * until then.
     */
    String informationTxt="";
    String selected = "";
    /**
     * Created only when the server reports a question is available; it stays null otherwise, which
     * is why onDestroy checks it.
     */
    MoPubInterstitial mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.HideNavigationBar(DailyQuestionActivity.this);
        binding = ActivityDailyQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One non-cancellable spinner is shared by both requests, and each callback dismisses it
        // only if it is showing.
        progress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Volley delivers the response later on the main thread, so the question area is hidden
        // below before any response can make it visible.
        GetDailyQuestion();

        binding.backBtn.setOnClickListener(view -> finish());

        binding.questionScroll.setVisibility(View.GONE);

        binding.infoBtn.setOnClickListener(v -> {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DailyQuestionActivity.this);
            View dialogView = LayoutInflater.from(DailyQuestionActivity.this).inflate(R.layout.information_dialog, null);
            dialogBuilder.setView(dialogView);
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button close = dialogView.findViewById(R.id.btnClose);

            TextView information = dialogView.findViewById(R.id.information);
            // Reads informationTxt at tap time, so tapping before the fetch returns shows an empty
            // dialog.
            information.setText(Html.fromHtml(informationTxt));

            close.setOnClickListener(view -> alertDialog.dismiss());

            alertDialog.show();

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MoPub.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MoPub.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MoPub.onDestroy(this);
        if (mInterstitial != null)
            mInterstitial.destroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MoPub.onRestart(this);
    }

    /**
     * Only the dismiss callback does work: closing the ad submits the result. A load failure is
     * not handled here; onClick instead falls back to submitting directly when isReady is false.
     */
    void loadFullPageAd(){
        mInterstitial = new MoPubInterstitial(this, getString(R.string.fullpage_spinner_unit));
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                SetDailyQuestion();
            }
        });
        mInterstitial.load();
    }

    /**
     * Posts the fetch request, shows the spinner until a response or error arrives, and fills the
     * screen from the JSON reply.
     */
    public void GetDailyQuestion() {

        progress.show();

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.DAILY_QUESTION_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    if (progress.isShowing())
                        progress.dismiss();

                    JSONObject object = new JSONObject(response);

                    // When error is true nothing on screen changes: the question area stays hidden
                    // and no ad is loaded.
                    if (!object.getBoolean("error")) {
                        informationTxt = object.getString("information");
                        // A true questionStatus means a question can be answered now and the ad is
                        // preloaded; false switches to the countdown instead.
                        if(object.getBoolean("questionStatus")){
                            loadFullPageAd();
                            if(object.has("question")){
                                JSONObject question = object.getJSONObject("question");
                                // A non-null, non-empty image URL selects image mode, where the
                                // image replaces the question text and the text moves into the
                                // note layout. A null or empty value both fall back to the same
                                // text-only layout.
                                if(!question.isNull("image")){
                                    if(question.getString("image").length() > 0){
                                        Glide.with(DailyQuestionActivity.this).load(question.getString("image")).into(binding.questionImage);

                                        binding.questionImage.setVisibility(View.VISIBLE);
                                        binding.question.setVisibility(View.GONE);

                                        binding.noteLayout.setVisibility(View.VISIBLE);
                                        binding.note.setText(question.getString("question"));
                                    }else{
                                        binding.question.setVisibility(View.VISIBLE);
                                        binding.questionImage.setVisibility(View.GONE);
                                        binding.noteLayout.setVisibility(View.GONE);
                                        binding.question.setText(question.getString("question"));
                                    }
                                }else{
                                    binding.question.setVisibility(View.VISIBLE);
                                    binding.questionImage.setVisibility(View.GONE);
                                    binding.noteLayout.setVisibility(View.GONE);
                                    binding.question.setText(question.getString("question"));
                                }

                                binding.answer1.setText(question.getString("optiona"));
                                binding.answer2.setText(question.getString("optionb"));
                                binding.answer3.setText(question.getString("optionc"));
                                binding.answer4.setText(question.getString("optiond"));

                                // onClick compares this letter with the one it derives from the
                                // tapped view.
                                answer = question.getString("answer");

                                binding.questionScroll.setVisibility(View.VISIBLE);

                            }
                        }else{

                            binding.nextTimer.setVisibility(View.VISIBLE);

                            // "remaining" is given in seconds
                            long timeLocal = object.getLong("remaining");
                            // The value is multiplied into milliseconds before it reaches the
                            // timer view; for example, 90 becomes 90000.
                            timeLocal = timeLocal * 1000L;

                            binding.timerText.setEndTime(timeLocal);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the spinner was already dismissed at the
                    // top of the try, so the screen stays as it was, with the question area still
                    // hidden.
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progress.isShowing())
                    progress.dismiss();
                // A network or server failure shows a toast and leaves the screen unchanged; there
                // is no retry.
                FBToast.errorToast(DailyQuestionActivity.this, getString(R.string.msg_no_internet), FBToast.LENGTH_SHORT);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.GET_DAILY_QUESTION, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                return params;
            }
        };

        // This clears the whole shared request cache, not just entries for this URL, before the
        // request is queued.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Posts the result. On success with status 1, it shows the coin dialog with the server's
     * amount, and that dialog finishes the activity; with status 0, it sets result 1 and finishes
     * at once. Both success paths store "false" under dailyQuestion. A server-reported error also
     * finishes with result 1 but leaves that value untouched.
     */
    public void SetDailyQuestion() {

        // onClick may already have shown the spinner before the ad, so it is shown again only if
        // it is hidden.
        if(!progress.isShowing())
            progress.show();

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                Constant.DAILY_QUESTION_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    if (progress.isShowing())
                        progress.dismiss();

                    Log.e("err", response);

                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean("error")) {

                        if(status == 1){
                            showCoins(object.getInt("amount"));
                        }else{
                            setResult(1);
                            finish();
                        }

                        // finish() only schedules teardown, so this write still runs in the status
                        // 0 branch.
                        Session.setUserData("dailyQuestion", "false", DailyQuestionActivity.this);

                    }else{
                        setResult(1);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progress.isShowing())
                    progress.dismiss();
                FBToast.errorToast(DailyQuestionActivity.this, getString(R.string.msg_no_internet), FBToast.LENGTH_SHORT);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.SET_DAILY_QUESTION, "1");
                params.put(Constant.USER_ID, Session.getUserData("userId", getApplicationContext()));
                // 1 or 0 as last set by onClick.
                params.put("status", String.valueOf(status));
                params.put("coins", Session.getUserData("coins", getApplicationContext()));
                params.put("vcode", "17");
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Builds a non-cancellable congratulations dialog with its spin button hidden, so the close
     * button is the only way out; that button dismisses the dialog, sets result 1 and finishes the
     * activity.
     */
    public void showCoins(int amount) {

        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(DailyQuestionActivity.this).inflate(R.layout.congratulations_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(DailyQuestionActivity.this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);

        TextView close = dialogView.findViewById(R.id.btnClose);
        TextView spin = dialogView.findViewById(R.id.btnSpin);
        TextView coinsText = dialogView.findViewById(R.id.adReward);
        spin.setVisibility(View.GONE);

        close.setOnClickListener(view -> {
            alertDialog.dismiss();
            setResult(1);
            finish();
        });

        // An amount of 50 is shown as "50 Coins".
        coinsText.setText(String.format("%d Coins", amount));

        BounceView.addAnimTo(close);
        BounceView.addAnimTo(spin);
        alertDialog.show();
    }

    /**
     * Handles a tap on one of the four option views, telling them apart by view id, and grades the
     * pick against answer.
     */
    public void onClick(View view) {

        // Clearing all four listeners first makes the choice one-shot: later taps do nothing, so
        // status cannot change and a second submission cannot be scheduled.
        binding.answer1.setOnClickListener(null);
        binding.answer2.setOnClickListener(null);
        binding.answer3.setOnClickListener(null);
        binding.answer4.setOnClickListener(null);

        // An id outside the four cases leaves selected at its previous value.
        switch (view.getId()){

            case R.id.answer1:
                selected = "a";
                break;
            case R.id.answer2:
                selected = "b";
                break;
            case R.id.answer3:
                selected = "c";
                break;
            case R.id.answer4:
                selected = "d";
                break;

        }

        // For example, with answer "c", tapping answer3 gives selected "c" and status 1, with no
        // wrong mark. Tapping answer1 gives status 0 and a wrong background on answer1, while
        // answer3 still gets the correct background below.
        if(answer.equals(selected)){
            status = 1;
        }else{
            status = 0;
            view.setBackgroundResource(R.drawable.daily_answer_wrong);
        }

        Animation animationBlink = AnimationUtils.loadAnimation(DailyQuestionActivity.this, R.anim.blink);

        // The correct option is always highlighted and blinks, whatever the user chose; a letter
        // outside "a" to "d" highlights nothing.
        switch (answer){
            case "a":
                binding.answer1.setBackgroundResource(R.drawable.daily_answer_correct);
                binding.answer1.startAnimation(animationBlink);
                break;
            case "b":
                binding.answer2.setBackgroundResource(R.drawable.daily_answer_correct);
                binding.answer2.startAnimation(animationBlink);
                break;
            case "c":
                binding.answer3.setBackgroundResource(R.drawable.daily_answer_correct);
                binding.answer3.startAnimation(animationBlink);
                break;
            case "d":
                binding.answer4.setBackgroundResource(R.drawable.daily_answer_correct);
                binding.answer4.startAnimation(animationBlink);
                break;
        }


        // The one-second delay lets the user see the highlight before the ad or the submission.
        // The Handler is created on the main thread, so run() executes there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // isReady is false while the ad is still loading or after it failed; in that case
                // the result is submitted without an ad.
                if(mInterstitial.isReady()){
                    // The spinner is shown before the ad so it is already up when the dismissal
                    // triggers SetDailyQuestion.
                    progress.show();
                    mInterstitial.show();
                }else{
                    SetDailyQuestion();
                }
            }
        },1000);

    }
}
