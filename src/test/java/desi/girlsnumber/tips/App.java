/*
 * Launches MainActivity under Robolectric against an AppHostServer on a free loopback port, and
 * gives tests helpers to wait, inspect and touch. server writes the given properties text to a
 * temp file for the server to read. start then sets apphost.url, which MainActivity reads in
 * onCreate, so that order matters. Network answers arrive as tasks on the main looper. waitFor
 * keeps advancing that looper until a condition holds, and drag and remakeView idle it after
 * acting so tests see settled views.
 */
package desi.girlsnumber.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import apphost.AppHostServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, against the host server replacement, and drives it. */
final class App {

    /**
     * adsFile is the whole properties text, such as desi.girlsnumber.tips.fb_banner=banner-7 and a
     * newline. An empty string gives a server that knows no package.
     */
    static AppHostServer server(String adsFile) throws IOException {
        Path file = Files.createTempFile("ads", ".properties");
        Files.writeString(file, adsFile);
        return new AppHostServer(0, file);
    }

    /** Launches the manifest's launcher activity with apphost.url set, until it shows a screen. */
    static MainActivity start(String hostUrl) throws ClassNotFoundException {
        // The property is JVM-wide, so it stays set for later starts in the same run until another
        // start overwrites it.
        System.setProperty("apphost.url", hostUrl);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher intent, so a launcher other than
        // MainActivity fails the cast below with ClassCastException.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Returns once either ads callback has put a fragment in the container. The counter call
        // may still be pending.
        waitFor(() -> shown(activity) != null);
        return activity;
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void waitFor(BooleanSupplier done) {
        // Allows ten seconds of wall-clock time. Each pass advances Robolectric's clock 20 ms and
        // runs the tasks then due, and done is first checked after one pass.
        long end = System.currentTimeMillis() + 10_000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (!done.getAsBoolean());
        // A further 100 ms lets work posted by whatever satisfied done also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Destroys the shown fragment's view and makes it again, as a return from the back stack does. */
    static void remakeView(FragmentActivity activity) {
        Fragment shown = shown(activity);
        // detach destroys the fragment's view but keeps the instance, and attach makes a new view
        // from it. commitNow applies each step at once.
        activity.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch down in the view's middle, a move by dx and the release there. */
    static void drag(View view, float dx) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // With dx 0, only down and up are sent, which SwipeDeck lets through to the top card as a
        // tap.
        if (dx != 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Runs the click handlers and other tasks the touch posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
