/*
 * Drives the daily-question screen against the test server with a user who is signed in before
 * each test. The answer helper waits for the question to show, asks the server directly for that
 * question's answer letter and taps the matching button or the next one round. The tests cover a
 * right answer opened from home, with the coin dialog, the result code and the refreshed home
 * balance; a server failure while answering and while loading; and a wrong answer followed by the
 * countdown on a second visit.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zenrebex.yocash.activity.DailyQuestionActivity;
import com.zenrebex.yocash.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyQuestionTest {

    /**
     * Id of the account signed in by setUp; the answer helper and the coin checks use it.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        userId = TestSupport.signIn("daily@example.com");
    }

    private DailyQuestionActivity open() {
        return Robolectric.buildActivity(DailyQuestionActivity.class).setup().get();
    }

    /** Taps the right or a wrong answer of today's question, as the server tells it. */
    private void answer(DailyQuestionActivity activity, boolean right) throws Exception {
        // The question scroll becomes visible only once the question has loaded, so tapping
        // earlier would hit empty buttons.
        TestSupport.waitFor(() -> activity.findViewById(R.id.questionScroll).getVisibility() == View.VISIBLE);
        int[] ids = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
        // The same daily-question request the screen makes is repeated here, so the test learns
        // the answer from the server instead of the UI.
        String answer = TestSupport.post(Constant.DAILY_QUESTION_URL, Constant.GET_DAILY_QUESTION, "1",
                Constant.USER_ID, userId).getJSONObject("question").getString("answer");
        // The answer letter maps to a button by its place in "abcd": for "c", index 2 gives
        // answer3 when right, and (2 + 1) % 4 = 3 gives answer4 when wrong; for "d" a wrong tap
        // wraps to answer1.
        int index = "abcd".indexOf(answer);
        activity.findViewById(ids[right ? index : (index + 1) % 4]).performClick();
    }

    @Test
    public void rightAnswerFromHomeCreditsTheCoinsAndHomeShowsThem() throws Exception {
        MainActivity main = TestSupport.home();
        DailyQuestionActivity activity = TestSupport.open(main, R.id.dailyQuestion, DailyQuestionActivity.class);
        answer(activity, true);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.adReward) != null);
        Dialog coins = ShadowDialog.getLatestDialog();
        // A right answer shows a dialog offering 20 coins.
        assertEquals("20 Coins", ((TextView) coins.findViewById(R.id.adReward)).getText().toString());
        coins.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        // The account starts with 100 coins, as the wrong-answer test shows, so 100 + 20 = 120 on
        // the server.
        assertEquals(120, TestSupport.serverCoins(userId));
        // Home only shows the new balance once it receives result code 1 from the finished screen.
        shadowOf(main).receiveResult(activity.getIntent(), 1, null);
        TestSupport.waitFor(() -> ((TextView) main.findViewById(R.id.coins_txt)).getText().toString().equals("120"));
    }

    @Test
    public void aServerDownOnLoadingOrOnAnsweringEndsTheSpinnerWithAMessage() throws Exception {
        DailyQuestionActivity activity = open();
        TestSupport.waitFor(() -> activity.findViewById(R.id.questionScroll).getVisibility() == View.VISIBLE);
        // From here on every server call fails, so the answer tap has to end its spinner with the
        // no-connection toast.
        server.StubServer.failing = true;
        activity.findViewById(R.id.answer1).performClick();
        TestSupport.waitFor(() -> "No internet connection.".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the progress spinner, which must be dismissed and not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();

        // Opening the screen again while the server still fails covers the loading path, which
        // must end the same way.
        DailyQuestionActivity again = open();
        TestSupport.waitFor(() -> "No internet connection.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongAnswerCreditsNothingAndASecondVisitShowsTheCountdown() throws Exception {
        DailyQuestionActivity activity = open();
        answer(activity, false);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
        // A wrong answer leaves the balance at the starting 100.
        assertEquals(100, TestSupport.serverCoins(userId));

        DailyQuestionActivity again = open();
        TestSupport.waitFor(() -> again.findViewById(R.id.nextTimer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.questionScroll).getVisibility());
        String left = ((TextView) again.findViewById(R.id.timerText)).getText().toString();
        // The countdown must read as hh:mm:ss and not be zero, which shows the next question is
        // still in the future.
        assertTrue(left, left.matches("\\d\\d:\\d\\d:\\d\\d") && !left.equals("00:00:00"));
    }
}
