/*
 * Result of SplashActivity's second piracy check. Success queues a request for the remote config
 * at Settings.BASEURL() and hands its response to SplashCallback. Any failure closes the splash
 * screen.
 */
package id.app.main.activity;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

import id.telsavel.fhqpvbzmdkg.config.Settings;

public final class ConfigLoadPiracyCallback extends PiracyCheckerCallback {

    public final SplashActivity activity;

    public ConfigLoadPiracyCallback(SplashActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void a() {
        com.androidnetworking.common.ANRequest.c builder = new com.androidnetworking.common.ANRequest.c<>(Settings.BASEURL());
        builder.a = 3;
        // Marking the request no-store keeps the config response out of the HTTP disk cache that
        // SplashActivity sets up.
        okhttp3.CacheControl.Builder mBuilder = new okhttp3.CacheControl.Builder();
        mBuilder.noStore();
        builder.f = mBuilder.build();
        com.androidnetworking.common.ANRequest mRequest = new com.androidnetworking.common.ANRequest<>(builder);
        SplashCallback callback = new SplashCallback(activity);
        // queue the config request with its response listener
        mRequest.d = 2;
        mRequest.o = callback;
        com.androidnetworking.internal.b.b().a(mRequest);
    }

    @Override
    public void b(PiracyCheckerError e, PirateApp pirateApp) {
        // Every failure ends the same way, whatever the error or detected app: the splash activity
        // finishes and no message is shown.
        activity.finish();
    }
}
