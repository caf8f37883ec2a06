/*
 * Launches the app's first screen against StubServer, saves a PNG of each screen it reaches and
 * prints that screen's visible texts to standard output. show lets a screen settle before
 * capturing it, and next builds whatever activity the current one started. With those two, start
 * can walk the sign-in path screen by screen when the start.signin system property is true. NATIVE
 * graphics and the fixed qualifiers make the captures real pixels at a fixed size: 360×760 dp at
 * xhdpi's factor of 2 is 720×1520 pixels.
 */
package com.zenrebex.yocash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrebex.yocash.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README "Start"): the launcher, LoginActivity, with the stand-in server running.
 * Each screen the app reaches is saved as target/screens/N-Name.png and its texts are printed. With
 * -Dstart.signin=true it taps "Sign in with Google" and closes the start-up offer, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Start {

    /**
     * Counts saved screens, so files are numbered in the order they were reached, such as
     * 1-LoginActivity.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        show(screen);
        if (Boolean.getBoolean("start.signin")) {
            screen.findViewById(R.id.loginLyt).performClick();
            screen = next(screen);
            show(screen);
            screen.findViewById(R.id.closeBtn).performClick();
            screen = next(screen);
            show(screen);
        }
    }

    /** The activity that the app starts from this one, created as the system would. */
    private Activity next(Activity from) throws Exception {
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Loads the started class by its name; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen settle (server answers, pictures), saves it and prints its texts. */
    private void show(Activity activity) throws Exception {
        // Twenty rounds of 100 ms of app time and 50 ms of real sleep. That gives 2 s on the app's
        // clock and at least 1 s of real time for server answers and images to arrive.
        for (int i = 0; i < 20; i++) {
            TestSupport.idle(100);
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // Draws the decor view, the window's root, into a bitmap of its laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        printTexts(root);
    }

    private void printTexts(View view) {
        // isShown also checks the ancestors, so a hidden view is skipped with all its children and
        // only what a user could see is printed.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses count too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
