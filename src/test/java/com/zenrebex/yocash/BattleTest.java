/*
 * Robolectric tests that drive the battle lobby and game screens against a stub server and the
 * Firebase game-room tree. Each test signs in as a fresh user and empties the rooms. The robot
 * path waits out the opponent search and picks the robot. The human path creates a rival and its
 * room on the server, so the search joins that room. The rival's moves are simulated by writing
 * into its own entry under the room. Coin results are checked on the server, and tests that leave
 * a game running exit through the back dialog.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zenrebex.yocash.activity.GameModeActivity;
import com.zenrebex.yocash.activity.SingleQuiz.GamePlayActivity;
import com.zenrebex.yocash.activity.SingleQuiz.GetOpponentActivity;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** The 1-v-1 battle from home and its lobby: robot and human games, leaving, lifelines; the opponent writes into the room. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
    /**
     * The three arrays are indexed alike: entry i of each belongs to the same option, as its
     * clickable layout, its text and the badge showing the opponent's pick.
     */
    private static final int[] LAYOUTS = {R.id.a_layout, R.id.b_layout, R.id.c_layout, R.id.d_layout};
    private static final int[] TEXTS = {R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3, R.id.btnOpt4};
    private static final int[] BADGES = {R.id.p2ans_a, R.id.p2ans_b, R.id.p2ans_c, R.id.p2ans_d};

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseReference rooms = FirebaseDatabase.getInstance().getReference(Constant.DB_GAME_ROOM);
    /**
     * opponent and room are set only by humanGame, so write works only in human games.
     */
    private String me, opponent, room;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        me = TestSupport.signIn("battle@example.com");
        // Empties every room, so a search can only join a room this test writes.
        rooms.removeValue();
    }

    private static GetOpponentActivity search() {
        return search(Robolectric.buildActivity(GetOpponentActivity.class).setup().get());
    }

    private static GetOpponentActivity search(GetOpponentActivity lobby) {
        lobby.findViewById(R.id.searchPlayerBtn).performClick();
        // The test takes questionResponse reading "false" as the sign that the search has started.
        TestSupport.waitFor(() -> lobby.questionResponse.equals("false"));
        return lobby;
    }

    /** The showing dialog that holds the view `id` (the progress HUD may be shown after it). */
    private static Dialog dialogWith(int id) {
        // A one-element array, because the lambda cannot assign a local variable.
        Dialog[] found = {null};
        TestSupport.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Keeps the last match, so when several shown dialogs hold the id, the latest one
                // found is returned.
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static GamePlayActivity play(Intent intent) {
        GamePlayActivity game = Robolectric.buildActivity(GamePlayActivity.class, intent).setup().get();
        // The main layout turns visible once the game has its questions ready.
        TestSupport.waitFor(() -> game.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE);
        return game;
    }

    /** Nobody comes: the time-up dialog's robot button starts the game. */
    private GamePlayActivity robotGame() {
        return robotGame(Robolectric.buildActivity(GetOpponentActivity.class).setup().get());
    }

    private GamePlayActivity robotGame(GetOpponentActivity lobby) {
        search(lobby);
        // Idles for the full search time so that the time-up dialog with the robot button appears.
        TestSupport.idle(Constant.OPPONENT_SEARCH_TIME);
        dialogWith(R.id.btnRobot).findViewById(R.id.btnRobot).performClick();
        Intent intent = shadowOf(lobby).getNextStartedActivity();
        assertEquals("robot", intent.getStringExtra("battlePlayer"));
        assertEquals("robot", intent.getStringExtra("opponentId"));
        return play(intent);
    }

    /** Another player opened a room first; the search joins it and the call choice starts the game. */
    private GamePlayActivity humanGame(int callButton) throws Exception {
        GetOpponentActivity lobby = Robolectric.buildActivity(GetOpponentActivity.class).setup().get();
        // Signs up the rival through the server and keeps the id it returns.
        opponent = TestSupport.post(Constant.QUIZ_URL, Constant.USER_SIGNUP, "1", "email", "rival@example.com",
                Constant.name, "Rival", Constant.COUNTRY, "de").getJSONObject(Constant.DATA).getString(Constant.ID);
        // Asks the server for a room as the rival, so that room is open for the search to be
        // given.
        room = TestSupport.post(Constant.QUIZ_URL, Constant.GET_QUIZ_ROOM, "1", Constant.USER_ID, opponent)
                .getJSONObject(Constant.DATA).getString("roomid");
        // Writes the rival's entry as its app would on entering: status true and every counter at
        // zero.
        write(Constant.STATUS, true, Constant.QUE_NO, 0, Constant.RIGHT, 0, Constant.WRONG, 0);
        search(lobby);
        assertEquals(room, lobby.roomKey);
        // The call-choice dialog is found by its audio button, and callButton picks which button
        // of it is pressed.
        dialogWith(R.id.btnAudio).findViewById(callButton).performClick();
        Intent intent = shadowOf(lobby).getNextStartedActivity();
        assertEquals("Rival", intent.getStringExtra("battlePlayer"));
        assertEquals(opponent, intent.getStringExtra("opponentId"));
        assertEquals(opponent, intent.getStringExtra("user_id2"));
        return play(intent);
    }

    /** Leaves the game as the user would, so its room listener does not outlive the test. */
    private static void leave(GamePlayActivity game) {
        // Back opens a confirmation dialog. Its btn_ok confirms the leave, while btnNo would keep
        // the game going.
        game.onBackPressed();
        dialogWith(R.id.btnNo).findViewById(R.id.btn_ok).performClick();
    }

    /** The opponent's app writing its room entry. */
    private void write(Object... keysAndValues) {
        Map<String, Object> entry = new HashMap<>();
        // Reads the arguments as key, value pairs. Keys must be Strings, and an odd count throws
        // on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entry.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // updateChildren merges into the rival's entry, so keys not named here keep their values.
        rooms.child(room).child(opponent).updateChildren(entry);
    }

    /** Waits for question `round` and returns the index (0-3) of its right option. */
    private static int rightOption(GamePlayActivity game, int round) {
        // Waits until the index shows this round and option a is clickable, meaning answers are
        // being accepted.
        TestSupport.waitFor(() -> ((TextView) game.findViewById(R.id.tvIndex)).getText().toString().equals("" + round)
                && game.findViewById(R.id.a_layout).isClickable());
        // Compares the option text with the right answer, ignoring case. If no option matches,
        // TEXTS[4] throws and the test fails.
        for (int i = 0; ; i++) {
            if (((TextView) game.findViewById(TEXTS[i])).getText().toString().equalsIgnoreCase(game.question.getTrueAns())) {
                return i;
            }
        }
    }

    private static void waitForCoins(String userId, long coins) {
        TestSupport.waitFor(() -> {
            try {
                return TestSupport.serverCoins(userId) == coins;
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a failed server read is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        });
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void robotGamePlayedToTheEndShowsTheWinnerWithMoreRightAnswers() throws Exception {
        long coins = TestSupport.serverCoins(me);
        // home's battle button opens the modes screen, whose 1-v-1 button works once the status answers
        GameModeActivity modes = TestSupport.open(TestSupport.home(), R.id.quiz_battle, GameModeActivity.class);
        // The 1-v-1 button gets its listener only after the status request has answered.
        TestSupport.waitFor(() -> modes.findViewById(R.id.onevsone).hasOnClickListeners());
        GamePlayActivity game = robotGame(TestSupport.open(modes, R.id.onevsone, GetOpponentActivity.class));
        for (int round = 1; round <= Constant.MAX_QUESTION_PER_BATTLE; round++) {
            game.findViewById(LAYOUTS[rightOption(game, round)]).performClick();
        }
        Dialog result = dialogWith(R.id.btnReBattle);
        assertEquals(10, game.correctQuestion);
        // Each round gives the robot either a right or a wrong answer, so its two counts must add
        // up to the 10 rounds.
        assertEquals(10, game.correctQuestion_vplayer + game.inCorrectQuestion_vplayer);
        // The robot must miss at least once, so the player wins outright with all 10 right.
        assertTrue(game.correctQuestion_vplayer < 10);
        ImageView background = result.findViewById(R.id.background);
        assertEquals(R.drawable.win_dialog, shadowOf(background.getDrawable()).getCreatedFromResId());
        // robot games are not reported, so they show and pay no coins
        assertEquals("0", text(result, R.id.coins));
        // The server balance must move by exactly the coins shown, which is none here.
        assertEquals(coins + Long.parseLong(text(result, R.id.coins)), TestSupport.serverCoins(me));
    }

    @Test
    public void humanGameWithAnAudioCallCreditsTheWinnerOnTheServer() throws Exception {
        // The call needs camera and microphone permissions, or the call view would not open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        long coins = TestSupport.serverCoins(me);
        GamePlayActivity game = humanGame(R.id.btnAudio);
        long theirCoins = TestSupport.serverCoins(opponent);
        TestSupport.waitFor(() -> game.findViewById(R.id.callView).getVisibility() == View.VISIBLE);
        // the opponent's app gets the same questions for the room
        JSONArray theirs = TestSupport.post(Constant.QUIZ_URL, Constant.getRandomQuestion, "1",
                Constant.GAME_ROOM_KEY, room, Constant.USER_ID, opponent).getJSONArray(Constant.DATA);
        for (int i = 0; i < theirs.length(); i++) {
            // Compares question ids position by position, so the order of the questions must match
            // as well.
            assertEquals(theirs.getJSONObject(i).getInt(Constant.ID), GetOpponentActivity.battleQuestionList.get(i).getId());
        }
        for (int round = 1; round <= Constant.MAX_QUESTION_PER_BATTLE; round++) {
            int right = rightOption(game, round);
            game.findViewById(LAYOUTS[right]).performClick();
            // Picks the next option round-robin, so it never equals the right one; for example,
            // right 3 gives wrong 0.
            int wrong = (right + 1) % 4;
            // The rival's wrong count equals the round number, so it misses every question and
            // ends with no right answers.
            write(Constant.WRONG, round, Constant.QUE_NO, round,
                    Constant.SEL_ANS, ((TextView) game.findViewById(TEXTS[wrong])).getText().toString());
            // Gives the room listener time to show the rival's pick before the badge is checked.
            TestSupport.idle(100);
            // the opponent's wrong pick is marked in the wrong colour (S6)
            TextView badge = game.findViewById(BADGES[wrong]);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(app.getColor(R.color.wrong_dark), badge.getCurrentTextColor());
        }
        Dialog result = dialogWith(R.id.btnReBattle);
        assertEquals(String.valueOf(Constant.SINGLE_WINNER_COINS), text(result, R.id.coins));
        waitForCoins(me, coins + Constant.SINGLE_WINNER_COINS);
        // Only the winner is credited, so the rival's balance stays where it was when the game
        // started.
        assertEquals(theirCoins, TestSupport.serverCoins(opponent));
    }

    @Test
    public void opponentLeavingMidGameMakesThePlayerTheWinner() throws Exception {
        long coins = TestSupport.serverCoins(me);
        GamePlayActivity game = humanGame(R.id.btnClose);
        game.findViewById(LAYOUTS[rightOption(game, 1)]).performClick();
        // A status of false in the rival's entry is how the game learns the rival has left.
        rooms.child(room).child(opponent).child(Constant.STATUS).setValue(false);
        Dialog result = dialogWith(R.id.btnReBattle);
        assertEquals("Rival left the game.", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(Constant.SINGLE_WINNER_COINS), text(result, R.id.coins));
        waitForCoins(me, coins + Constant.SINGLE_WINNER_COINS);
    }

    @Test
    public void aFailedResultReportDropsTheSpinnerAndSaysSo() throws Exception {
        GamePlayActivity game = humanGame(R.id.btnClose);
        game.findViewById(LAYOUTS[rightOption(game, 1)]).performClick();
        // Makes the stub server fail the result report that follows the rival leaving.
        StubServer.failing = true;
        rooms.child(room).child(opponent).child(Constant.STATUS).setValue(false);
        dialogWith(R.id.btnReBattle);
        TestSupport.waitFor(() -> app.getString(R.string.connectDlgMessage).equals(ShadowToast.getTextOfLatestToast()));
        // Even after the report fails, no progress spinner may be left on screen.
        assertFalse(TestSupport.spinnerUp());
    }

    @Test
    public void aQuestionLeftToRunOutCountsAsWrongOnScreenAndInTheRoom() {
        GamePlayActivity game = robotGame();
        rightOption(game, 1);
        // Lets the whole question time run out without an answer.
        TestSupport.idle(Constant.TIME_PER_QUESTION);
        assertEquals(1, game.inCorrectQuestion);
        assertEquals("1", ((TextView) game.findViewById(R.id.txtFalseQuestion)).getText().toString());
        Object[] wrong = {null};
        // Reads the player's own entry in this game's room, to see the counter the game wrote for
        // the timeout.
        rooms.child(game.gameId).child(me).child(Constant.WRONG).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                wrong[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        TestSupport.waitFor(() -> wrong[0] != null);
        // Firebase returns whole numbers as Long, hence the comparison through Number.
        assertEquals(1L, ((Number) wrong[0]).longValue());
        leave(game);
    }

    @Test
    public void stayingAfterBackWhileTheNextQuestionCameKeepsOneTimer() {
        GamePlayActivity game = robotGame();
        game.findViewById(LAYOUTS[rightOption(game, 1)]).performClick();
        // Opens the leave dialog, and question 2 arrives while it is still showing.
        game.onBackPressed();
        rightOption(game, 2);
        dialogWith(R.id.btnNo).findViewById(R.id.btnNo).performClick();
        // Waits past one full question time, then expects questionIndex to read 2.
        TestSupport.idle(Constant.TIME_PER_QUESTION + 500);
        assertEquals(2, game.questionIndex);
        leave(game);
    }

    @Test
    public void fiveOptionModeShowsAllFiveOptionsOfTheQuestion() {
        // Five-option mode is stored before the game is built, so the game reads it when it
        // starts.
        app.getSharedPreferences("yocash_session", Context.MODE_PRIVATE).edit().putBoolean("e_mode", true).commit();
        GamePlayActivity game = robotGame();
        TestSupport.waitFor(() -> game.findViewById(R.id.a_layout).isClickable());
        assertEquals(View.VISIBLE, game.findViewById(R.id.e_layout).getVisibility());
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3, R.id.btnOpt4, R.id.btnOpt5}) {
            shown.add(((TextView) game.findViewById(id)).getText().toString());
        }
        assertEquals(5, game.question.getOptions().size());
        // Checks that every option is shown, in any order, across the five text views.
        assertTrue(shown.containsAll(game.question.getOptions()));
        leave(game);
    }

    @Test
    public void fiftyFiftyDisablesTwoWrongOptionsAndIsRefusedASecondTime() {
        // one 50/50 in stock and no booster, as the modes screen stores them from the server
        Session.setFiftyCount(app, 1);
        Session.setFiftyBoostCount(app, 0);
        GamePlayActivity game = robotGame();
        int right = rightOption(game, 1);
        game.findViewById(R.id.fifty_fifty).performClick();
        int disabled = 0;
        // Counts the disabled options among the first four; the right one must never be among
        // them.
        for (int i = 0; i < 4; i++) {
            if (!game.findViewById(LAYOUTS[i]).isClickable()) {
                assertNotEquals(right, i);
                disabled++;
            }
        }
        assertEquals(2, disabled);
        game.findViewById(R.id.fifty_fifty).performClick();
        assertEquals("Helpline already used.", ShadowToast.getTextOfLatestToast());
        // The refused second press must not fall back to using the booster.
        assertFalse(Session.isFiftyFiftyBoosterUsed(app));
        leave(game);
    }

    @Test
    public void leavingTheSearchDeletesTheRoomHereAndOnTheServer() throws Exception {
        GetOpponentActivity lobby = search();
        int[] finished = {0};
        // Counts finished requests from here on, so the wait below covers the request that deletes
        // the room.
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(
                (RequestQueue.RequestFinishedListener<Object>) request -> finished[0]++);
        lobby.onBackPressed();
        dialogWith(R.id.btnNo).findViewById(R.id.btn_ok).performClick();
        TestSupport.waitFor(() -> finished[0] == 1);
        // Starts non-null, so reading null means the snapshot arrived and the room is gone.
        Object[] value = {""};
        rooms.child(lobby.roomKey).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        TestSupport.waitFor(() -> value[0] == null);
        assertEquals("com.zenrebex.yocash.activity.MainActivity", shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
        // the server no longer offers the room: another player is given a new one
        JSONObject other = TestSupport.post(Constant.QUIZ_URL, Constant.GET_QUIZ_ROOM, "1", Constant.USER_ID, "1");
        assertTrue(other.getBoolean(Constant.ERROR));
        assertNotEquals(lobby.roomKey, other.getJSONObject(Constant.DATA).getString("roomid"));
    }
}
