/*
 * start walks the app one screen at a time. It creates the manifest's providers and builds the
 * launcher activity through Robolectric's full setup. It draws that activity's window into a PNG,
 * then idles the main looper until the app starts another activity, and repeats with that intent.
 * The walk ends when no new activity arrives within the wait, or after 20 screens.
 */
package com.privalor.bubode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way a device would, with Robolectric as the host: the manifest's content providers,
 * then its launcher activity, then each activity the app asks for. Each screen is written as a PNG under target/screens/.
 * Run: mvn test -Dtest=AppHost (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startProviders();
        File screens = new File(System.getProperty("screens", "target/screens"));
        screens.mkdirs();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null && n <= 20; n++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, the steps a device
            // takes before showing a screen.
            Activity shown = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("showing " + type.getName());
            // Files are numbered in visiting order; a HomeActivity reached third is written as
            // 3-HomeActivity.png.
            shoot(shown, new File(screens, n + "-" + type.getSimpleName() + ".png"));
            next = null;
            // Up to 20 rounds of 100 ms real sleep plus 500 ms of looper time, which is at most 2
            // s of real waiting and 10 s of simulated time per screen.
            for (int waited = 0; next == null && waited < 20; waited++) {
                Thread.sleep(100);
                // Advances the paused main looper's clock so that delayed posts, such as timers,
                // fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Intent asked = shadowOf(app).getNextStartedActivity();
                // An intent with no component, such as a dial or share request, names no class to
                // build, so it is printed and the wait goes on. A null result also keeps the wait
                // going.
                if (asked != null && asked.getComponent() == null) {
                    System.out.println("asks the system for " + asked);
                } else {
                    next = asked;
                }
            }
        }
    }

    /** What a device does at process start and Robolectric leaves out: creates the manifest's content providers. */
    public static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Measures and lays out the decor view at exactly 1080 by 1920 pixels, whatever the emulated
     * display is. It then draws the view into an ARGB bitmap and writes it as a PNG, for which the
     * quality value is ignored.
     */
    private static void shoot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
