/*
 * Covers the path from login through the offer screen to home, and home's behaviour against the
 * test server. It checks the coin balance and profile data after sign-in, the lifeline text, the
 * rate-us feedback, sign-out by deactivation, by another device and by the user, the
 * paid-withdrawal notice, the one-time poll vote, the persisted vibration switch and the banner
 * click guard. Two search helpers walk the view tree for views that have no ids in reach, and
 * dialogWith waits until the top dialog holds a given view.
 */
package com.zenrebex.yocash;

import static com.zenrebex.yocash.TestSupport.started;
import static com.zenrebex.yocash.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrebex.yocash.activity.InstructionActivity;
import com.zenrebex.yocash.activity.LoginActivity;
import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.activity.OfferActivity;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.State;

/** Start and home: sign-in, the status refresh, the poll, settings and the ad-click guard. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Every test starts with the test server from TestSupport.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        // Clears the account property after each test so one test's choice cannot affect the next.
        System.clearProperty("yocash.account");
    }

    @Test
    public void signInReachesHomeWithTheServersCoins() throws Exception {
        // The login test picks its account through this system property before the login screen is
        // built.
        System.setProperty("yocash.account", "ayesha@example.com");
        State.setCoins(1, 4321);
        // The name and mobile are set on the server for user 1 before sign-in, so home's session
        // can be checked against them.
        TestSupport.post(Constant.QUIZ_URL, Constant.UPDATE_PROFILE, "1", Constant.USER_ID, "1",
                Constant.name, "Ayesha Khan", "mobile", "+923001234567");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.loginLyt).performClick();
        Intent offer = started(login, OfferActivity.class);

        OfferActivity front = Robolectric.buildActivity(OfferActivity.class, offer).setup().get();
        front.findViewById(R.id.closeBtn).performClick();
        Intent home = started(front, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // The expected balance is read back from the server after sign-in rather than taken as the
        // 4321 set above.
        assertEquals(String.valueOf(TestSupport.serverCoins("1")),
                ((TextView) main.findViewById(R.id.coins_txt)).getText().toString());
        assertEquals("+923001234567", Session.getUserData("mobile", main));
        // The instructions show the lifelines the server holds for the account (3 and 3 in the seed)
        Activity instructions = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        assertTrue(((TextView) instructions.findViewById(R.id.tvLifline)).getText().toString()
                .contains("You have 3 50/50 and 3 audience polls"));
    }

    @Test
    public void lowRatingFromRateUsSendsTheFeedbackTextAndNothingWhileItIsEmpty() throws Exception {
        String id = TestSupport.signIn("liam@example.com");
        MainActivity main = TestSupport.home();
        main.findViewById(R.id.notification).performClick();
        // The rating form is searched through the dialog's whole view tree by type and by label.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RatingBar) find(form, RatingBar.class::isInstance)).setRating(2);
        EditText text = (EditText) find(form, EditText.class::isInstance);
        // A blank-only text is submitted first; only the later " Too many ads " may reach the
        // server.
        text.setText("  ");
        findText(form, "Submit").performClick();
        text.setText(" Too many ads ");
        findText(form, "Submit").performClick();
        waitFor(() -> !State.get().reviews.isEmpty());
        // The extra 500 ms idle gives a second, unwanted post time to arrive before the count is
        // checked.
        TestSupport.idle(500);
        assertEquals(1, State.get().reviews.size());
        // The stored review is trimmed, so the surrounding spaces in the input are gone.
        assertEquals("Too many ads", State.get().reviews.get(0).getString("review"));
        assertEquals(id, State.get().reviews.get(0).getString(Constant.USER_ID));
    }


    @Test
    public void deactivatedAccountIsSentBackToLoginWithTheSessionCleared() throws Exception {
        String id = TestSupport.signIn("omar@example.com");
        // The account is deactivated on the server after sign-in, so only a fresh home screen's
        // startup can notice it.
        State.deactivate(Integer.parseInt(id));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        started(main, LoginActivity.class);
        assertFalse(Session.isLogin(main));
        assertEquals("", Session.getUserData("userId", main));
    }

    @Test
    public void signInOnAnotherDeviceSignsThisOneOut() throws Exception {
        TestSupport.signIn("omar@example.com");
        // Signing up the same email with another device id stands in for a login on another phone.
        TestSupport.post(Constant.QUIZ_URL, Constant.USER_SIGNUP, "1", "email", "omar@example.com",
                "deviceId", "another-phone");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        started(main, LoginActivity.class);
        assertFalse(Session.isLogin(main));
    }

    @Test
    public void signOutFromHomeGoesBackToLoginWithTheSessionCleared() throws Exception {
        TestSupport.signIn("omar@example.com");
        MainActivity main = TestSupport.home();
        // The sign-out entry is found by its visible string, not by id.
        View signOut = findText(main.getWindow().getDecorView(), main.getString(R.string.home_sign_out));
        signOut.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        started(main, LoginActivity.class);
        assertFalse(Session.isLogin(main));
    }

    /**
     * Returns the first TextView whose text equals the given string exactly, or null if none does.
     */
    private static View findText(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The first view in the tree (depth first) that matches. */
    private static View find(View view, java.util.function.Predicate<View> match) {
        // A view is tested before its children (pre-order), so a matching parent wins over a
        // matching child.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        // Leaves through null only when no view in this subtree matches.
        return null;
    }

    @Test
    public void aPaidWithdrawalIsAnnouncedOnceWithTheRatingDialog() throws Exception {
        String id = TestSupport.signIn("ayesha@example.com");
        // A withdrawal request followed by payWithdrawal on the server gives home a paid
        // withdrawal to announce.
        TestSupport.post(Constant.QUIZ_URL, Constant.POST_USER_PAYMENT_WITHDRAW, "1", Constant.USER_ID, id,
                "name", "Ayesha", "phone", "", "email", "a@example.com", "amount", "1", "type", "PayPal");
        State.payWithdrawal(Integer.parseInt(id));
        MainActivity main = TestSupport.home();
        Dialog paid = dialogWith(R.id.rateus);
        ((android.widget.RatingBar) paid.findViewById(R.id.ratingBar)).setRating(4);
        paid.findViewById(R.id.rateus).performClick();
        // A rating of 4 submitted from the paid dialog opens an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // paymentState is set back to "0" so the notice is not shown again.
        assertEquals("0", Session.getUserData("paymentState", main));
    }

    @Test
    public void pollVoteIsRecordedOnce() throws Exception {
        String id = TestSupport.signIn("liam@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.offerIcon).performClick();
        // The offer icon opens the poll; voting for the first answer must raise the server's
        // counts to "1/0".
        dialogWith(R.id.answer1).findViewById(R.id.answer1).performClick();
        waitFor(() -> votes(id).equals("1/0"));

        main.findViewById(R.id.offerIcon).performClick();
        Dialog again = dialogWith(R.id.answer2);
        // On a second visit the answers have no click listeners and the dialog shows the recorded
        // vote.
        assertFalse(again.findViewById(R.id.answer2).hasOnClickListeners());
        assertEquals("Votes: 1", ((TextView) again.findViewById(R.id.vote1)).getText().toString());
    }

    @Test
    public void settingsSwitchPersists() throws Exception {
        TestSupport.signIn("liam@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.setting).performClick();
        // One tap on the vibration row turns vibration off and must leave sound on.
        dialogWith(R.id.vibration_layout).findViewById(R.id.vibration_layout).performClick();
        assertFalse(Session.getVibration(main));
        assertTrue(Session.getSoundEnableDisable(main));

        main.findViewById(R.id.setting).performClick();
        // Reopening settings must show the switch in the saved, off state.
        SwitchCompat vibration = dialogWith(R.id.vibration_checkbox).findViewById(R.id.vibration_checkbox);
        assertFalse(vibration.isChecked());
    }

    @Test
    public void clickGuardSignsOutAfterTooManyQuickBannerClicks() throws Exception {
        TestSupport.signIn("liam@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.offerIcon).performClick();
        View banner = dialogWith(R.id.ad).findViewById(R.id.ad);
        // Exactly CLICK_COUNT quick clicks are tolerated: nothing starts and the user stays signed
        // in.
        for (int i = 0; i < Constant.CLICK_COUNT; i++) {
            banner.performClick();
        }
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertTrue(Session.isLogin(main));

        // One click past the limit signs the user out of both the session and Firebase and returns
        // to login.
        banner.performClick();
        started(main, LoginActivity.class);
        assertFalse(Session.isLogin(main));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** The dialog on top once it holds the given view. */
    private static Dialog dialogWith(int id) {
        // Polls until the newest dialog is showing and contains the view, because several dialogs
        // may open in turn.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The poll's counts on the server as "a/b". */
    private static String votes(String userId) {
        // Checked exceptions are wrapped in a RuntimeException, so callers such as the waitFor
        // lambda need not declare them.
        try {
            JSONObject counter = TestSupport.post(Constant.OFFER_URL, Constant.GET_OFFER_BY_COUNTRY, "1",
                    Constant.USER_ID, userId).getJSONObject("data").getJSONObject("counter");
            // Reads the poll's A and B counts from the offer response under data.counter and joins
            // them, e.g. "1/0".
            return counter.getString("A_Counts") + "/" + counter.getString("B_Counts");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
