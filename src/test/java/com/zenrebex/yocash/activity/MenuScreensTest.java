package com.zenrebex.yocash.activity;

import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenrebex.yocash.databinding.ActivityProfileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home screen's menu pages: profile, leaderboard, statistics, bookmarks, notifications, policy pages. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    private String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        userId = TestSupport.signIn("ann@example.com");
    }

    private static String serverName(String userId) throws Exception {
        return TestSupport.post(Constant.QUIZ_URL, Constant.GET_USER_BY_ID, "1", Constant.ID, userId)
                .getJSONObject(Constant.DATA).getString(Constant.name);
    }

    @Test
    public void profileNameChangeIsSavedOnTheServerAndAnEmptyNameIsRefused() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ActivityProfileBinding b = activity.binding;
        assertEquals("ann@example.com", b.tvEmailId.getText().toString());

        b.edtUserName.setText("");
        b.tvUpdate.performClick();
        assertNotNull(b.edtUserName.getError());

        b.edtUserName.setText("Ann Lee");
        b.edtMobile.setText("+923001234567");
        b.tvUpdate.performClick();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Ann Lee", serverName(userId));
        assertEquals("Ann Lee", b.tvName.getText().toString());
        assertTrue(TestSupport.post(Constant.QUIZ_URL, Constant.UPDATE_PROFILE, "1", Constant.USER_ID, userId,
                Constant.name, " ").getBoolean(Constant.ERROR));
        assertEquals("Ann Lee", serverName(userId));
    }
}
