/*
 * Tests the math game: the level list opened from home, the generated questions, level unlocking
 * and the quiz's right, wrong and time-up counts. The fills helper works out each option from the
 * shown "a op b = c" text, with "?" in one place, so option can pick a right or wrong button
 * without trusting the game's own answer. playLevel builds a quiz from an intent, answers every
 * question and closes the result dialog; row reads laid-out rows of the level list.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrebex.yocash.MathGame.ui.MixedLevelActivity;
import com.zenrebex.yocash.MathGame.ui.QuizActivity;
import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.model.Question;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MathGameTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The four answer buttons of the quiz screen, in the order option searches them.
     */
    private static final int[] OPTIONS = {R.id.btn_op_1, R.id.btn_op_2, R.id.btn_op_3, R.id.btn_op_4};

    @Before
    public void signIn() throws Exception {
        TestSupport.server();
        TestSupport.signIn("mia@example.com");
    }

    @Test
    public void fromHomePlayLevelOneToAPassAndLevelTwoOpens() {
        MainActivity home = TestSupport.home();
        home.findViewById(R.id.mathfun).performClick();
        // The list is built from the very intent home started, and home must already be finishing.
        ActivityController<MixedLevelActivity> list = Robolectric.buildActivity(MixedLevelActivity.class,
                TestSupport.started(home, MixedLevelActivity.class)).setup();
        assertTrue(home.isFinishing());
        TestSupport.idle(100);
        assertEquals("Levels: 10", text(list.get(), R.id.tv_total_set));
        // Level 2 (row 1) starts locked.
        assertEquals(View.VISIBLE, row(list.get(), 1).findViewById(R.id.lockLayout).getVisibility());

        row(list.get(), 0).findViewById(R.id.cell).performClick();
        Intent play = shadowOf(list.get()).getNextStartedActivity();
        // The list is paused and stopped while the quiz runs and restarted afterwards, so it shows
        // scores saved by the finished quiz.
        list.pause().stop();
        playLevel(play, 8);
        list.restart().start().resume();
        TestSupport.idle(100);

        // After 8 right answers the test expects "Best: 80" on level 1, level 2 unlocked and level
        // 3 still locked.
        assertEquals("Best: 80", text(row(list.get(), 0), R.id.tv_score));
        assertEquals(View.GONE, row(list.get(), 1).findViewById(R.id.lockLayout).getVisibility());
        assertEquals(View.VISIBLE, row(list.get(), 2).findViewById(R.id.lockLayout).getVisibility());

        // Home finished itself when it opened the game: Back opens a new home screen.
        list.get().onBackPressed();
        assertEquals("com.zenrebex.yocash.activity.MainActivity",
                shadowOf(list.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyGeneratedQuestionHasExactlyOneOptionThatFillsTheGap() {
        // A fixed seed makes the 300 questions per level the same on every run.
        Random random = new Random(1);
        for (int level = 1; level <= MixedLevelActivity.TOTAL_LEVELS; level++) {
            for (int i = 0; i < 300; i++) {
                Question q = QuizActivity.makeQuestion(level, random);
                int filling = 0;
                for (String option : q.getOptions()) {
                    if (fills(q.getQuestion(), option)) {
                        filling++;
                        // The one option that fills the gap must equal the stored true answer.
                        assertEquals(q.getQuestion(), q.getTrueAns(), option);
                    }
                }
                // Exactly one of the four options may fill the gap, so no wrong option is also
                // correct.
                assertEquals(q.getQuestion() + " " + q.getOptions(), 1, filling);
                assertEquals(4, q.getOptions().size());
            }
        }
    }

    @Test
    public void levelTwoOpensOnlyWhenMostAnswersOfLevelOneAreRightAndPerUser() throws Exception {
        // Five right answers leave level 2 locked and six unlock it, so the threshold lies between
        // them.
        playLevel(quizIntent(1), 5);
        assertEquals(View.VISIBLE, row(openList(), 1).findViewById(R.id.lockLayout).getVisibility());

        playLevel(quizIntent(1), 6);
        assertEquals(View.GONE, row(openList(), 1).findViewById(R.id.lockLayout).getVisibility());

        // Progress is kept per user: after signing in as another account, level 2 is locked again.
        TestSupport.signIn("noah@example.com");
        assertEquals(View.VISIBLE, row(openList(), 1).findViewById(R.id.lockLayout).getVisibility());
    }

    @Test
    public void aWrongAnswerOrTimeUpCountsAsWrong() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, quizIntent(3)).setup().get();
        // A wrong tap raises only the wrong count and leaves the score at 0.
        option(quiz, false).performClick();
        assertEquals("Right: 0", text(quiz, R.id.tv_right_count));
        assertEquals("Wrong: 1", text(quiz, R.id.tv_wrong_count));
        assertEquals("Score: 0", text(quiz, R.id.tv_score));

        // About a second after an answer the next question appears.
        TestSupport.idle(1000);
        assertEquals("Question 2", text(quiz, R.id.tv_question_count));
        // Letting the whole timer run out without a tap counts as a second wrong answer.
        TestSupport.idle(QuizActivity.SECONDS_PER_QUESTION * 1000L);
        assertEquals("Wrong: 2", text(quiz, R.id.tv_wrong_count));
    }

    private Intent quizIntent(int level) {
        // The quiz reads a level id of 7 and the level number from these extras.
        return new Intent(ctx, QuizActivity.class).putExtra("ID", 7).putExtra("LEVEL", level);
    }

    private MixedLevelActivity openList() {
        MixedLevelActivity list = Robolectric.buildActivity(MixedLevelActivity.class).setup().get();
        // The list fills its rows after a short idle, so rows are read only after it.
        TestSupport.idle(100);
        return list;
    }

    /** Plays a level answering the first `rightAnswers` questions right and the rest wrong, then closes the result. */
    private void playLevel(Intent play, int rightAnswers) {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, play).setup().get();
        for (int i = 0; i < MixedLevelActivity.QUESTIONS_PER_LEVEL; i++) {
            // The first rightAnswers questions are answered right and the rest wrong, idling a
            // second after each to reach the next.
            option(quiz, i < rightAnswers).performClick();
            TestSupport.idle(1000);
        }
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the result dialog closes the quiz, which must then be finishing.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertTrue(quiz.isFinishing());
    }

    private static View option(QuizActivity quiz, boolean right) {
        String question = text(quiz, R.id.textView1);
        for (int id : OPTIONS) {
            // Picks the first button whose fill result matches right; it throws if no button
            // qualifies, e.g. right is false but all four fill the gap.
            if (fills(question, text(quiz, id)) == right) {
                return quiz.findViewById(id);
            }
        }
        throw new AssertionError("no such option for " + question);
    }

    private static View row(MixedLevelActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // idle first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object parent, int id) {
        // Takes either a view or an activity as the place to look up the id.
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Whether the number fills the "?" of "a op b = c", worked out here from the shown text. */
    private static boolean fills(String question, String number) {
        // The "?" is replaced and the text split on spaces into five parts: "12 ÷ ? = 4" with "3"
        // gives a = 12, b = 3, c = 4, and 12 == 3 × 4 holds.
        String[] t = question.replace("?", number).split(" ");
        // long keeps products of large operands from overflowing the check.
        long a = Long.parseLong(t[0]), b = Long.parseLong(t[2]), c = Long.parseLong(t[4]);
        switch (t[1]) {
            case "+": return a + b == c;
            case "-": return a - b == c;
            case "\u00d7": return a * b == c;
            // Division is checked by multiplying back, so only an exact quotient fills, and a zero
            // divisor never does.
            case "\u00f7": return b != 0 && a == b * c;
            default: throw new AssertionError(question);
        }
    }
}
