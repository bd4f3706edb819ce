package id.guide.app.ads.admob;

import androidx.arch.core.executor.c;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards AdMob banner events to a callback. A load failure calls a() and an impression calls
 * b(). Other events only call super.
 */
public final class AdListenerAdapter extends AdListener {

    public final c callback;

    public AdListenerAdapter(c callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Code to be executed when an ad request fails.
        super.onAdFailedToLoad(adError);
        // BannerAds passes its fallback here, so a failed load runs the same action as an empty
        // unit id.
        callback.a();
    }

    @Override
    public void onAdImpression() {
        // Code to be executed when an impression is recorded
        // for an ad.
        super.onAdImpression();
        callback.b();
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        super.onAdOpened();
    }
}
