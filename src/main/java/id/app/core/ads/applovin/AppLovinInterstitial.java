package id.app.core.ads.applovin;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.m;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Helper class for AppLovin interstitial advertisements.
 */
public final class AppLovinInterstitial {
    /**
     * Interstitial ad instance.
     */
    public static MaxInterstitialAd interstitialAd;

    /**
     * Number of consecutive failed load attempts.
     */
    public static int retryCount;

    /**
     * Loading dialog message or screen.
     */
    @SuppressLint("StaticFieldLeak")
    public static m loadingDialog;
}
