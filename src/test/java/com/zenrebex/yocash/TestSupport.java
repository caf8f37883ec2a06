/*
 * Gives the tests one way to reset the server, sign a user in, wait for the app and talk to the
 * server directly. In each test, server must run before signIn, because it wipes the server state
 * that signIn registers into. The resulting user then feeds the screens that home, started and
 * open build. waitFor and idle drive the main looper's clock, and waitFor also yields real time so
 * background network threads can deliver. post sends the same form-encoded requests as the app, so
 * tests can read or change server state behind the screens.
 */
package com.zenrebex.yocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;

import com.zenrebex.yocash.activity.MainActivity;
import com.zenrebex.yocash.helper.Session;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.State;
import server.StubServer;

/** Shared by the tests: the stand-in server, a signed-in user, and waiting for the app. */
public final class TestSupport {

    /** This device's ANDROID_ID, which sign-in and the status refresh send as deviceId. */
    public static final String DEVICE_ID = "5c0ffee5d00dfeed";

    /**
     * Only static helpers; never instantiated.
     */
    private TestSupport() {
    }

    /**
     * Starts the stand-in server (once) with fresh seed state. The device gets what a phone has: its
     * ANDROID_ID and the installed app's signature (which home's Armadillo store is keyed to).
     */
    public static void server() throws Exception {
        StubServer.start();
        // A test that made the server fail must not carry that into the next one.
        StubServer.failing = false;
        State.reset();
        Context ctx = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // Sets the signature directly on the package info that the shadow package manager hands
        // out, so the app reads it as its installed signature.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).signatures =
                new Signature[]{new Signature("5943a5")};
    }

    /** Runs the main looper, with its clock, until the condition holds (10 s of real time at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the app's clock 100 ms, running what falls due, then checks. The
            // condition is therefore checked only after at least one step, even if it already
            // held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Real time for threads outside the looper, such as network responses, to post
                // their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Throws an AssertionError, failing the calling test.
        fail("condition not reached");
    }

    /** Lets posted and delayed work run for the given time of the app's clock. */
    public static void idle(long millis) {
        // Advances only the app's clock; unlike waitFor, it gives background threads no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Whether a progress spinner is up: progress HUDs are the only plain Dialogs, unlike the AlertDialogs. */
    public static boolean spinnerUp() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // An exact class match, so any Dialog subclass is ignored.
            if (dialog.getClass() == Dialog.class && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Sends one action to the stand-in server, as the app's requests do, and returns the answer. */
    public static JSONObject post(String url, String... keysAndValues) throws Exception {
        // The access key pair always leads the body, and the pairs after it are URL-encoded:
        // post(url, "a", "1 2") sends the access key pair followed by &a=1+2. An odd number of
        // arguments fails on the missing value.
        StringBuilder body = new StringBuilder(Constant.accessKey + "=" + Constant.accessKeyValue);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append('&').append(URLEncoder.encode(keysAndValues[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // An error status makes getInputStream throw, so a failing server surfaces here as an
        // exception rather than as JSON.
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[4096];
            // Reads until the stream ends, when read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
        }
        return new JSONObject(text.toString("UTF-8"));
    }

    /** Registers (or finds) a user on the server and fills the Session as a sign-in does. */
    public static String signIn(String email) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        JSONObject data = post(Constant.QUIZ_URL, Constant.USER_SIGNUP, "1", "email", email,
                Constant.name, email.split("@")[0], Constant.COUNTRY, "pk").getJSONObject("data");
        String id = data.getString(Constant.ID);
        // Mirrors the server's record into the Session, so screens start signed in without the
        // login flow.
        Session.setUserData("userId", id, ctx);
        Session.setUserData(Constant.name, data.getString(Constant.name), ctx);
        Session.setUserData("email", email, ctx);
        Session.setUserData(Constant.PROFILE, data.optString(Constant.PROFILE), ctx);
        Session.setUserData(Constant.COINS, data.getString(Constant.COINS), ctx);
        Session.setUserData(Constant.COUNTRY, data.getString(Constant.COUNTRY), ctx);
        Session.setLogin(ctx, true);
        return id;
    }

    /** The user's coins as the server holds them. */
    public static long serverCoins(String userId) throws Exception {
        return post(Constant.QUIZ_URL, Constant.GET_USER_BY_ID, "1", Constant.ID, userId, "country", "1")
                .getJSONObject("data").getLong(Constant.COINS);
    }

    /** The home screen of the signed-in user, once its status refresh has shown the coins. */
    public static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The coins text is filled only once the status refresh answers, so a non-empty text marks
        // home as ready.
        waitFor(() -> main.findViewById(R.id.coins_txt) != null
                && !((android.widget.TextView) main.findViewById(R.id.coins_txt)).getText().toString().isEmpty());
        return main;
    }

    /** The intent that the activity started next, checked to open the given screen. */
    public static Intent started(Activity from, Class<?> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent from the queue, so a later call sees the
        // next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a view of the activity and builds the screen it opens. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        // Builds the screen from the very intent the tap produced, so its extras reach it.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }
}
