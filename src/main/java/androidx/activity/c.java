package androidx.activity;

import id.app.core.ads.applovin.AppLovinInterstitial;
import id.telsavel.fhqpvbzmdkg.config.Settings;

/**
 * Posted after the loading dialog of a tap shows: stores the tapped position and shows the ready
 * AppLovin interstitial, whose listener handles the dialog. The last argument is the shrunk
 * build's selector of this body.
 */
public final class c implements Runnable {
    public final Integer position;

    public c(Integer position, int which) {
        this.position = position;
    }

    @Override
    public void run() {
        Settings.selectedPosition = position;
        AppLovinInterstitial.interstitialAd.showAd();
    }
}
