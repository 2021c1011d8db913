package pl.com.lanlalix.mobile.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in on 127.0.0.1, launches the manifest's launcher
 * activity with the app's Application, lets the app run its own start, and for each screen it reaches saves
 * a PNG under target/screens and prints the activity's name and its visible texts. It drives nothing itself.
 * Run by `mvn -B -Pstart verify`; the plain build does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer("stubs/backend/seed.json");
        System.setProperty("app.backend.url", "http://127.0.0.1:" + backend.start(0));
        Application app = AppStart.application();
        File dir = new File("target/screens");
        dir.mkdirs();
        // The app is started twice, as a user opens it again: what the first start stores decides the second.
        for (int run = 1; run <= 2; run++) {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int screen = 1; intent != null && screen <= 20; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                View root = activity.getWindow().getDecorView();
                File png = new File(dir, run + "-" + screen + "-" + type.getSimpleName() + ".png");
                save(root, png);
                List<String> texts = new ArrayList<>();
                collectTexts(root, texts);
                System.out.println("start " + run + ", screen " + screen + ": " + type.getName() + " -> " + png);
                for (String text : texts) {
                    System.out.println("  " + text);
                }
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        }
        backend.stop();
    }

    /**
     * Lets the app's background work and the main looper run for 5 s: the looper's clock moves on with the
     * time the background threads are given, so delayed steps (the splash's wait) run too.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(View root, File png) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
