/*
 * Drives the spin wheel and the power-up screen through Robolectric against StubServer, checking
 * each result on screen, in the Session and on the server. setUp resets the server and signs a
 * user in, so every test starts from the same seed state: three spins and three of each power-up.
 * The spin helper clicks a button and returns only once a new prize dialog shows. That lets tests
 * chain spins through that dialog's own btnSpin.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The spin wheel and the power-ups, started as the home screen starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SpinTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        userId = TestSupport.signIn("spin@example.com");
    }

    /** Spins once (from play or the dialog's btnSpin) and returns the dialog that shows the prize. */
    private Dialog spin(View button) {
        // The dialog showing before the click, so the wait below can tell the new prize dialog
        // from an earlier one; with no dialog shown yet this is null.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void spinFromHomeCreditsTheServersPrizeWhereTheWheelStopsAndHomeShowsIt() throws Exception {
        MainActivity main = TestSupport.home();
        SpinnerActivity activity = TestSupport.open(main, R.id.spinwheel, SpinnerActivity.class);
        TestSupport.waitFor(() -> activity.binding.coinsTxt.getText().toString().contains("3 spins left"));
        long coins = TestSupport.serverCoins(userId);

        Dialog dialog = spin(activity.binding.play);

        String won = text(dialog, R.id.adReward);
        // Keeps only the digits of the prize text, so a text such as "You won 50 coins" gives 50;
        // every digit anywhere in the text is joined into the number.
        int prize = Integer.parseInt(won.replaceAll("\\D", ""));
        assertEquals(coins + prize, TestSupport.serverCoins(userId));
        // the slice under the cursor is the prize the server picked
        JSONArray prizes = TestSupport.post(Constant.QUIZ_URL, Constant.GET_SPINNER, "1", Constant.USER_ID, userId)
                .getJSONArray(Constant.DATA);
        // Each prize owns an equal slice of the wheel: with 8 prizes the sweep is 45 degrees.
        float sweep = 360f / prizes.length();
        float rotation = activity.findViewById(R.id.pieView).getRotation() % 360f;
        // Turns the wheel's angle into the slice under the cursor. At a rotation of 1170 degrees
        // the remainder is 90, and (360 - 90) / 45 = 6, so prize 6 is expected. At a remainder of
        // 0 the result 8 wraps back to slice 0 through the modulo.
        assertEquals(prize, prizes.getInt(Math.round((360f - rotation) / sweep) % prizes.length()));
        // One spin used: the count drops from 3 to 2 next to the new balance.
        assertTrue(activity.binding.coinsTxt.getText().toString().contains((coins + prize) + " coins · 2 spins left"));
        assertEquals(String.valueOf(coins + prize), Session.getUserData(Constant.COINS, ctx));
        assertEquals("true", Session.getUserData("spinCheck", ctx));
        // Result code 1 is what home is handed below, so that it refreshes its coins.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(View.GONE, activity.binding.nextTimer.getVisibility());
        // Delivers the spinner's result to home as the system would on return; home then shows the
        // new balance in coins_txt.
        shadowOf(main).receiveResult(activity.getIntent(), 1, null);
        TestSupport.waitFor(() -> ((TextView) main.findViewById(R.id.coins_txt)).getText().toString()
                .equals(String.valueOf(coins + prize)));
    }

    @Test
    public void withNoSpinsLeftPlayIsRefusedAndTheCountdownShows() throws Exception {
        // Built directly, without the home screen; the Session filled in setUp is enough for it to
        // load the three spins.
        SpinnerActivity activity = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.binding.coinsTxt.getText().toString().contains("3 spins left"));
        Dialog dialog = spin(activity.binding.play);
        // The second and third spins go through the prize dialog's btnSpin, each returning the
        // next prize dialog.
        dialog = spin(dialog.findViewById(R.id.btnSpin));
        dialog = spin(dialog.findViewById(R.id.btnSpin));
        // After the third spin the dialog offers no further spin, and the countdown to the next
        // spins shows instead.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnSpin).getVisibility());
        assertEquals("false", Session.getUserData("spinCheck", ctx));
        assertEquals(View.VISIBLE, activity.binding.nextTimer.getVisibility());
        String countdown = activity.binding.timerText.getText().toString();
        assertTrue(countdown.matches("\\d\\d:\\d\\d:\\d\\d"));
        // The countdown reads as hh:mm:ss and still has time left on it.
        assertNotEquals("00:00:00", countdown);

        long coins = TestSupport.serverCoins(userId);
        activity.binding.play.performClick();
        // Gives any request a refused play might start 5 seconds of app time, so the unchanged
        // balance below means something.
        TestSupport.idle(5000);
        assertEquals(ctx.getString(R.string.no_spins_left), ShadowToast.getTextOfLatestToast());
        // No new prize dialog appeared: the latest is still the third spin's.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(coins, TestSupport.serverCoins(userId));
        // the server refuses a fourth spin too
        assertTrue(TestSupport.post(Constant.QUIZ_URL, Constant.SET_SPIN, "1", Constant.USER_ID, userId).getBoolean("error"));
    }

    @Test
    public void aFiftyFiftyVideoWatchedFromHomeAddsOneToTheStockThatTheNextBattleGets() throws Exception {
        PowerupActivity activity = TestSupport.open(TestSupport.home(), R.id.powerups, PowerupActivity.class);
        // The seed stock is 3 of each power-up.
        TestSupport.waitFor(() -> activity.binding.fiftyCount.getText().toString().equals("3"));

        activity.binding.watch2Answers.performClick();

        // One video grants one more fifty-fifty on screen, in the Session and on the server, while
        // the audience-poll stock stays at 3.
        TestSupport.waitFor(() -> activity.binding.fiftyCount.getText().toString().equals("4"));
        assertEquals("3", activity.binding.audienceCount.getText().toString());
        assertEquals(4, Session.getFiftyCount(ctx));
        assertEquals(4, TestSupport.post(Constant.QUIZ_URL, Constant.GET_QUIZ_STATUS, "1", Constant.USER_ID, userId)
                .getInt("twoanswer"));
    }
}
