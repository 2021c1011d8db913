package pl.com.lanlalix.mobile.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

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
        BackendServer backend = AppStart.backend();
        Application app = AppStart.application();
        File dir = new File("target/screens");
        dir.mkdirs();
        // The app is started twice, as a user opens it again: what the first start stores decides the second.
        for (int run = 1; run <= 2; run++) {
            Intent intent = AppStart.launcher(app);
            for (int screen = 1; intent != null && screen <= 20; screen++) {
                Activity activity = AppStart.show(intent);
                Class<? extends Activity> type = activity.getClass();
                View root = activity.getWindow().getDecorView();
                File png = new File(dir, run + "-" + screen + "-" + type.getSimpleName() + ".png");
                save(root, png);
                List<String> texts = new ArrayList<>();
                collectTexts(root, texts);
                System.out.println("start " + run + ", screen " + screen + ": " + type.getName() + " -> " + png);
                for (String text : texts) {
                    System.out.println("  " + text);
                }
                intent = AppStart.next(activity);
            }
        }
        backend.stop();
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
