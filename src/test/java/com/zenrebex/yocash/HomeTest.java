package com.zenrebex.yocash;

import static com.zenrebex.yocash.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenrebex.yocash.activity.LoginActivity;
import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.activity.OfferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        System.clearProperty("yocash.account");
    }

    @Test
    public void signInReachesHomeWithTheServersCoins() throws Exception {
        System.setProperty("yocash.account", "ayesha@example.com");
        State.setCoins(1, 4321);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.loginLyt).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent offer = shadowOf(login).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());

        OfferActivity front = Robolectric.buildActivity(OfferActivity.class, offer).setup().get();
        front.findViewById(R.id.closeBtn).performClick();
        Intent home = shadowOf(front).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(String.valueOf(TestSupport.serverCoins("1")),
                ((TextView) main.findViewById(R.id.coins_txt)).getText().toString());
    }
}
