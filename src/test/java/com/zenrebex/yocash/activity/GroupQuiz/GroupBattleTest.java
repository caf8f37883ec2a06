/*
 * Plays the four-player group battle end to end: the lobby's search, other players entering the
 * shared room, questions, lifelines, calls and the final coins. The signed-in me is the app's
 * user. The test plays the other three players itself: setUp registers them on StubServer, join
 * places them in rooms, and answer posts their progress into the room's database entries. search
 * and play walk the lobby to the game screen, round and answer play each question, and read and
 * coins inspect the room and the server balances. Every built screen goes into screens, so that
 * tearDown can shut it down.
 */
package com.zenrebex.yocash.activity.GroupQuiz;

import static com.zenrebex.yocash.TestSupport.idle;
import static com.zenrebex.yocash.TestSupport.post;
import static com.zenrebex.yocash.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.TestSupport;
import com.zenrebex.yocash.activity.GameModeActivity;
import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import server.StubServer;

/** The group battle: search, other players joining through the room, the game and its pay-out. */
@RunWith(RobolectricTestRunner.class)
public class GroupBattleTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The parent of all group rooms. Each room is a child keyed by room id that holds one entry
     * per player id, plus keys such as c, t and the availability flag.
     */
    private final DatabaseReference rooms = FirebaseDatabase.getInstance().getReference(Constant.DB_GROUP_GAME_ROOM);
    private final String[] names = {"Bea", "Cy", "Di"};
    /**
     * Server ids of the three players in names, filled in setUp in the same order.
     */
    private final String[] others = new String[3];
    private String me;
    /**
     * Every controller built here, so tearDown can stop them all.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // Empties every room, so no earlier test's entries reach this test's listeners or reads.
        rooms.removeValue();
        // search waits for these static fields to be filled, so they must start empty or it would
        // return at once with an earlier room.
        GetGroupOpponentActivity.roomKey = "";
        GetGroupOpponentActivity.battleQuestionList = null;
        for (int i = 0; i < 3; i++) {
            // The other players exist only on the server, never in the Session.
            others[i] = post(Constant.QUIZ_URL, Constant.USER_SIGNUP, "1", "email", names[i] + "@example.com",
                    Constant.name, names[i], Constant.COUNTRY, "in").getJSONObject("data").getString(Constant.ID);
        }
        me = TestSupport.signIn("me@example.com");
        // The call choices need the camera and microphone granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Leaves every screen as the user would, so no room listener outlives its test. */
    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // Shutting down each lobby and game removes its room listeners.
            screen.pause().stop().destroy();
        }
    }

    private static Map<String, Object> player(int queNo, int score) {
        // A player's room entry: present, at question queNo, with a running total score.
        Map<String, Object> entry = new HashMap<>();
        entry.put(Constant.STATUS, true);
        entry.put(Constant.QUE_NO, queNo);
        entry.put(Constant.SCORE, score);
        return entry;
    }

    /** Another player asks the server for a room and writes himself into it, as the app does. */
    private String join(String id) throws Exception {
        JSONObject answer = post(Constant.QUIZ_URL, Constant.GET_GROUP_QUIZ_ROOM, "1", Constant.USER_ID, id);
        JSONObject data = answer.getJSONObject("data");
        Map<String, Object> update = new HashMap<>();
        update.put(id, player(0, 0));
        update.put(Constant.AVAILABILITY, 1);
        // When the server's answer sets error, the player also records itself as c, with the
        // answer's time as t. These are the same keys the first test writes into its stale room.
        // The room id comes from data either way.
        if (answer.getBoolean("error")) {
            update.put("c", id);
            update.put("t", data.getLong("time"));
        }
        // updateChildren merges, so players joining the same room keep each other's entries.
        rooms.child(data.getString("roomid")).updateChildren(update);
        return data.getString("roomid");
    }

    private GetGroupOpponentActivity search() {
        return search(new Intent(ctx, GetGroupOpponentActivity.class));
    }

    private GetGroupOpponentActivity search(Intent intent) {
        ActivityController<GetGroupOpponentActivity> screen = Robolectric.buildActivity(GetGroupOpponentActivity.class, intent).setup();
        screens.add(screen);
        GetGroupOpponentActivity lobby = screen.get();
        lobby.binding.searchPlayerBtn.performClick();
        // Ready once the server has given a room key and a non-empty question list.
        waitFor(() -> !GetGroupOpponentActivity.roomKey.isEmpty() && GetGroupOpponentActivity.battleQuestionList != null
                && !GetGroupOpponentActivity.battleQuestionList.isEmpty());
        return lobby;
    }

    /** Lets the search time run out, picks a call choice and opens the game screen the lobby starts. */
    private GroupGamePlayActivity play(GetGroupOpponentActivity lobby, int choice) {
        // Runs out the search timer, so the lobby moves on to its call-choice dialog.
        idle(Constant.OPPONENT_SEARCH_TIME);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnAudio) != null);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // Tapping the chosen button makes the lobby start the game screen, whose intent is popped
        // and checked here.
        Intent intent = shadowOf(lobby).getNextStartedActivity();
        assertEquals(GroupGamePlayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GroupGamePlayActivity> screen = Robolectric.buildActivity(GroupGamePlayActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static void await(GroupGamePlayActivity game, int i) {
        // The index label is 1-based, and a clickable eLayout marks the options as open for
        // answering again.
        waitFor(() -> game.binding.tvIndex.getText().toString().equals(String.valueOf(i + 1)) && game.binding.eLayout.isClickable());
    }

    /** Question i: waits `think` ms, taps a right or wrong option, then the others answer with these totals. */
    private void round(GroupGamePlayActivity game, int i, long think, boolean right, Map<String, Integer> totals) {
        await(game, i);
        // Time passes on the question's timer before the tap, which lowers the points a right
        // answer earns.
        idle(think);
        answer(game, i, right, totals);
    }

    private void answer(GroupGamePlayActivity game, int i, boolean right, Map<String, Integer> totals) {
        TextView[] texts = {game.binding.btnOpt1, game.binding.btnOpt2, game.binding.btnOpt3, game.binding.btnOpt4};
        View[] options = {game.binding.aLayout, game.binding.bLayout, game.binding.cLayout, game.binding.dLayout};
        for (int k = 0; k < 4; k++) {
            // With right true this finds the option matching the true answer, ignoring case; with
            // right false, the first option that differs. Only the first four options are
            // searched.
            if (texts[k].getText().toString().equalsIgnoreCase(game.questionList.get(i).getTrueAns()) == right) {
                options[k].performClick();
                break;
            }
        }
        for (Map.Entry<String, Integer> total : totals.entrySet()) {
            // Each total is the player's running score, not the question's points: a total of 160
            // at question 2 means 80 per question so far.
            rooms.child(game.gameId).child(total.getKey()).updateChildren(player(i + 1, total.getValue()));
        }
    }

    private static Object read(DatabaseReference ref) {
        // A one-slot array, so the listener can hand back its value.
        Object[] value = new Object[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Runs the main looper so the one-shot listener fires before returning. null means the
        // node has no data, or that the callback had not run yet.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    private static long coins(String id) {
        try {
            // Wraps the checked exception, so the balance can be polled inside waitFor's lambdas.
            return TestSupport.serverCoins(id);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private Dialog waitForDialogWith(int id) {
        // A dialog is told apart by a view only it holds, such as coins2 for the ranking or
        // btnRobot for time-up.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The lobby before its search. */
    private GetGroupOpponentActivity lobby() {
        // Unlike search, leaves searchPlayerBtn untapped, so a test can hook the request queue
        // first.
        ActivityController<GetGroupOpponentActivity> screen = Robolectric.buildActivity(GetGroupOpponentActivity.class).setup();
        screens.add(screen);
        return screen.get();
    }

    @Test
    public void groupSearchFillsTheLobbyFromTheServerAndPlaysToTheRankingWithCoinsCredited() throws Exception {
        Map<String, Object> stale = new HashMap<>();
        stale.put(me, player(0, 0));
        stale.put("c", me);
        stale.put("t", System.currentTimeMillis() / 1000 - 600);
        rooms.child("stale").setValue(stale);
        // others[0] asks first, so its room is the one my search is then put into.
        String room = join(others[0]);
        // home's battle button opens the modes screen, whose 1-v-4 button works once the status answers
        GameModeActivity modes = TestSupport.open(TestSupport.home(), R.id.quiz_battle, GameModeActivity.class);
        // Waits for the listener to be set rather than tapping at once.
        waitFor(() -> modes.findViewById(R.id.onevsfour).hasOnClickListeners());
        modes.findViewById(R.id.onevsfour).performClick();
        GetGroupOpponentActivity lobby = search(TestSupport.started(modes, GetGroupOpponentActivity.class));
        // My search lands in the room others[0] already holds.
        assertEquals(room, GetGroupOpponentActivity.roomKey);
        assertEquals(room, join(others[1]));
        assertEquals(room, join(others[2]));
        // Players fill slots 2 to 4 in the order they joined.
        waitFor(() -> lobby.binding.player4Name.getText().toString().equals("Di"));
        assertEquals("Bea", lobby.binding.player2Name.getText().toString());
        assertEquals("Cy", lobby.binding.player3Name.getText().toString());
        assertEquals("Game will start in few seconds...", lobby.binding.tvSearch.getText().toString());
        // joining cleared my own old group room
        assertNull(read(rooms.child("stale")));
        // Balances before the game, to compare with after the pay-out.
        long[] before = {coins(me), coins(others[0]), coins(others[1]), coins(others[2])};

        GroupGamePlayActivity game = play(lobby, R.id.btnClose);
        assertEquals("Cy", game.binding.player3Name.getText().toString());
        for (int i = 0; i < Constant.MAX_QUESTION_PER_BATTLE; i++) {
            Map<String, Integer> totals = new HashMap<>();
            // With N questions the final totals are 80N, 40N and 0, against my 100N for right
            // answers with no thinking time. The ranking is therefore me, then others[0],
            // others[1] and others[2].
            totals.put(others[0], 80 * (i + 1));
            totals.put(others[1], 40 * (i + 1));
            totals.put(others[2], 0);
            round(game, i, 0, true, totals);
        }

        Dialog ranking = waitForDialogWith(R.id.coins2);
        assertEquals("me", text(ranking, R.id.name1));
        assertEquals("Bea", text(ranking, R.id.name2));
        assertEquals("Cy", text(ranking, R.id.name3));
        assertEquals("Di", text(ranking, R.id.name4));
        // The winner gets 15 and the runner-up 8; third and fourth get nothing.
        waitFor(() -> coins(me) == before[0] + 15);
        assertEquals(before[1] + 8, coins(others[0]));
        assertEquals(before[2], coins(others[1]));
        assertEquals(before[3], coins(others[2]));
        // The finished room is deleted.
        assertNull(read(rooms.child(room)));
    }

    @Test
    public void aRightAnswerScores100Or80Or40ByTheTimeLeftAndTheOnlyOpponentIsRunnerUp() throws Exception {
        // Only others[1] joins, so the game has one opponent.
        join(others[1]);
        GroupGamePlayActivity game = play(search(), R.id.btnClose);
        DatabaseReference myScore = rooms.child(game.gameId).child(me).child(Constant.SCORE);
        Map<String, Integer> cy = new HashMap<>();
        cy.put(others[1], 0);
        // Answering at once earns 100, after 10 s 80, and after 12.5 s 40. The score read back is
        // cumulative: 100, then 100 + 80 = 180, then 180 + 40 = 220.
        long[] think = {0, 10000, 12500};
        long[] expected = {100, 180, 220};
        for (int i = 0; i < 3; i++) {
            round(game, i, think[i], true, cy);
            // Firebase returns whole numbers as Long, so the expected long boxes to an equal Long.
            assertEquals(expected[i], read(myScore));
        }
        long before = coins(others[1]);
        // The rest are answered wrong, which adds nothing, while the opponent stays at 0.
        for (int i = 3; i < Constant.MAX_QUESTION_PER_BATTLE; i++) {
            round(game, i, 0, false, cy);
        }
        waitForDialogWith(R.id.coins2);
        // the runner-up is the real player, not an empty slot ("0"), even with no points
        waitFor(() -> coins(others[1]) == before + 8);
    }

    @Test
    public void aTieEndsInTheDrawDialogAndEveryPlayerGetsTheDrawCoins() throws Exception {
        join(others[0]);
        GroupGamePlayActivity game = play(search(), R.id.btnClose);
        long[] before = {coins(me), coins(others[0])};
        Map<String, Integer> bea = new HashMap<>();
        bea.put(others[0], 0);
        // Both players stay at 0 through every question, which is a tie.
        for (int i = 0; i < Constant.MAX_QUESTION_PER_BATTLE; i++) {
            round(game, i, 0, false, bea);
        }
        Dialog draw = waitForDialogWith(R.id.coins);
        // The draw dialog has coins but not the ranking's coins2, and each player is paid 5.
        assertNull(draw.findViewById(R.id.coins2));
        assertEquals("5", text(draw, R.id.coins));
        waitFor(() -> coins(me) == before[0] + 5);
        assertEquals(before[1] + 5, coins(others[0]));
    }

    @Test
    public void withNobodyJoiningTheTimeUpDialogDeletesTheRoom() throws Exception {
        GetGroupOpponentActivity lobby = search();
        String room = GetGroupOpponentActivity.roomKey;
        // Runs out the search with no one having joined.
        idle(Constant.OPPONENT_SEARCH_TIME);
        Dialog timeUp = waitForDialogWith(R.id.btnRobot);
        // This dialog holds btnRobot, but hidden.
        assertEquals(View.GONE, timeUp.findViewById(R.id.btnRobot).getVisibility());
        AtomicInteger sent = new AtomicInteger();
        // Counts requests finished from here on, so the close tap below can be shown to send
        // exactly one.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                sent.incrementAndGet();
            }
        });
        timeUp.findViewById(R.id.btnClose).performClick();
        // Close goes home and deletes the room from the database.
        assertEquals(MainActivity.class.getName(), shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
        assertNull(read(rooms.child(room)));
        waitFor(() -> sent.get() == 1);
        // the server already forgot the room: destroying it again finds nothing
        assertTrue(post(Constant.QUIZ_URL, Constant.getRandomGroupQuestion, "1", Constant.GAME_ROOM_KEY, room,
                Constant.DESTROY_GAME_KEY, "1").getBoolean("error"));
        // once the lobby is gone, its search animation no longer changes the avatars
        screens.remove(0).pause().stop().destroy();
        // Cleared, so that any later change to the avatar would show as a non-null drawable.
        lobby.binding.playerImg2.setImageDrawable(null);
        idle(1000);
        assertNull(lobby.binding.playerImg2.getDrawable());
    }

    @Test
    public void aRoomRequestTimingOutEndsInTheTimeUpDialogWhoseCloseGoesHome() {
        GetGroupOpponentActivity lobby = lobby();
        // the room request times out, which Volley reports as an error with no message
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                request.deliverError(new TimeoutError());
                // Cancelling after the error keeps Volley from also delivering a real answer for
                // the request.
                request.cancel();
            }
        });
        // Tapped only after the listener is in place, so the room request is the one that fails.
        lobby.binding.searchPlayerBtn.performClick();
        idle(Constant.OPPONENT_SEARCH_TIME);
        waitForDialogWith(R.id.btnRobot).findViewById(R.id.btnClose).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedQuestionRequestShowsOneTimeUpAlertWhenTheRoomCloses() throws Exception {
        join(others[0]);
        // the connection drops for the question request only
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            try {
                // Only the question request matches, and the server fails just while it is in
                // flight; getBody's checked AuthFailureError is wrapped below.
                if (new String(request.getBody()).contains(Constant.getRandomGroupQuestion)) {
                    if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                        StubServer.failing = true;
                    } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                        StubServer.failing = false;
                    }
                }
            } catch (AuthFailureError e) {
                throw new RuntimeException(e);
            }
        });
        lobby().binding.searchPlayerBtn.performClick();
        // Waits for the lobby to set its question list, which need not be filled here.
        waitFor(() -> GetGroupOpponentActivity.battleQuestionList != null);
        // The extra 5 s give a second alert time to appear, so the count below of exactly one
        // means something.
        idle(Constant.OPPONENT_SEARCH_TIME + 5000);
        waitForDialogWith(R.id.btnRobot);
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.btnRobot) != null).count());
    }

    @Test
    public void aPlayerUnknownToTheServerShowsTheTimeUpAlertAndCloseSearchesAgain() {
        GetGroupOpponentActivity lobby = search();
        String room = GetGroupOpponentActivity.roomKey;
        // An id the server has no user for enters the room.
        rooms.child(room).child("999999").setValue(player(0, 0));
        Dialog timeUp = waitForDialogWith(R.id.btnRobot);
        assertEquals("robot", lobby.binding.player2Name.getText().toString());
        timeUp.findViewById(R.id.btnClose).performClick();
        assertNull(read(rooms.child(room)));
        // Close deletes the old room and starts a new search under a new key.
        waitFor(() -> !GetGroupOpponentActivity.roomKey.isEmpty() && !GetGroupOpponentActivity.roomKey.equals(room));
        // the new search starts with empty slots: the first to join is player 2
        rooms.child(GetGroupOpponentActivity.roomKey).child(others[1]).setValue(player(0, 0));
        waitFor(() -> lobby.binding.player2Name.getText().toString().equals("Cy"));
    }

    @Test
    public void stayingInTheGameAfterBackKeepsOneTimerAndAnUnansweredQuestionCountsWrongOnce() throws Exception {
        join(others[0]);
        GroupGamePlayActivity game = play(search(), R.id.btnClose);
        await(game, 0);
        // Back asks whether to leave; btnNo keeps the player in the game.
        game.onBackPressed();
        waitForDialogWith(R.id.btnNo).findViewById(R.id.btnNo).performClick();
        // One full question time plus a second. With a single timer this is one timeout: the index
        // moves to 1, and the unanswered question counts wrong once.
        idle(Constant.TIME_PER_QUESTION + 1000);
        assertEquals(1, game.questionIndex);
        assertEquals("1", game.binding.txtFalseQuestion.getText().toString());
    }

    @Test
    public void fiveOptionModeShowsAllFiveOptionsOfTheQuestion() throws Exception {
        // commit writes at once, so five-option mode is on before any screen reads the session
        // preferences.
        ctx.getSharedPreferences("yocash_session", Context.MODE_PRIVATE).edit().putBoolean("e_mode", true).commit();
        join(others[0]);
        GroupGamePlayActivity game = play(search(), R.id.btnClose);
        await(game, 0);
        assertEquals(View.VISIBLE, game.binding.eLayout.getVisibility());
        List<String> shown = new ArrayList<>();
        for (TextView text : new TextView[]{game.binding.btnOpt1, game.binding.btnOpt2, game.binding.btnOpt3,
                game.binding.btnOpt4, game.binding.btnOpt5}) {
            shown.add(text.getText().toString());
        }
        assertEquals(5, game.question.getOptions().size());
        // Only that every option is on screen is checked, not their order.
        assertTrue(shown.containsAll(game.question.getOptions()));
    }

    @Test
    public void lifelinesHelpOnceAndTheServerTakesTheUsedOnes() throws Exception {
        // A known stock of 3 each, so the server's 2 afterwards shows exactly one of each used.
        Session.setFiftyCount(ctx, 3);
        Session.setAudienceCount(ctx, 3);
        join(others[0]);
        GroupGamePlayActivity game = play(search(), R.id.btnClose);
        Map<String, Integer> bea = new HashMap<>();
        bea.put(others[0], 0);
        await(game, 0);
        game.binding.audiencePoll.performClick();
        // The poll's result circles appear on the current question.
        assertEquals(View.VISIBLE, game.binding.progressCircleA.getVisibility());
        game.binding.fiftyFifty.performClick();
        View[] options = {game.binding.aLayout, game.binding.bLayout, game.binding.cLayout, game.binding.dLayout};
        int clickable = 0;
        for (View option : options) {
            clickable += option.isClickable() ? 1 : 0;
        }
        // Fifty-fifty leaves two of the four options tappable.
        assertEquals(2, clickable);
        answer(game, 0, true, bea);
        round(game, 1, 0, true, bea);
        // the poll's circles are gone with the next question
        assertEquals(View.GONE, game.binding.progressCircleA.getVisibility());
        for (int i = 2; i < Constant.MAX_QUESTION_PER_BATTLE; i++) {
            round(game, i, 0, true, bea);
        }
        waitForDialogWith(R.id.coins2);
        // Polls until the server reports 2 of each lifeline: 3 minus the one used.
        waitFor(() -> {
            try {
                JSONObject status = post(Constant.QUIZZES_URL, Constant.GET_QUIZ_STATUS, "1", Constant.USER_ID, me);
                return status.getInt("twoanswer") == 2 && status.getInt("poll") == 2;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void anAudioCallJoinsTheRoomsConferenceDuringTheBattle() throws Exception {
        String room = join(others[0]);
        GroupGamePlayActivity game = play(search(), R.id.btnAudio);
        // The call view appears once the audio choice is taken. Its first child is the conference
        // view, titled with the room key.
        waitFor(() -> game.binding.callView.getVisibility() == View.VISIBLE);
        View meet = game.binding.callView.getChildAt(0);
        assertTrue(meet instanceof org.jitsi.meet.sdk.JitsiMeetView);
        assertEquals("Audio call: " + room, ((TextView) ((android.view.ViewGroup) meet).getChildAt(0)).getText().toString());
    }
}
