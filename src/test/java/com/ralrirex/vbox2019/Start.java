package com.ralrirex.vbox2019;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in its host, Robolectric, from its launcher against the backend stand-in,
 * follows it to the screen it opens and saves a screenshot of each screen under target/screens/.
 * Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Sets the backend URL before Splash is built, so its first requests reach the test
        // server.
        Backend.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screenshot(splash);
        Activity next = Backend.follow(splash);
        // Two seconds of frames let the next screen's data arrive and its drawn animations finish
        // before the shot.
        Backend.frames(next, 2000);
        screenshot(next);
    }

    static void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // 360×640 dp at xhdpi (density 2) makes this a 720×1280 px bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named by activity class, so each run overwrites the last shot of that screen.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
