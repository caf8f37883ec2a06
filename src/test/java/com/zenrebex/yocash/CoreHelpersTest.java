/*
 * Exercises the Session preference helpers and the two database helpers directly against the
 * application context, with no screens involved. One test checks that a game reset clears only the
 * lifeline-used flags, another that sign-out clears the user but keeps the device token, and the
 * last that a fresh install has the seeded question table and an empty bookmark table.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.zenrebex.yocash.helper.BookmarkDBHelper;
import com.zenrebex.yocash.helper.DBHelper;
import com.zenrebex.yocash.helper.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {
    /**
     * Robolectric gives each test a fresh application, so preferences and databases set here do
     * not carry over between tests.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void gameResetClearsUsedLifelinesAndKeepsTheUser() {
        // The data is written under the literal keys "name" and "profile" but read back under
        // Constant.name and Constant.PROFILE, so those constants must hold the same strings.
        Session.setUserData("name", "Ann", ctx);
        Session.setUserData("profile", "p.png", ctx);
        Session.saveTextSize(ctx, "22");
        Session.setFiftyCount(ctx, 3);
        Session.setFifty_Fifty(ctx);
        Session.setFifty_FiftyBooster(ctx);
        Session.setAudiencePoll(ctx);
        Session.setAudienceBooster(ctx);

        // Reset and flag removal run in this order, and afterwards the four used-flags must be
        // false while the name, profile, text size and 50/50 count of 3 survive.
        Session.setReset(ctx);
        Session.removeLifelineFlags(ctx);

        assertFalse(Session.isFiftyFiftyUsed(ctx) || Session.isFiftyFiftyBoosterUsed(ctx)
                || Session.isAudiencePollUsed(ctx) || Session.isAudienceBoosterUsed(ctx));
        assertEquals("Ann", Session.getUserData(Constant.name, ctx));
        assertEquals("p.png", Session.getUserData(Constant.PROFILE, ctx));
        assertEquals("22", Session.getSavedTextSize(ctx));
        assertEquals(3, Session.getFiftyCount(ctx));
    }

    @Test
    public void signOutClearsTheUserAndKeepsTheDeviceToken() {
        Session.setUserData("userId", "7", ctx);
        Session.setLogin(ctx, true);
        Session.setDeviceToken("tok", ctx);
        Session.clearUserSession(ctx);
        assertFalse(Session.isLogin(ctx));
        // A cleared user field reads back as an empty string, not null.
        assertEquals("", Session.getUserData("userId", ctx));
        // The token stored by setDeviceToken is read under the "fcm" key and must survive
        // clearUserSession.
        assertEquals("tok", Session.getUserData("fcm", ctx));
    }

    @Test
    public void freshInstallGetsTheSeededQuestionsAndNoBookmarks() throws Exception {
        DBHelper db = new DBHelper(ctx);
        // Both helpers need createDatabase before their tables can be queried.
        db.createDatabase();
        BookmarkDBHelper bookmarks = new BookmarkDBHelper(ctx);
        bookmarks.createDatabase();
        Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT COUNT(*), COUNT(DISTINCT category) FROM question", null);
        c.moveToFirst();
        // The seed must hold at least 40 questions spread over exactly 5 categories.
        assertTrue(c.getInt(0) >= 40);
        assertEquals(5, c.getInt(1));
        c.close();
        c = bookmarks.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM bookmark", null);
        c.moveToFirst();
        assertEquals(0, c.getInt(0));
        c.close();
    }
}
