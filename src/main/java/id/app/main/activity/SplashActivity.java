/*
 * First screen. It goes full-screen and gives the networking library an OkHttp client with a disk
 * cache and 60-second timeouts. It makes sure the library's internal singleton exists, then starts
 * a piracy check that accepts only Google Play as installer. SplashPiracyCallback receives the
 * result and the flow continues there. The client is set before the check starts, so it is in
 * place before any later request is queued.
 */
package id.app.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.tamatex.motordrag.R;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public RelativeLayout splashLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sticky immersive mode hides the status and navigation bars. Bars revealed by a swipe
        // hide again by themselves.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        setContentView(R.layout.activity_splash);
        splashLayout = findViewById(R.id.sp);
        Context context = getApplicationContext();
        // set up the shared networking client with a 10 MB disk cache
        OkHttpClient baseClient = new OkHttpClient();
        // newBuilder starts from the base client's defaults, and the settings below apply only to
        // the built copy.
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, "cache_an");
        // 10485760 bytes is 10 × 1024 × 1024, kept in the cache_an folder under the app's cache
        // directory.
        clientBuilder.cache(new Cache(file, 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 60 seconds.
        clientBuilder.connectTimeout(60, unit);
        clientBuilder.readTimeout(60, unit);
        clientBuilder.writeTimeout(60, unit);
        com.androidnetworking.internal.c.a = clientBuilder.build();
        com.androidnetworking.internal.b.b();
        // Double-checked creation: the outer null test skips locking once the instance exists, and
        // the inner test under the class lock stops two threads both creating it. A non-positive
        // a.a throws IllegalArgumentException before any instance is made.
        if (com.androidnetworking.internal.a.b == null) {
            synchronized (com.androidnetworking.internal.a.class) {
                if (com.androidnetworking.internal.a.b == null) {
                    if (com.androidnetworking.internal.a.a <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    com.androidnetworking.internal.a.b = new com.androidnetworking.internal.a();
                }
            }
        }
        PiracyChecker checker = new PiracyChecker(this);
        // Google Play is the only allowed installer. Arrays.copyOf just copies the one-element
        // array.
        InstallerID[] ids = {InstallerID.GOOGLE_PLAY};
        checker.f.addAll(androidx.constraintlayout.widget.h.W(Arrays.copyOf(ids, 1)));
        // The callback is attached before c() runs the check.
        checker.a(new SplashPiracyCallback(this));
        checker.c();
    }
}
