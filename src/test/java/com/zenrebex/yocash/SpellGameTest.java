/*
 * Plays the spelling game under Robolectric against an in-process server, from the home screen
 * through the spelling menu into a round and back. Helpers fetch the words the server still offers
 * and mark words answered directly on the server, so a test sets how many words remain before the
 * game opens. tapLetters enters a word through the letter grid, and slots reads the answer places
 * across both rows. Tests cover a correct word and its coin reward, a wrong word, helps, too few
 * coins, the countdown once every word is done, and recovery after a failed request.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrebex.yocash.SpellGame.GameActivity;
import com.zenrebex.yocash.SpellGame.MainActivity;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SpellGameTest {

    /**
     * Set from the sign-in in setUp and used by the server helpers, so each test acts as one fresh
     * user.
     */
    String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        userId = TestSupport.signIn("speller@example.com");
    }

    /** Today's words not yet answered, as the server hands them to the game. */
    JSONArray words() throws Exception {
        // The data array lists the words still open to this user; it shrinks as answerOnServer
        // marks them answered.
        return TestSupport.post(Constant.SPELLMANIA_URL, Constant.getRandomQuestionSpell, "1",
                Constant.USER_ID, userId, "category", "11").getJSONArray("data");
    }

    void answerOnServer(int id) throws Exception {
        // Posts an answer for one word id as the game would, so that word drops out of later
        // words() results.
        TestSupport.post(Constant.SPELLMANIA_URL, Constant.setSpellAnswer, "1", Constant.USER_ID, userId,
                "questionid", String.valueOf(id), "status", "0", "solutions", "3");
    }

    GameActivity startGame(Intent intent) {
        final GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // A game is ready once its title and letter grid are filled; the extra second of idling
        // lets remaining start-up work settle before any tap.
        TestSupport.waitFor(() -> ((TextView) game.findViewById(R.id.title)).length() > 0
                && ((GridView) game.findViewById(R.id.lettersGrid)).getChildCount() > 0);
        TestSupport.idle(1000);
        return game;
    }

    /** Taps, for each letter of the word, a visible grid letter that shows it. */
    static void tapLetters(GameActivity game, String word) {
        GridView grid = game.findViewById(R.id.lettersGrid);
        // Spaces are dropped before tapping. Each letter taps the first visible cell showing it,
        // and the break keeps it to one tap per letter, so a repeated letter needs another visible
        // cell.
        for (char ch : word.replace(" ", "").toCharArray()) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                if (cell.getVisibility() == View.VISIBLE
                        && ((TextView) cell.findViewById(R.id.letterButton)).getText().toString().equals(String.valueOf(ch))) {
                    // The position is passed as both position and id, the same values the grid's
                    // item listener receives on a real tap.
                    grid.performItemClick(cell, i, i);
                    break;
                }
            }
        }
    }

    static List<TextView> slots(GameActivity game) {
        List<TextView> slots = new ArrayList<>();
        // Slots are collected row by row, first spacesGrid1 then spacesGrid2, so the list follows
        // reading order across the two rows.
        for (int id : new int[]{R.id.spacesGrid1, R.id.spacesGrid2}) {
            LinearLayout row = game.findViewById(id);
            for (int i = 0; i < row.getChildCount(); i++) {
                slots.add((TextView) row.getChildAt(i));
            }
        }
        return slots;
    }

    static String coinsShown(GameActivity game) {
        return ((TextView) game.findViewById(R.id.coinsValue)).getText().toString();
    }

    @Test
    public void fromHomeSpellTheLastWordRightWithAHelpAndHomeShowsTheNewCoinsAfterExit() throws Exception {
        JSONArray words = words();
        // Every word but the last is answered on the server, so the game opens with one word left
        // and its title reads 1/1.
        for (int i = 0; i < words.length() - 1; i++) {
            answerOnServer(words.getJSONObject(i).getInt(Constant.ID));
        }
        String word = words.getJSONObject(words.length() - 1).getString("answer");
        long before = TestSupport.serverCoins(userId);
        final int[] played = {0};
        // Each media source prepared bumps the counter and reports a 100 ms length, so played
        // counts the sounds started.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> {
            played[0]++;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });

        com.zenrebex.yocash.activity.MainActivity home = TestSupport.home();
        assertEquals(String.valueOf(before), ((TextView) home.findViewById(R.id.coins_txt)).getText().toString());
        home.findViewById(R.id.spellmania).performClick();
        Intent toSpell = TestSupport.started(home, MainActivity.class);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, toSpell).setup().get();
        // Sound is turned off before play, so play makes no sound; turning it back on plays
        // exactly one.
        menu.findViewById(R.id.sound).performClick();
        menu.findViewById(R.id.play).performClick();
        assertEquals(0, played[0]);
        menu.findViewById(R.id.sound).performClick();
        assertEquals(1, played[0]);

        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        final GameActivity game = startGame(started);
        assertEquals("1/1", ((TextView) game.findViewById(R.id.title)).getText().toString());
        // The solution help shows the whole word in a dialog, matching the server's answer.
        game.findViewById(R.id.solution).performClick();
        Dialog solution = ShadowDialog.getLatestDialog();
        assertEquals(word, ((TextView) solution.findViewById(R.id.message)).getText().toString());
        solution.findViewById(R.id.dismissBtn).performClick();
        tapLetters(game, word);
        // The reward dialog is the one holding adReward. The correct word credits 5 coins, shown
        // in the game and stored on the server alike.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.adReward) != null);
        Dialog correct = ShadowDialog.getLatestDialog();
        assertEquals("5 Coins", ((TextView) correct.findViewById(R.id.adReward)).getText().toString());
        assertEquals(String.valueOf(before + 5), coinsShown(game));
        assertEquals(before + 5, TestSupport.serverCoins(userId));
        correct.findViewById(R.id.btnClose).performClick();
        // Closing the reward after the last word finishes the game screen.
        assertTrue(game.isFinishing());

        TestSupport.idle(1000);
        // Exit asks for confirmation, then finishes the menu with result code 1. Handing that
        // result to home makes it show the credited balance.
        menu.findViewById(R.id.exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.confirmDlg).getVisibility());
        exit.findViewById(R.id.yesBtn).performClick();
        assertEquals(1, shadowOf(menu).getResultCode());
        assertTrue(menu.isFinishing());
        shadowOf(home).receiveResult(toSpell, shadowOf(menu).getResultCode(), null);
        TestSupport.waitFor(() -> ((TextView) home.findViewById(R.id.coins_txt)).getText().toString()
                .equals(String.valueOf(before + 5)));
    }

    @Test
    public void wrongWordCreditsNoneAndMovesOn() throws Exception {
        String word = words().getJSONObject(0).getString("answer");
        long before = TestSupport.serverCoins(userId);
        GameActivity game = startGame(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        // first slot gets a letter that is not the word's first
        GridView grid = game.findViewById(R.id.lettersGrid);
        // Picks the first cell whose letter differs from the word's first letter, so the answer is
        // wrong whatever fills the rest.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.letterButton)).getText().charAt(0) != word.charAt(0)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                break;
            }
        }
        // Then every visible cell is tapped to fill the remaining slots, which submits the wrong
        // word.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getVisibility() == View.VISIBLE) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.animationView) != null);
        // The title 2/5 shows the round moved on to the second of five words, with coins unchanged
        // on screen and on the server.
        assertEquals("2/5", ((TextView) game.findViewById(R.id.title)).getText().toString());
        assertEquals(String.valueOf(before), coinsShown(game));
        assertEquals(before, TestSupport.serverCoins(userId));
    }

    @Test
    public void helpsGiveFreeSolutionsFirstThenRevealTheTappedSlotAfterTheVideo() throws Exception {
        String word = words().getJSONObject(0).getString("answer");
        GameActivity game = startGame(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));

        // The solution help costs nothing here and shows the word; after it, the letter help asks
        // for a video first.
        game.findViewById(R.id.solution).performClick();
        Dialog solution = ShadowDialog.getLatestDialog();
        assertEquals(word, ((TextView) solution.findViewById(R.id.message)).getText().toString());
        solution.findViewById(R.id.dismissBtn).performClick();

        TestSupport.idle(1000);
        game.findViewById(R.id.letter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchadBtn).performClick();
        final TextView slot = slots(game).get(1);
        // After the video, slots show ? to offer a pick. Tapping slot 1 reveals the word's second
        // letter in yellow, while slot 0 stays empty.
        TestSupport.waitFor(() -> slot.getText().toString().equals("?"));
        slot.performClick();
        assertEquals(String.valueOf(word.charAt(1)), slot.getText().toString());
        assertEquals(Color.YELLOW, slot.getCurrentTextColor());
        assertEquals("", slots(game).get(0).getText().toString());
    }

    @Test
    public void helpBeyondTheCoinsShowsNotEnoughCoins() throws Exception {
        // Only the local session balance is set to 3, which is too few for the hide help, so
        // tapping it opens the no-coins alert.
        Session.setUserData("coins", "3", RuntimeEnvironment.getApplication());
        GameActivity game = startGame(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        game.findViewById(R.id.hide).performClick();
        Dialog noCoins = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.noCoinsDlg), ((TextView) noCoins.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, noCoins.findViewById(R.id.alertDlg).getVisibility());
        noCoins.findViewById(R.id.dismissBtn).performClick();
        assertFalse(noCoins.isShowing());
    }

    @Test
    public void userWhoPlayedTodayGetsTheCountdown() throws Exception {
        JSONArray words = words();
        // Answering every word on the server leaves none for today, so the game shows the
        // countdown in place of the helps.
        for (int i = 0; i < words.length(); i++) {
            answerOnServer(words.getJSONObject(i).getInt(Constant.ID));
        }
        final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        TestSupport.waitFor(() -> game.findViewById(R.id.nextTimer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, game.findViewById(R.id.helps).getVisibility());
        // A timer other than 00:00:00 shows that time left until the next words is being counted.
        assertNotEquals("00:00:00", ((TextView) game.findViewById(R.id.timerText)).getText().toString());
    }

    @Test
    public void aServerFailureLetsTheSpinnerGoWithAMessageAndTheAnswerCanBeSentAgain() throws Exception {
        String noConnection = RuntimeEnvironment.getApplication().getString(R.string.msg_no_internet);
        // A failed start-up load must show the no-connection toast and leave no spinner up.
        StubServer.failing = true;
        Robolectric.buildActivity(GameActivity.class).setup();
        TestSupport.waitFor(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestSupport.spinnerUp());

        StubServer.failing = false;
        ShadowToast.reset();
        String word = words().getJSONObject(0).getString("answer");
        GameActivity game = startGame(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        // Failure is switched on only after the game has loaded, so it is the answer post that
        // fails.
        StubServer.failing = true;
        tapLetters(game, word);
        TestSupport.waitFor(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TestSupport.spinnerUp());

        StubServer.failing = false;
        List<TextView> slots = slots(game);
        // Tapping the last slot takes its letter back. Entering that letter again completes the
        // word and sends the answer once more, and this time the reward dialog appears.
        slots.get(slots.size() - 1).performClick();
        tapLetters(game, word.substring(word.length() - 1));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.adReward) != null);
    }
}
