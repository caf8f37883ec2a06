/*
 * Drives the withdrawal screen through Robolectric against StubServer. It covers choosing a tier
 * and method, entering details, the receipt afterwards, refusals, server failure and the paged
 * proofs list. Each screen is reached either directly or through home's wallet button. It is then
 * read through a view binding bound onto its layout, and used only after shown has waited for the
 * tiers or the receipt. setUp resets only the server; each test signs in its own user, whose seed
 * balance decides which tiers are allowed.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.activity.WalletActivity;
import com.zenrebex.yocash.databinding.ActivityWalletBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The user the withdrawal tests sign in with starts with 30000 coins, a balance the validation
 * test confirms stays untouched when nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    /** Opens the wallet and waits for the tiers (or the pending receipt). */
    private static ActivityWalletBinding open() {
        return shown(Robolectric.buildActivity(WalletActivity.class).setup().get());
    }

    /** Taps home's wallet button and waits for the wallet it opens. */
    private static ActivityWalletBinding open(MainActivity main) {
        assertEquals(View.VISIBLE, main.findViewById(R.id.wallet).getVisibility());
        return shown(TestSupport.open(main, R.id.wallet, WalletActivity.class));
    }

    private static ActivityWalletBinding bind(Activity activity) {
        // Binds a new binding onto the first child of the content view, which is the root of the
        // layout the activity set.
        return ActivityWalletBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static ActivityWalletBinding shown(Activity activity) {
        ActivityWalletBinding b = bind(activity);
        // Either layout counts: a user with a pending request sees the receipt instead of the
        // tiers.
        TestSupport.waitFor(() -> b.amountLayout.getVisibility() == View.VISIBLE
                || b.receiptLayout.getVisibility() == View.VISIBLE);
        return b;
    }

    @Test
    public void easypaisaWithdrawalFromHomeGivesAReceiptLowersTheBalanceAndStaysPending() throws Exception {
        String id = TestSupport.signIn("ayesha@example.com");
        MainActivity main = TestSupport.home();
        ActivityWalletBinding b = open(main);
        // Phone code 92 is what the receipt's number below is formatted with, as +92 300 1234567.
        b.ccp.setCountryForPhoneCode(92);
        b.onedollar.performClick();
        b.easypaisaBtn.performClick();
        b.continueBtn.performClick();
        b.nameBox.setText("Ayesha Khan");
        b.phoneBox.setText("3001234567");
        b.submitBtn.performClick();
        TestSupport.waitFor(() -> b.methodTxt.getText().length() > 0);
        assertEquals("Easypaisa", b.methodTxt.getText().toString());
        assertEquals("+92 300 1234567", b.emailTxt.getText().toString());
        assertEquals("$1", b.amountTxt.getText().toString());
        // The seed 30000 minus 5000: the price of the $1 tier, taken as soon as the request is
        // submitted.
        assertEquals(25000, TestSupport.serverCoins(id));

        // Reopening from home now shows the pending receipt, with the name given, instead of the
        // tiers.
        ActivityWalletBinding next = open(main);
        assertEquals(View.VISIBLE, next.receiptLayout.getVisibility());
        assertEquals(View.GONE, next.amountLayout.getVisibility());
        assertEquals("Ayesha Khan", next.nameTxt.getText().toString());
    }

    @Test
    public void aTierAboveTheBalanceIsRefused() throws Exception {
        TestSupport.signIn("new@example.com");
        ActivityWalletBinding b = open();
        b.onedollar.performClick();
        // A freshly registered user's seed balance is below the $1 tier, so the screen refuses it
        // and hides the continue button.
        assertEquals("You have insufficient coins!", b.status.getText().toString());
        assertEquals(View.GONE, b.continueBtn.getVisibility());
    }

    @Test
    public void aShortNameAndAnInvalidEmailAreRefusedBeforeAnyRequest() throws Exception {
        String id = TestSupport.signIn("ayesha@example.com");
        ActivityWalletBinding b = open();
        b.onedollar.performClick();
        b.continueBtn.performClick();
        assertEquals(View.VISIBLE, b.emailBox.getVisibility());
        // Two characters fail the length rule; the error shows on the box itself.
        b.nameBox.setText("Ay");
        b.emailBox.setText("ayesha@example.com");
        b.submitBtn.performClick();
        assertEquals("Name must be greater than 3 characters.", b.nameBox.getError().toString());
        b.nameBox.setText("Ayesha Khan");
        // Without an @ the email is invalid.
        b.emailBox.setText("ayesha.example.com");
        b.submitBtn.performClick();
        assertEquals("Invalid Email Address.", b.emailBox.getError().toString());
        // Time for any request to run. The form still showing and the balance still at 30000 show
        // that none was sent.
        TestSupport.idle(1000);
        assertEquals(View.VISIBLE, b.userDetailsLayout.getVisibility());
        assertEquals(30000, TestSupport.serverCoins(id));
    }

    @Test
    public void aServerDownOnSubmitOrOnOpeningEndsTheSpinnerWithAMessage() throws Exception {
        TestSupport.signIn("ayesha@example.com");
        ActivityWalletBinding b = open();
        b.onedollar.performClick();
        b.continueBtn.performClick();
        b.nameBox.setText("Ayesha Khan");
        b.emailBox.setText("ayesha@example.com");
        // failing stays set for the rest of this test, so the wallet opened below gets no answer
        // either; the next setUp clears it.
        server.StubServer.failing = true;
        b.submitBtn.performClick();
        TestSupport.waitFor(() -> b.userDetailsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.animationView.getVisibility());
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());

        ActivityWalletBinding again = bind(Robolectric.buildActivity(WalletActivity.class).setup().get());
        // Opening while the server fails stops the spinner and shows the message in errorStatus.
        TestSupport.waitFor(() -> again.errorStatus.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.animationView.getVisibility());
        assertEquals("No internet connection.", again.errorStatus.getText().toString());
    }

    @Test
    public void theProofsListLoadsItsSecondPageOnScroll() throws Exception {
        TestSupport.signIn("ayesha@example.com");
        ActivityWalletBinding b = open();
        // The first page holds 10 proofs once the shimmer placeholder is gone.
        TestSupport.waitFor(() -> !b.recyclerView.isShimmerShowing() && b.recyclerView.getAdapter().getItemCount() == 10);
        // A moment for layout, so the content height below is the full list's height.
        TestSupport.idle(100);
        // Scrolling to the content's full height reaches the bottom, which loads the second page:
        // 2 more proofs, 12 in all.
        b.nestedScrollView.scrollTo(0, b.nestedScrollView.getChildAt(0).getHeight());
        TestSupport.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 12);
    }
}
