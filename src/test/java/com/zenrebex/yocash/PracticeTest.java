/*
 * Covers practice play: choosing a category from the game modes, marking answers and the time-up
 * rule, the two lifelines, and the bookmark, report and settings entries of the play menu. The
 * helpers find the shown question in the local question database by its exact text and return the
 * clickable container of the right or a wrong option, so the tests follow the stored answer and
 * not the screen. Only the tests that need the server or an account start the test server and sign
 * in.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrebex.yocash.activity.CategoryActivity;
import com.zenrebex.yocash.activity.GameModeActivity;
import com.zenrebex.yocash.activity.PlayActivity;
import com.zenrebex.yocash.activity.SettingActivity;
import com.zenrebex.yocash.helper.BookmarkDBHelper;
import com.zenrebex.yocash.helper.DBHelper;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Practice: categories, a round's marking and timer, bookmark, report and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The option text views; clicks go to their parents, which option returns.
     */
    private static final int[] OPTIONS = {R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3, R.id.btnOpt4};

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The option view showing (right) or not showing (!right) the shown question's answer in the database. */
    private View option(PlayActivity play, int category, boolean right) {
        // The question is matched by its exact text, so duplicate texts in the seed would make the
        // first row found decide.
        Cursor c = new DBHelper(ctx).getReadableDatabase().rawQuery(
                "SELECT category, optiona, optionb, optionc, optiond, answer FROM question WHERE question = ?",
                new String[]{text(play, R.id.txtQuestion)});
        c.moveToFirst();
        // Checks that the shown question belongs to the expected category before using its answer.
        assertEquals(category, c.getInt(0));
        // The answer letter picks the option column: "C" gives index 2, plus 1 is column 3,
        // optionc.
        String answer = c.getString(1 + "ABCD".indexOf(c.getString(5)));
        c.close();
        for (int id : OPTIONS) {
            if (text(play, id).equals(answer) == right) {
                // The parent of the matching text view is returned because that container is what
                // takes the tap.
                return (View) play.findViewById(id).getParent();
            }
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void aRoundFromACategoryMarksAnswersAgainstTheQuestionsAnswer() throws Exception {
        TestSupport.server();
        TestSupport.signIn("practice@mail.example");
        // The quiz button on home opens the game modes screen, which shows the quiz dialog before
        // the categories.
        GameModeActivity modes = TestSupport.open(TestSupport.home(), R.id.quiz_battle, GameModeActivity.class);
        // the Remote Config quiz dialog leads to the categories
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.actionBtn) != null) {
                dialog.findViewById(R.id.actionBtn).performClick();
            }
        }
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class,
                shadowOf(modes).getNextStartedActivity()).setup().get();
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        TestSupport.idle(100);
        // The second row is Science, and the helper calls below expect its questions to have
        // category 2.
        assertEquals("Science", ((TextView) list.getChildAt(1).findViewById(R.id.item_title)).getText().toString());
        list.getChildAt(1).performClick();
        Intent toPlay = shadowOf(categories).getNextStartedActivity();
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, toPlay).setup().get();

        // A round has 8 questions, shown here as 1/8.
        assertEquals("1/8", text(play, R.id.tvIndex));
        option(play, 2, true).performClick();
        assertEquals("1", text(play, R.id.txtTrueQuestion));
        TestSupport.idle(1000);
        option(play, 2, false).performClick();
        assertEquals("1", text(play, R.id.txtFalseQuestion));
        TestSupport.idle(1000);
        // time up counts as wrong and moves on
        option(play, 2, true);
        // The wait is TIME_PER_QUESTION plus 2 seconds, so the time-up and the move to the next
        // question both happen.
        TestSupport.idle(Constant.TIME_PER_QUESTION + 2000);
        assertEquals("2", text(play, R.id.txtFalseQuestion));
        // After a right answer, a wrong one and a time-up the round is at question 4, with 1 right
        // and 2 wrong.
        assertEquals("4/8", text(play, R.id.tvIndex));
        assertEquals("1", text(play, R.id.txtTrueQuestion));
    }

    @Test
    public void lifelinesKeepTheAnswerAndWorkOncePerRound() throws Exception {
        // Built with no intent and no server, so the lifelines are tested offline.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        View right = option(play, categoryShown(play), true);
        play.findViewById(R.id.fifty_fifty).performClick();
        int hidden = 0;
        for (int id : OPTIONS) {
            // The 50/50 hides option containers by making them INVISIBLE; exactly two must be
            // hidden, never the right one.
            hidden += ((View) play.findViewById(id).getParent()).getVisibility() == View.INVISIBLE ? 1 : 0;
        }
        assertEquals(2, hidden);
        assertEquals(View.VISIBLE, right.getVisibility());
        play.findViewById(R.id.fifty_fifty).performClick();
        // A second 50/50 in the same round only shows a toast.
        assertEquals("Helpline already used.", ShadowToast.getTextOfLatestToast());
        play.findViewById(R.id.audience_poll).performClick();
        assertEquals(View.VISIBLE, play.findViewById(R.id.progress_circle_A).getVisibility());
    }

    /**
     * Reads the category of the shown question so the test can pass it to option.
     */
    private int categoryShown(PlayActivity play) {
        Cursor c = new DBHelper(ctx).getReadableDatabase().rawQuery("SELECT category FROM question WHERE question = ?",
                new String[]{text(play, R.id.txtQuestion)});
        c.moveToFirst();
        int category = c.getInt(0);
        c.close();
        return category;
    }

    @Test
    public void bookmarkReportAndSettingsFromPractice() throws Exception {
        TestSupport.server();
        String id = TestSupport.signIn("bookmark@mail.example");
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        String question = text(play, R.id.txtQuestion);

        shadowOf(play).clickMenuItem(R.id.bookmark);
        // The bookmark table starts empty, so the first bookmark must be the question on screen.
        assertEquals(question, new BookmarkDBHelper(ctx).getAllBookmarkedList().get(0).getQuestion());

        shadowOf(play).clickMenuItem(R.id.report);
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.edtReport)).setText("Two options mean the same.");
        report.findViewById(R.id.tvReport).performClick();
        TestSupport.waitFor(() -> "Thank you for your report.".equals(ShadowToast.getTextOfLatestToast()));
        // The report reaches the server's stored reports with the user's id and the question text.
        JSONObject stored = QuizModesTest.stored("reports").get(0);
        assertEquals(id, stored.getString(Constant.USER_ID));
        assertEquals(question, stored.getString(Constant.QUESTION));

        shadowOf(play).clickMenuItem(R.id.setting);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(play).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.sound_layout).performClick();
        // One tap on the sound row turns sound off.
        assertFalse(Session.getSoundEnableDisable(ctx));
        settings.findViewById(R.id.font_layout).performClick();
        Dialog font = ShadowDialog.getLatestDialog();
        ((SeekBar) font.findViewById(R.id.skBar_value)).setProgress(10);
        font.findViewById(R.id.btnYes).performClick();
        assertEquals("26", Session.getSavedTextSize(ctx));
        // The play screen that is already open must apply the new size to its question text.
        assertEquals(26f, ((TextView) play.findViewById(R.id.txtQuestion)).getTextSize(), 0.01f);
    }
}
