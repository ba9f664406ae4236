/*
 * Drives the app from its splash screen, through sign-in, into each home tab under Robolectric
 * with native graphics, and records every screen as a numbered PNG plus a dump of its text. The
 * test method advances the main looper past the splash delay and reads each next started Intent.
 * start() builds the activity that Intent names and lets it settle, and save() then draws the
 * decor view and walks its visible text. The instance counter shot puts the files in order, so
 * screens are saved in the order they are reached. The server has to be running before any
 * activity starts, because TestServer.get() also sets the API URL property the app reads.
 */
package com.obrilia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.views.MyBottomView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The host's part of a run (README: "Start the program"): starts the API replacement server on
 * loopback, starts the launcher activity under Robolectric, follows each screen it opens (signing in
 * as a seeded user on the login screen, then each home tab) and saves a PNG and the visible text of
 * each under target/screens/. Not a test: surefire runs it only when
 * named with -Dtest=ScreenLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenLauncher {
    /**
     * Seeded account used for sign-in. No code is passed, so signIn fills in whatever code the
     * server last issued to this number.
     */
    private static final String PHONE = "13800000010";
    private final File out = new File("target/screens");
    /**
     * Incremented before each save, so the first file is 01-…. The two-digit padding keeps file
     * names in order for up to 99 screens.
     */
    private int shot;

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void run() throws Exception {
        out.mkdirs();
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        save(splash);
        // Advances the looper clock by exactly the splash delay so the splash's scheduled hand-off
        // runs. Robolectric does not launch the next activity itself; it only records the Intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_MILLIS));
        // Taking the recorded Intent also removes it, so a second read here would return null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity login = start(next);
        save(login);
        // signs in as the seeded user with phone and SMS code, as a person would
        TestServer.signIn((LoginActivity) login, PHONE, null);
        // The login screen hands off to home only after the server's answer comes back on another
        // thread, so until polls the looper until an Intent is recorded.
        Activity home = start(TestServer.until(() -> shadowOf(login).getNextStartedActivity()));
        MyBottomView tabs = home.findViewById(R.id.bottom_view);
        // The walk assumes the tab constants are consecutive integers from TAB_HOME up to TAB_MY
        // inclusive; every tab is selected, settled and saved in that order.
        for (int tab = MyBottomView.TAB_HOME; tab <= MyBottomView.TAB_MY; tab++) {
            tabs.select(tab);
            settle();
            save(home);
        }
    }

    /** Lets the screen's requests come back and their answers show. */
    private static void settle() {
        // Waits by wall-clock time, not looper time, because answers arrive from the server on
        // other threads. It idles every 50 ms for a fixed 1.5 s, and an answer that arrives later
        // is not waited for.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set instead of swallowing it; the loop still runs until
                // the window ends.
                Thread.currentThread().interrupt();
            }
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        // Builds whatever activity the Intent names, so the walk follows the app's own navigation
        // rather than a fixed list of screens.
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. The class's qualifiers fix the screen
        // at 360 x 640 dp at mdpi, which is one pixel per dp.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Example: the third screen saved, a LoginActivity, gives the files 03-LoginActivity.png
        // and 03-LoginActivity.txt.
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        Files.write(new File(out, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // The same text is also printed, so the run's console log shows each screen without
        // opening the files.
        System.out.println("screen " + name + ":\n" + text);
    }

    private static void collectText(View view, StringBuilder text) {
        // A hidden or gone view ends the walk for its whole subtree, so text inside an invisible
        // parent is left out even when the child itself is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text adds no blank line. Buttons and edit fields count here as well, because they
        // are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
