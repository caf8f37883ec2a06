/*
 * Tests the screens reached from the home screen's side menu and buttons, with Ann signed in
 * before each test. menuRow opens a screen the way a user does, by tapping the profile image and
 * then a row of the menu list. The other tests build an activity directly. Data is set up through
 * server requests, through State.setCoins, or by writing rows into the bookmark SQLite table. Each
 * test then checks the screen text against those values, and serverName reads a user's stored name
 * back from the server for comparison.
 */
package com.zenrebex.yocash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.TestSupport;
import com.zenrebex.yocash.databinding.ActivityBookmarkListBinding;
import com.zenrebex.yocash.databinding.ActivityLeaderboardBinding;
import com.zenrebex.yocash.databinding.ActivityProfileBinding;
import com.zenrebex.yocash.databinding.ActivityUserStatisticsBinding;
import com.zenrebex.yocash.databinding.BookmarkLayoutBinding;
import com.zenrebex.yocash.databinding.NotificationLytBinding;
import com.zenrebex.yocash.helper.BookmarkDBHelper;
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
import org.robolectric.shadows.ShadowWebView;

import server.State;

/** The home screen's menu pages: profile, leaderboard, statistics, bookmarks, notifications, policy pages. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Ann's id, used for server requests and for setting her coins.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        userId = TestSupport.signIn("ann@example.com");
    }

    /**
     * Reads data.name from the server's user record, so a test can check the saved name apart from
     * what the screen shows.
     */
    private static String serverName(String userId) throws Exception {
        return TestSupport.post(Constant.QUIZ_URL, Constant.GET_USER_BY_ID, "1", Constant.ID, userId)
                .getJSONObject(Constant.DATA).getString(Constant.name);
    }

    /** Opens home's side menu, taps one of its rows and builds the screen that row opens. */
    private static <T extends Activity> T menuRow(MainActivity home, int row, Class<T> type) {
        home.findViewById(R.id.profile_image).performClick();
        // Tapping the profile image opens a dialog, and the menu list is taken from the latest
        // dialog.
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The row number is the list position: 0 profile, 1 leaderboard, 2 statistics, 3
        // bookmarks, 4 notifications, 6 instructions, 9 to 11 the three policy pages.
        rows.performItemClick(null, row, row);
        // The screen is built from the Intent returned by TestSupport.started, so it gets whatever
        // extras the menu row put on it, such as the policy page type.
        return Robolectric.buildActivity(type, TestSupport.started(home, type)).setup().get();
    }

    @Test
    public void fromHomeEachMenuRowAndTheLeaderboardButtonOpenTheirScreenWithTheUsersData() throws Exception {
        BookmarkDBHelper db = new BookmarkDBHelper(RuntimeEnvironment.getApplication());
        // The database is created before the insert, so the bookmark table exists when the row is
        // written.
        db.createDatabase();
        db.getWritableDatabase().execSQL("INSERT INTO bookmark (question_id, question, optiona, optionb, optionc, optiond, answer)"
                + " VALUES (7, 'Question 7', 'w', 'x', 'y', 'z', 'C')");
        MainActivity home = TestSupport.home();

        assertEquals("ann@example.com", menuRow(home, 0, ProfileActivity.class).binding.tvEmailId.getText().toString());
        // The same checks run on the leaderboard opened from menu row 1 and on the one opened by
        // home's leaderboard button.
        for (LeaderBoardActivity board : new LeaderBoardActivity[]{menuRow(home, 1, LeaderBoardActivity.class),
                TestSupport.open(home, R.id.leaderboard, LeaderBoardActivity.class)}) {
            TestSupport.waitFor(() -> board.binding.tvRank.getText().length() > 0);
            // Rank 6 because all five seeded users have more than Ann's 100 sign-up coins, the
            // lowest being 450.
            assertEquals("6", board.binding.tvRank.getText().toString());
            assertEquals("100", board.binding.tvScore.getText().toString());
        }
        ActivityUserStatisticsBinding stats = menuRow(home, 2, UserStatistics.class).binding;
        TestSupport.waitFor(() -> stats.tvRank.getText().length() > 0);
        assertEquals("Coins: 100", stats.tvCoin.getText().toString());
        assertEquals("Rank: 6", stats.tvRank.getText().toString());
        BookmarkList bookmarks = menuRow(home, 3, BookmarkList.class);
        TestSupport.idle(100);
        assertEquals("Question 7", BookmarkLayoutBinding.bind(bookmarks.binding.recyclerView.getChildAt(0)).tvQuestion.getText().toString());
        NotificationList notifications = menuRow(home, 4, NotificationList.class);
        TestSupport.waitFor(() -> notifications.notifications.size() == 3);
        // Compares against whatever 50/50 count Session holds, so the test does not depend on its
        // default.
        assertTrue(menuRow(home, 6, InstructionActivity.class).binding.tvLifline.getText().toString()
                .contains("You have " + Session.getFiftyCount(home) + " 50/50"));
        String[] titles = {"About us", "Terms and conditions", "Privacy policy"};
        for (int row = 9; row <= 11; row++) {
            ShadowWebView web = shadowOf(menuRow(home, row, PrivacyPolicy.class).binding.webView1);
            TestSupport.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
            // Row 9 maps to titles[0], 10 to titles[1] and 11 to titles[2].
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h2>" + titles[row - 9] + "</h2>"));
        }
    }

    @Test
    public void profileNameChangeIsSavedOnTheServerAndAnEmptyNameIsRefused() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ActivityProfileBinding b = activity.binding;
        assertEquals("ann@example.com", b.tvEmailId.getText().toString());

        // An empty name is refused on the device: the error is set at once, with no wait for the
        // server.
        b.edtUserName.setText("");
        b.tvUpdate.performClick();
        assertNotNull(b.edtUserName.getError());

        b.edtUserName.setText("Ann Lee");
        b.edtMobile.setText("+923001234567");
        b.tvUpdate.performClick();
        // The toast is the sign that the update request has finished.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Ann Lee", serverName(userId));
        assertEquals("Ann Lee", b.tvName.getText().toString());
        // A name of only a space sent straight to the server is answered with error true and does
        // not replace the saved name.
        assertTrue(TestSupport.post(Constant.QUIZ_URL, Constant.UPDATE_PROFILE, "1", Constant.USER_ID, userId,
                Constant.name, " ").getBoolean(Constant.ERROR));
        assertEquals("Ann Lee", serverName(userId));
    }

    @Test
    public void leaderboardRanksByServerCoinsPerPeriodAndShowsTheUsersRank() throws Exception {
        // Earned before the first ranking: 1900 over the 100 of sign-up
        State.setCoins(Integer.parseInt(userId), 2000);
        // At 2000 coins Ann ranks after Ayesha with 30000 and Mia with 2500, so she is third on
        // the podium.
        LeaderBoardActivity activity = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        ActivityLeaderboardBinding b = activity.binding;
        TestSupport.waitFor(() -> b.tvRank.getText().length() > 0);
        // seed: Ayesha 30000, Mia 2500, Liam 1200, Sofia 800, Omar 450
        assertEquals("Ayesha Khan", activity.rankBinding.tvRank1.getText().toString());
        assertEquals("Mia Muller", activity.rankBinding.tvRank2.getText().toString());
        assertEquals("ann", activity.rankBinding.tvRank3.getText().toString());
        assertEquals("3", b.tvRank.getText().toString());
        // The rows hold the users below the top three, here Liam, Sofia and Omar, in coin order.
        assertEquals(3, activity.rows.size());
        assertEquals("Liam Smith", activity.rows.get(0).getString(Constant.name));

        // Coins gained since sign-up count for today, before and after the first ranking
        State.setCoins(Integer.parseInt(userId), 2100);
        // Clearing the rank makes the wait below see only the new value, not the one from the
        // first ranking.
        b.tvRank.setText("");
        b.spinner.setSelection(2);
        TestSupport.waitFor(() -> b.tvRank.getText().length() > 0);
        // For the period at spinner position 2 Ann is first, with 2100 - 100 = 2000 gained since
        // sign-up.
        assertEquals("1", b.tvRank.getText().toString());
        assertEquals("2000", b.tvScore.getText().toString());
    }

    @Test
    public void statisticsCountTheDailySpellAndBattleAnswersTheAppSends() throws Exception {
        // A wrong daily answer, one word spelt wrong and one right, and a won battle, as the app reports them
        TestSupport.post(Constant.DAILY_QUESTION_URL, Constant.SET_DAILY_QUESTION, "1", Constant.USER_ID, userId, "status", "0");
        JSONArray words = TestSupport.post(Constant.SPELLMANIA_URL, Constant.getRandomQuestionSpell, "1",
                Constant.USER_ID, userId).getJSONArray(Constant.DATA);
        // Status is String.valueOf(i), so the first word is sent as wrong (0) and the second as
        // right (1).
        for (int i = 0; i < 2; i++) {
            TestSupport.post(Constant.SPELLMANIA_URL, Constant.setSpellAnswer, "1", Constant.USER_ID, userId,
                    "questionid", words.getJSONObject(i).getString(Constant.ID), "status", String.valueOf(i));
        }
        TestSupport.post(Constant.QUIZ_URL, Constant.SET_BATTLE_STATISTICS, "1", Constant.USER_ID1, userId,
                Constant.USER_ID2, "2", Constant.WINNER_ID, userId, Constant.IS_DRAWN, "0", Constant.GAME_ROOM_KEY, "m1");
        UserStatistics activity = Robolectric.buildActivity(UserStatistics.class).setup().get();
        ActivityUserStatisticsBinding b = activity.binding;
        TestSupport.waitFor(() -> b.tvRank.getText().length() > 0);
        // 4 answers: 1 daily, 2 spell and 1 battle. The wrong ones are the daily answer and the
        // first word, so 2 of 4 are correct, 50%. Battle is strongest at 1 of 1 and the daily
        // question weakest at 0 of 1.
        assertEquals("Questions answered: 4", b.tvAttended.getText().toString());
        assertEquals("Wrong answers: 2", b.tvInCorrect.getText().toString());
        assertEquals("50%", b.tvCorrectP.getText().toString());
        assertEquals("Strongest category: Battle", b.tvStrongCate.getText().toString());
        assertEquals("Weakest category: Daily question", b.tvWeakCate.getText().toString());
        assertEquals("0%", b.tvWeakRatio.getText().toString());
        assertEquals("Coins: 115", b.tvCoin.getText().toString());
        // At 115 coins Ann stays below all five seeded users, so her rank is still 6.
        assertEquals("Rank: 6", b.tvRank.getText().toString());
    }

    @Test
    public void deletingABookmarkRemovesItFromTheListAndTheDatabaseAndPlayStartsBookmarkMode() throws Exception {
        BookmarkDBHelper db = new BookmarkDBHelper(RuntimeEnvironment.getApplication());
        db.createDatabase();
        for (int id : new int[]{7, 9}) {
            db.getWritableDatabase().execSQL("INSERT INTO bookmark (question_id, question, optiona, optionb, optionc, optiond, answer)"
                    + " VALUES (?, ?, 'w', 'x', 'y', 'z', 'C')", new Object[]{id, "Question " + id});
        }
        BookmarkList activity = Robolectric.buildActivity(BookmarkList.class).setup().get();
        ActivityBookmarkListBinding b = activity.binding;
        TestSupport.idle(100);
        BookmarkLayoutBinding first = BookmarkLayoutBinding.bind(b.recyclerView.getChildAt(0));
        assertEquals("Question 7", first.tvQuestion.getText().toString());
        // The stored answer C picks the third option, whose text is "y".
        assertEquals("y", first.tvAnswer.getText().toString());

        b.btnPlay.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        PlayActivity round = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        // The play round counts the two bookmarks, so its index shows 1/2.
        assertEquals("1/2", ((android.widget.TextView) round.findViewById(R.id.tvIndex)).getText().toString());

        first.imgDelete.performClick();
        TestSupport.idle(100);
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
        // Deleting the first row leaves only bookmark 9 in the database, and the empty message
        // stays hidden.
        assertEquals(9, db.getAllBookmarkedList().get(0).getId());
        assertEquals(1, db.getAllBookmarkedList().size());
        assertEquals(View.GONE, b.emptyMsg.getVisibility());

        BookmarkLayoutBinding.bind(b.recyclerView.getChildAt(0)).imgDelete.performClick();
        // The database is checked without idling, so the delete must reach it during the click.
        assertTrue(db.getAllBookmarkedList().isEmpty());
        assertEquals(View.VISIBLE, b.emptyMsg.getVisibility());
        assertEquals(View.GONE, b.btnPlay.getVisibility());
    }

    @Test
    public void eachPolicyTypeLoadsItsOwnPage() {
        for (String[] page : new String[][]{{"about", "About us"}, {"terms", "Terms and conditions"}, {"privacy", "Privacy policy"}}) {
            // The page is chosen by the "type" extra: about, terms or privacy, each with its own
            // heading.
            PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class,
                    new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicy.class).putExtra("type", page[0])).setup().get();
            ShadowWebView web = shadowOf(activity.binding.webView1);
            TestSupport.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h2>" + page[1] + "</h2>"));
        }
    }

    @Test
    public void notificationsListTheServersMessagesNewestFirst() {
        NotificationList activity = Robolectric.buildActivity(NotificationList.class).setup().get();
        TestSupport.waitFor(() -> activity.notifications.size() == 3);
        TestSupport.idle(100);
        NotificationLytBinding first = NotificationLytBinding.bind(activity.recyclerView.getChildAt(0));
        assertEquals("Invite contest", first.tvTitle.getText().toString());
        // The newest notification is first, and its time is shown to the minute.
        assertEquals("2026-07-20 18:00", first.tvPre.getText().toString());
    }

    @Test
    public void instructionsShowTheGamesSettings() {
        // Set before the activity is built, so the instructions read a count of 3.
        Session.setFiftyCount(RuntimeEnvironment.getApplication(), 3);
        InstructionActivity activity = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        assertTrue(activity.binding.tvPlay.getText().toString().contains("within 15 seconds"));
        assertTrue(activity.binding.step3Des1.getText().toString().contains("earn 10 coins"));
        assertTrue(activity.binding.tvLifline.getText().toString().contains("You have 3 50/50"));
    }
}
