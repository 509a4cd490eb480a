/*
 * Drives a whole app session in Robolectric from the launcher intent: run grants the requested
 * permissions, points the media-store provider at a folder, then hands the launch intent to
 * follow. follow starts each new screen, lets the main looper and background threads advance in
 * small steps, saves a PNG of every screen, and returns only after a quiet stretch with no new
 * start request. RUNNING is shared with the test classes, which clear it and stop Koin after each
 * test so the next run starts empty.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.host.AudioMediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app in its host, playing the host's part only: the application comes from the manifest,
 * the launcher activity starts, the permissions the app asks for are granted, the music folder
 * (-Dmusic, else the test WAVs) is served as the media store, and the main looper runs until no new
 * screen opens. Each screen shown is printed and saved as a PNG under target/screens/.
 *
 *     mvn -B -ntp test -Dtest=StartApp -Dmusic=/path/to/folder
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Simulated time the app may stay on one screen before the run ends (the splash waits up to 12 s). */
    static final Duration QUIET = Duration.ofSeconds(20);
    /**
     * Each loop pass advances the looper clock by this much, so QUIET / STEP gives 80 idle passes
     * before follow returns.
     */
    static final Duration STEP = Duration.ofMillis(250);
    /**
     * Controllers of screens still alive across calls to follow within one test; follow takes out
     * those whose activity is finishing.
     */
    static final List<ActivityController<?>> RUNNING = new ArrayList<>();

    @After
    public void tearDown() {
        RUNNING.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void start() throws Exception {
        run();
    }

    /** Runs the app from its launcher activity; returns the screens shown, in order. */
    static List<Activity> run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PERMISSIONS fills requestedPermissions from the manifest, so every permission the
        // app declares is granted before its first screen starts.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // Made absolute so the provider and the printed line use the full path; the relative
        // default resolves against the working directory.
        File music = new File(System.getProperty("music", "src/test/resources/music")).getAbsoluteFile();
        // Registers AudioMediaStore under the authority media and hands it the folder to serve.
        Robolectric.setupContentProvider(AudioMediaStore.class, "media").serve(music);
        System.out.println("music folder: " + music);
        List<Activity> shown = new ArrayList<>();
        // follow appends to shown, so the returned list holds every screen in start order, the
        // launcher activity first.
        follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), shown);
        return shown;
    }

    /**
     * Starts {@code next} (if any) and every screen the app opens after it, letting the main looper
     * run until no new screen opens for a while; adds each screen shown to {@code shown}.
     */
    static void follow(Intent next, List<Activity> shown) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File screens = new File("target/screens");
        screens.mkdirs();
        Duration quiet = Duration.ZERO;
        // Continues while a start request is pending or the quiet time is under 20 s; e.g. once a
        // screen opens with nothing after it, 80 passes of 250 ms end the loop.
        while (next != null || quiet.compareTo(QUIET) < 0) {
            if (next != null) {
                // The class is loaded by name from the intent's component; asSubclass throws
                // ClassCastException if it is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup takes the activity through create, start, post-create, resume and visible,
                // so it is laid out before it is drawn.
                ActivityController<?> controller = Robolectric.buildActivity(type, next).setup();
                RUNNING.add(controller);
                Activity activity = controller.get();
                shown.add(activity);
                // Runs tasks already posted so the saved image includes work queued during
                // startup.
                shadowOf(Looper.getMainLooper()).idle();
                // Numbering by the size of shown keeps files in start order: the third screen, of
                // type X, becomes 3-X.png, and a type shown twice gets two files.
                File png = new File(screens, shown.size() + "-" + type.getSimpleName() + ".png");
                save(activity, png);
                System.out.println("screen " + shown.size() + ": " + type.getName() + " -> " + png);
                // A new screen restarts the quiet count, so the 20 s window is measured from the
                // last screen opened.
                quiet = Duration.ZERO;
            }
            // Background work (Room, coroutines) runs on real threads; give it a moment.
            Thread.sleep(20);
            // Advances simulated time, firing delayed posts such as a splash timer, and the step
            // then counts toward QUIET.
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            quiet = quiet.plus(STEP);
            // Takes the next start request the shadow application recorded; each call consumes
            // one, and null means none is pending.
            next = shadowOf(app).getNextStartedActivity();
            // Intents with no component, such as implicit ones for other apps, are printed and
            // dropped instead of being built.
            if (next != null && next.getComponent() == null) {
                System.out.println("not an app screen: " + next);
                next = null;
            }
            // Iterates a copy because entries are removed inside the loop; a finishing screen is
            // taken through pause, stop and destroy as the host would.
            for (ActivityController<?> controller : new ArrayList<>(RUNNING)) {
                if (controller.get().isFinishing()) {
                    controller.pause().stop().destroy();
                    RUNNING.remove(controller);
                }
            }
        }
    }

    static void save(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) covers a view not yet measured, since createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
