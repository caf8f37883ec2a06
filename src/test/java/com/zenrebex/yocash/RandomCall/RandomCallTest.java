/*
 * Exercises the call feature end to end under Robolectric. It covers the group list that loads a
 * page at a time, group creation for a coin charge, name search, joining a group call, two users
 * meeting in one random-call room, and the history screen that lists past calls. Each test resets
 * the server and grants camera and audio permissions, then signs in before opening a screen.
 * Failure tests set StubServer.failing so requests fail. They then check that the spinner is
 * dismissed, a no-connection toast shows, and the screen works again once the flag is cleared.
 */
package com.zenrebex.yocash.RandomCall;

import static com.zenrebex.yocash.TestSupport.idle;
import static com.zenrebex.yocash.TestSupport.post;
import static com.zenrebex.yocash.TestSupport.serverCoins;
import static com.zenrebex.yocash.TestSupport.signIn;
import static com.zenrebex.yocash.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.TestSupport;
import com.zenrebex.yocash.databinding.ItemHistoryBinding;
import com.mopub.mobileads.MoPubRewardedVideos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RandomCallTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // Both permissions are granted on the application before any activity starts, so camera
        // and audio checks succeed in every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Opens the call screen and waits for the first page of groups. */
    private SearchActivity openSearch() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The first page holds ten groups; waiting for exactly 10 also proves the initial load is
        // done before the test acts.
        waitFor(() -> search.groups.size() == 10);
        return search;
    }

    /** Scrolls the group list to its end, as a user does to see the next page. */
    private void scrollToEnd(SearchActivity search) {
        // Going to the top first and then far past the bottom guarantees a scroll change on every
        // call, even when the view already sits at its end.
        search.binding.nestedScrollView.scrollTo(0, 0);
        search.binding.nestedScrollView.scrollTo(0, 100000);
    }

    /** Waits for the no-connection message and checks the spinner went with it. */
    private void failureShown(SearchActivity search) {
        // The toast is reset after matching. Otherwise the next failureShown would match this old
        // message at once instead of waiting for a new failure.
        waitFor(() -> search.getString(R.string.msg_no_internet).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(search.progress.isShowing());
        ShadowToast.reset();
    }

    private void createGroup(SearchActivity search, String name) {
        // Opens the create dialog and submits the name without waiting, so callers must wait for
        // the outcome themselves.
        search.binding.createBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.groupNameBox)).setText(name);
        dialog.findViewById(R.id.createBtn).performClick();
    }

    @Test
    public void fromHomeCreateAndFindAGroupJoinItsCallAndSeeItInTheHistory() throws Exception {
        String me = signIn("ann@example.com");
        long coins = serverCoins(me);
        SearchActivity search = TestSupport.open(TestSupport.home(), R.id.randomCall, SearchActivity.class);
        waitFor(() -> search.groups.size() == 10);
        createGroup(search, "Chess Friends");
        waitFor(() -> !search.groups.isEmpty() && search.groups.get(0).getName().equals("Chess Friends"));
        // Creating a group costs 5 coins on the server; for example, a balance of 100 drops to 95.
        assertEquals(coins - 5, serverCoins(me));

        search.binding.searchBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchBox)).setText("chess");
        dialog.findViewById(R.id.searchBtn).performClick();
        RecyclerView found = dialog.findViewById(R.id.recyclerView);
        waitFor(() -> found.getAdapter() instanceof GroupsAdapter && found.getAdapter().getItemCount() == 1);
        // Measuring and laying out the RecyclerView makes it bind its rows; without this,
        // findViewHolderForAdapterPosition returns null.
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.joinBtn).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        // The new group sits first in the screen's list, and the join intent carries its room id
        // as the room extra.
        assertEquals(search.groups.get(0).getRoom(), intent.getStringExtra("room"));

        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        waitFor(() -> call.binding.callView.getVisibility() == View.VISIBLE);
        // meetView is static: it is set while the call view shows and cleared by back, so no view
        // outlives the finished call.
        assertNotNull(CallActivity.meetView);
        call.onBackPressed();
        assertNull(CallActivity.meetView);
        assertTrue(call.isFinishing());

        search.binding.infoBtn.performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView rows = history.binding.recyclerView;
        // Waiting until the adapter is the activity's own and holds one row ensures the history
        // has loaded the single call made above.
        waitFor(() -> rows.getAdapter() == history.adapter && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        ItemHistoryBinding row = ItemHistoryBinding.bind(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Chess Friends", row.textQuestion.getText().toString());
        assertEquals("Group call", row.txtAnswer.getText().toString());
    }

    @Test
    public void aGroupIsRefusedWithoutCoinsOrWithABadName() throws Exception {
        String me = signIn("ann@example.com");
        // Four coins is one short of the five a group costs, so the valid name Poor Group must
        // still be refused.
        State.setCoins(Integer.parseInt(me), 4);
        SearchActivity search = openSearch();
        // Tiny has four characters, too few, so the dialog rejects it before sending anything.
        createGroup(search, "Tiny");
        assertEquals("Group name must be greater than 6 characters.",
                ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.groupNameBox)).getError().toString());
        createGroup(search, "Poor Group");
        waitFor(() -> !search.progress.isShowing());
        // Idling after the spinner closes lets any late refresh land. Book Club, the top of the
        // first page, must still lead the list, and the balance must stay 4.
        idle(1000);
        assertEquals("Book Club", search.groups.get(0).getName());
        assertEquals(4, serverCoins(me));
        // Searching the server for the name returns an error, confirming no group was created.
        assertTrue(post(Constant.CALLS_URL, Constant.GET_SEARCH_ROOM_GROUPS, "1", "query", "Poor Group").getBoolean("error"));
    }

    @Test
    public void searchFindsAGroupByPartOfItsName() throws Exception {
        signIn("ann@example.com");
        SearchActivity search = openSearch();
        search.binding.searchBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText box = dialog.findViewById(R.id.searchBox);
        dialog.findViewById(R.id.searchBtn).performClick();
        // Checks run in order: empty text, then fewer than 3 characters. Upper-case OWL then finds
        // Night Owls, so matching ignores case and finds text inside the name.
        assertEquals("Please type something to search.", box.getError().toString());
        box.setText("ow");
        dialog.findViewById(R.id.searchBtn).performClick();
        assertEquals("Minimum 3 characters required.", box.getError().toString());
        box.setText("OWL");
        dialog.findViewById(R.id.searchBtn).performClick();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() instanceof GroupsAdapter && list.getAdapter().getItemCount() == 1);
        assertEquals("Night Owls", ((GroupsAdapter) list.getAdapter()).groups.get(0).getName());
    }

    @Test
    public void twoUsersAskingForARandomCallMeetInOneRoom() throws Exception {
        String other = signIn("bob@example.com");
        // The other user asks for a room first and is left waiting in it; the signed-in user's
        // random call must be paired into that same room id.
        String room = post(Constant.CALLS_URL, Constant.GET_ROOM_CALL, "1", Constant.USER_ID, other)
                .getJSONObject("data").getString("roomid");
        signIn("ann@example.com");
        SearchActivity search = openSearch();
        search.binding.callBtn.performClick();
        // The watch-ad button starts the call search, and the call screen opens only once the
        // server answers, hence the wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.watchadBtn).performClick();
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent call = shadowOf(search).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(room, call.getStringExtra("room"));
    }

    @Test
    public void aFailedGroupPageOrNewGroupLetsTheSpinnerGoAndTheNextScrollLoadsThePage() throws Exception {
        signIn("ann@example.com");
        SearchActivity search = openSearch();
        // While requests fail, both the next page and group creation must show the failure and
        // drop the spinner.
        StubServer.failing = true;
        scrollToEnd(search);
        failureShown(search);
        createGroup(search, "Chess Friends");
        failureShown(search);
        StubServer.failing = false;
        scrollToEnd(search);
        // After recovery, the same scroll loads the page that failed earlier, taking the list from
        // 10 to 12, so the failed load did not block paging.
        waitFor(() -> search.groups.size() == 12);
    }

    @Test
    public void aFailedCallSearchBringsTheCallButtonBack() throws Exception {
        signIn("ann@example.com");
        SearchActivity search = openSearch();
        StubServer.failing = true;
        search.binding.callBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchadBtn).performClick();
        failureShown(search);
        // The call button is back and the searching layout is hidden, so the user can try again.
        assertEquals(View.VISIBLE, search.binding.callBtn.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.searchLayout).getVisibility());
    }

    @Test
    public void aVideoWatchedAfterAnEarlierAdFailureOpensTheNewRoomAsARandomCall() throws Exception {
        signIn("ann@example.com");
        SearchActivity search = openSearch();
        String unit = search.getString(R.string.call_rewarded_video_unit);
        // the video the user asked for fails to load: the call goes ahead without the ad
        search.loadAd = true;
        search.rewardedVideoListener.onRewardedVideoLoadFailure(unit, null);
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        // The extra is read with default true, so a missing randomCall extra would also fail this
        // check.
        assertFalse(shadowOf(search).getNextStartedActivity().getBooleanExtra("randomCall", true));

        // A later video becomes available; once it is, a call made through it carries randomCall
        // true, read with default false so the extra must be present.
        waitFor(() -> MoPubRewardedVideos.hasRewardedVideo(unit));
        search.binding.callBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchadBtn).performClick();
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertTrue(shadowOf(search).getNextStartedActivity().getBooleanExtra("randomCall", false));
    }
}
