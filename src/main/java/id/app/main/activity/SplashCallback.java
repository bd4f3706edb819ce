/*
 * Holds the splash activity so SplashTimer can reach it when its countdown ends.
 */
package id.app.main.activity;

public final class SplashCallback implements com.androidnetworking.interfaces.b {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
