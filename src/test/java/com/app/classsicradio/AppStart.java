/*
 * Launches the package's launcher activity in Robolectric and lets two seconds of main-looper time
 * pass. It then launches whatever activity the first one started and writes a PNG of each screen.
 */
package com.app.classsicradio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here, as the launcher does; not a test and not in the
 * default test run (README: the start command). Prints the screen showing after the splash and saves
 * target/splash.png and target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the first screen is
        // whatever the manifest declares, not a class named here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = launch(launch);
        System.out.println("Showing: " + splash.getClass().getSimpleName());
        save(splash, "target/splash.png");

        // idleFor advances the paused main-looper clock and runs posts due within two seconds; if
        // nothing was started by then, getNextStartedActivity gives null and launch fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity next = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Showing after two seconds: " + next.getClass().getSimpleName()
                + (splash.isFinishing() ? " (the splash has finished)" : ""));
        save(next, "target/main.png");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the name in the intent's component, and asSubclass throws if it
        // is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and visible, so it is laid out
        // before it is drawn.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void save(Activity activity, String path) throws IOException {
        // Idling first runs pending layout and posted work, so the bitmap, sized to the decor
        // view, matches what would be on screen.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }
}
