/*
 * Renders the launched app off screen in Robolectric's native graphics mode, so drawing the decor
 * view yields real pixels. It prints the ad ids and download count the start ended with.
 */
package desi.girlsnumber.tips;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import apphost.AppHostServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the host's part. It starts the host server replacement with
 * stubs/server/ads.properties, launches the app through its launcher intent, waits for both calls
 * and saves the screen as target/start.png. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHostServer server = new AppHostServer(0, Path.of("stubs/server/ads.properties"));
        MainActivity activity = App.start(server.url());
        // App.start returns on the ads answer alone, so this also waits for the counter call
        // before the screen is captured.
        App.waitFor(() -> server.downloads(activity.getPackageName()) > 0);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream needs the target folder to exist relative to the working directory, or
        // it throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started against " + server.url() + ": AdsId_1=" + MainActivity.AdsId_1
                + " AdsId_10=" + MainActivity.AdsId_10 + ", downloads of " + activity.getPackageName()
                + ": " + server.downloads(activity.getPackageName()) + ", screen in target/start.png");
        server.stop();
    }
}
