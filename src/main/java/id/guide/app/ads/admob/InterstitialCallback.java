/*
 * When an AdMob interstitial is dismissed, clears the shared ad so it cannot be shown again, then
 * calls b() on the loader's callback, which for AdDisplayAction opens Settings.selectedPosition.
 */
package id.guide.app.ads.admob;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialLoader loader;

    public InterstitialCallback(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialHolder.interstitialAd = null;
        loader.callback.b();
    }

    @Override
    public void onAdShowedFullScreenContent() {}
}
