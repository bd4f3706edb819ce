package com.tamatex.motordrag.host;

import android.app.Activity;
import android.app.Dialog;

import com.sun.net.httpserver.HttpServer;

import id.app.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: serves the config and the feed on loopback, launches SplashActivity under
 * Robolectric with the config url pointed at that server, lets the app run for a few seconds,
 * then prints what is on screen and saves it as target/screen.png (and target/dialog.png).
 * The data files are the system properties motordrag.config, motordrag.posts, motordrag.images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = FeedServer.start(
                Paths.get(System.getProperty("motordrag.config", "stubs/data/config.json")),
                Paths.get(System.getProperty("motordrag.posts", "stubs/data/posts.json")),
                Paths.get(System.getProperty("motordrag.images", "stubs/data/images")), 0);
        System.setProperty(ShadowSettings.CONFIG_URL, FeedServer.url(server) + "/config");
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long end = System.currentTimeMillis() + 4000;
        Host.until(() -> System.currentTimeMillis() > end);
        for (Activity started = Host.next(); started != null; started = Host.next()) {
            activity = started;
            long more = System.currentTimeMillis() + 2000;
            Host.until(() -> System.currentTimeMillis() > more);
        }
        List<String> texts = new ArrayList<>();
        Host.texts(activity.getWindow().getDecorView(), texts);
        System.out.println("Activity: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("On screen: " + texts);
        Host.png(activity.getWindow().getDecorView(), "target/screen.png");
        Dialog dialog = Host.dialog();
        if (dialog != null) {
            List<String> dialogTexts = new ArrayList<>();
            Host.texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("Dialog: " + dialogTexts);
            Host.png(dialog.getWindow().getDecorView(), "target/dialog.png");
        }
        server.stop(0);
    }
}
