/*
 * Drives the quiz mode chooser under Robolectric against an in-process server, rebuilt by
 * TestSupport.server() at the start of each test so no state carries over. One test uses up the
 * one-versus-one daily allowance through direct server posts. It then checks that the screen
 * blocks that mode while the four-player mode still starts. The other test fills the suggestion
 * dialog and checks two things: a short question is refused in the dialog, and a long one reaches
 * the server's stored list. Sign-in always comes before any screen opens, so requests carry the
 * user's id.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrebex.yocash.activity.GameModeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import server.State;

/** The quiz modes screen: plays left from the server's count, and question suggestions. */
@RunWith(RobolectricTestRunner.class)
public class QuizModesTest {

    /** What the stand-in server has stored under the given State list (suggestions, reports). */
    @SuppressWarnings("unchecked")
    static List<JSONObject> stored(String list) throws Exception {
        // Reads a private list field of the State singleton by reflection so tests can see what
        // the server kept. The name must match a field declared on State exactly, or
        // getDeclaredField throws NoSuchFieldException.
        Field field = State.class.getDeclaredField(list);
        field.setAccessible(true);
        return (List<JSONObject>) field.get(State.get());
    }

    @Test
    public void noOneVsOnePlaysLeftShowsTheLimitAndKeepsMatchmakingShut() throws Exception {
        TestSupport.server();
        String id = TestSupport.signIn("modes@mail.example");
        // ten settled 1-v-1 battles use up the day's limit on the server
        for (int i = 0; i < 10; i++) {
            // Each post uses its own room key, match0 through match9, and the signed-in user's id
            // as the first player.
            TestSupport.post(Constant.QUIZ_URL, Constant.SET_BATTLE_STATISTICS, "1", Constant.USER_ID1, id,
                    Constant.GAME_ROOM_KEY, "match" + i);
        }
        GameModeActivity activity = TestSupport.open(TestSupport.home(), R.id.quiz_battle, GameModeActivity.class);
        View twoTimer = activity.findViewById(R.id.twoTimer);
        // The count arrives asynchronously; twoTimer turning visible shows the screen has applied
        // it, so every assertion below must wait for that.
        TestSupport.waitFor(() -> twoTimer.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.twoCount).getVisibility());
        assertEquals("10", ((TextView) activity.findViewById(R.id.fourCount)).getText().toString());
        // With no plays left, the one-versus-one click starts nothing and only shows the toast.
        // The four-player click that follows still launches matchmaking, which shows the block is
        // per mode.
        activity.findViewById(R.id.onevsone).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Sorry, you have reached daily limit for this mode.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.onevsfour).performClick();
        assertEquals("com.zenrebex.yocash.activity.GroupQuiz.GetGroupOpponentActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTooShortSuggestionIsRefusedBeforeSendingAndAValidOneIsStored() throws Exception {
        TestSupport.server();
        String id = TestSupport.signIn("suggest@mail.example");
        GameModeActivity activity = Robolectric.buildActivity(GameModeActivity.class).setup().get();
        activity.findViewById(R.id.suggestBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Parallel arrays: fields[i] receives values[i], so every other field is valid and only
        // the question length decides the outcome.
        int[] fields = {R.id.optiona, R.id.optionb, R.id.optionc, R.id.optiond, R.id.correctOption, R.id.languageBox};
        String[] values = {"Mercury", "Venus", "Earth", "Mars", "Mercury", "English"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        EditText question = dialog.findViewById(R.id.questionBox);
        question.setText("Closest?");

        // The question Closest? is too short, so the dialog sets an error on the question box and
        // stays open.
        dialog.findViewById(R.id.sendBtn).performClick();
        assertNotNull(question.getError());
        assertTrue(dialog.isShowing());
        // A second of idling lets any request that slipped through arrive, so the empty stored
        // list really shows that nothing was sent.
        TestSupport.idle(1000);
        assertEquals(0, stored("suggestions").size());

        question.setText("Which planet is closest to the Sun?");
        // The longer question passes: the dialog closes at once, and the toast confirms the server
        // accepted it before the stored entry is read.
        dialog.findViewById(R.id.sendBtn).performClick();
        assertFalse(dialog.isShowing());
        TestSupport.waitFor(() -> "Thank you for suggestion.".equals(ShadowToast.getTextOfLatestToast()));
        // The first stored suggestion must carry the signed-in user's id and the question and
        // language typed in.
        JSONObject suggestion = stored("suggestions").get(0);
        assertEquals(id, suggestion.getString(Constant.USER_ID));
        assertEquals("Which planet is closest to the Sun?", suggestion.getString("question"));
        assertEquals("English", suggestion.getString("language"));
    }
}
