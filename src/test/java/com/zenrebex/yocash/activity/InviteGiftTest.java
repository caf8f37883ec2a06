/*
 * Tests referral codes, the invite leaderboard and gift redemption with Ann signed in before each
 * test. Each test drives a screen through its binding or its dialogs, then checks the on-screen
 * text against the coins the server holds per user and the coins copy kept in Session. A code is
 * "YC1" followed by the owner's user id. applyCode is the one route the referral tests take
 * through the refer dialog, and its return tells the outcome: an accepted code closes the dialog,
 * a refused one leaves it open.
 */
package com.zenrebex.yocash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.TestSupport;
import com.zenrebex.yocash.databinding.InviteLeaderboardRvDesignBinding;
import com.zenrebex.yocash.helper.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.State;

/** Invites (referral codes), the invite leaderboard and gifts. */
@RunWith(RobolectricTestRunner.class)
public class InviteGiftTest {

    /**
     * Ann's id from sign-in, which her own code and every server coin lookup are built from.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        userId = TestSupport.signIn("ann@example.com");
    }

    @Test
    public void inviteFromHomeShowsTheUsersCodeAndSharesIt() {
        InviteFriendActivity activity = TestSupport.open(TestSupport.home(), R.id.inviteBtn, InviteFriendActivity.class);
        // The code field starts empty, so the test waits for any text before comparing; for user
        // id 12 the expected code is YC112.
        TestSupport.waitFor(() -> activity.binding.value.getText().length() > 0);
        assertEquals("YC1" + userId, activity.binding.value.getText().toString());
        activity.binding.inviteBtn.performClick();
        // The share button starts a chooser, so the real share intent is unwrapped from its
        // EXTRA_INTENT extra before its text is checked.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("YC1" + userId));
    }

    /** Opens refer_dailog, applies the code and returns the dialog once the server has answered. */
    private static Dialog applyCode(InviteFriendActivity activity, String code) {
        // Each call opens a new refer dialog, and the latest dialog is taken as the one just
        // opened; a previous dialog should be dismissed first.
        activity.binding.refBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edtRefCode);
        edit.setText(code);
        dialog.findViewById(R.id.tvApply).performClick();
        // The wait ends on either outcome: an error set on the field means the code was refused,
        // and a closed dialog means it was accepted.
        TestSupport.waitFor(() -> edit.getError() != null || !dialog.isShowing());
        return dialog;
    }

    @Test
    public void friendsCodeCreditsBothOnceAndTheOwnCodeIsRefused() throws Exception {
        // Bob is signed up straight through the server, not through the app, and his id is read
        // from data.id.
        String friendId = TestSupport.post(Constant.QUIZ_URL, Constant.USER_SIGNUP, "1", "email", "bob@example.com")
                .getJSONObject(Constant.DATA).getString(Constant.ID);
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();

        // Ann's own code is refused: the dialog stays open and her balance stays at its sign-up
        // value of 100.
        Dialog own = applyCode(activity, "YC1" + userId);
        assertTrue(own.isShowing());
        assertEquals(100, TestSupport.serverCoins(userId));
        own.dismiss();

        // The lower-case prefix is still accepted, and both users gain 50: 100 + 50 = 150 each.
        assertFalse(applyCode(activity, "yc1" + friendId).isShowing());
        assertEquals(150, TestSupport.serverCoins(userId));
        assertEquals(150, TestSupport.serverCoins(friendId));
        // The app's stored coin total must follow the server's, not only the server balance.
        assertEquals("150", Session.getUserData(Constant.COINS, RuntimeEnvironment.getApplication()));

        // A second code for the same user is refused, and neither balance moves.
        Dialog again = applyCode(activity, "YC1" + friendId);
        assertTrue(again.isShowing());
        assertEquals(150, TestSupport.serverCoins(userId));
        assertEquals(150, TestSupport.serverCoins(friendId));
    }

    @Test
    public void inviteLeaderboardOrdersUsersByInvites() throws Exception {
        for (String friend : new String[]{"f1", "f2", "f3"}) {
            String id = TestSupport.post(Constant.QUIZ_URL, Constant.USER_SIGNUP, "1", "email", friend + "@example.com")
                    .getJSONObject(Constant.DATA).getString(Constant.ID);
            // Each friend applies Ann's code, giving her 3 invites, one more than the seeded
            // leader's 2.
            TestSupport.post(Constant.QUIZ_URL, Constant.SET_REFERRAL, "1", Constant.USER_ID, id, "refer_code", "YC1" + userId);
        }
        InviteLeaderboardsActivity activity = TestSupport.open(TestSupport.home(), R.id.inviteLeaderboard,
                InviteLeaderboardsActivity.class);
        TestSupport.waitFor(() -> activity.binding.offerTime.getText().length() > 0);
        // seed: Ayesha invited 2, Mia 1
        assertEquals(3, activity.users.size());
        assertEquals("ann", activity.users.get(0).getName());
        assertEquals("Ayesha Khan", activity.users.get(1).getName());
        assertEquals("Mia Muller", activity.users.get(2).getName());
        // Lets the RecyclerView lay out its rows, so getChildAt(0) returns a bound row.
        TestSupport.idle(100);
        InviteLeaderboardRvDesignBinding first = InviteLeaderboardRvDesignBinding.bind(activity.binding.leaderboardRV.getChildAt(0));
        assertEquals("3 invites", first.invites.getText().toString());
        assertEquals("5 invites", activity.binding.milestone1.getText().toString());
        assertTrue(activity.binding.offerTime.getText().toString().endsWith("hours left"));
    }

    @Test
    public void redeemingAGiftAboveTheBalanceIsRefusedAndOneWithinItLowersTheBalanceAndShowsTheReceipt() throws Exception {
        GiftActivity activity = TestSupport.open(TestSupport.home(), R.id.giftBtn, GiftActivity.class);
        // Waits for all three gifts, then idles so the slider and list have children to read.
        TestSupport.waitFor(() -> activity.gifts.size() == 3);
        TestSupport.idle(100);
        assertEquals(1, activity.binding.imageSlider.getChildCount());
        activity.binding.recyclerView.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView error = dialog.findViewById(R.id.errorStatus);
        ((EditText) dialog.findViewById(R.id.addressBox)).setText("1 Main Street");

        // With 100 coins the first gift, which costs 1000, is refused and no coins are taken.
        dialog.findViewById(R.id.inviteBtn).performClick();
        TestSupport.waitFor(() -> error.getText().length() > 0);
        assertEquals("You have insufficient coins.", error.getText().toString());
        assertEquals(100, TestSupport.serverCoins(userId));

        // Sets the server balance directly, so the retry has enough: 1500 - 1000 leaves the 500
        // asserted below.
        State.setCoins(Integer.parseInt(userId), 1500);
        dialog.findViewById(R.id.inviteBtn).performClick();
        TestSupport.waitFor(() -> dialog.findViewById(R.id.receiptLayout).getVisibility() == View.VISIBLE);
        assertEquals(500, TestSupport.serverCoins(userId));
        assertEquals("500", Session.getUserData(Constant.COINS, RuntimeEnvironment.getApplication()));
        assertEquals("1000", ((TextView) dialog.findViewById(R.id.amountTxt)).getText().toString());
        assertEquals("1 Main Street", ((TextView) dialog.findViewById(R.id.addressTxt)).getText().toString());

        activity.binding.historyBtn.performClick();
        // The history dialog is found by waiting until the latest dialog is no longer the redeem
        // dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        AlertDialog history = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, history.getListView().getCount());
        assertTrue(history.getListView().getItemAtPosition(0).toString().startsWith("Gift card 5 USD, 1000 coins"));
    }
}
