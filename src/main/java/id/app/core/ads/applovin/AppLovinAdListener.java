/*
 * Reacts to AppLovin ad events by updating static state shared through AppLovinInterstitial. A
 * successful load resets retryCount. Each failed load increments retryCount and computes an
 * exponential backoff delay. Display and hide events drive the shared loadingDialog, and hiding
 * also fires callback.b().
 */
package id.app.core.ads.applovin;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

/**
 * Ad listener for AppLovin advertisements.
 */
public final class AppLovinAdListener implements MaxAdViewAdListener {
    /**
     * Callback for triggers outside the listener.
     */
    public final androidx.arch.core.executor.c callback;

    /**
     * Public constructor with callback.
     * @param callback = Callback
     */
    public AppLovinAdListener(androidx.arch.core.executor.c callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Resetting here makes the next failure streak start again from the shortest delay of 2
        // seconds.
        AppLovinInterstitial.retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLovinInterstitial.retryCount++;

        // This will double the time it will wait (delay) from 2^1 up to 2^6.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, AppLovinInterstitial.retryCount)));

        // Worked delay: the third failure in a row gives 2^3 = 8 s = 8000 ms, and from the sixth
        // failure on it stays at 64000 ms. The posted task is NoOpRunnable, so nothing runs when
        // it fires. new Handler() binds to the calling thread's Looper.
        new Handler().postDelayed(NoOpRunnable.instance, delayMillis);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // AppLovinInterstitial.loadingDialog must be assigned before any ad is displayed, because
        // it is dereferenced without a check.
        AppLovinInterstitial.loadingDialog.b();
        AppLovinInterstitial.loadingDialog.d("Please wait...");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The outside callback is notified before the shared dialog is touched.
        callback.b();
        AppLovinInterstitial.loadingDialog.b();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
