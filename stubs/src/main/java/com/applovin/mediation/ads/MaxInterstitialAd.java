package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Stand-in for AppLovin's interstitial (the SDK is not served here): a load fails with "no fill"
 * unless AppLovinSdk.fill is set. A shown ad is hidden at once, as by a user who skips it.
 */
public final class MaxInterstitialAd {
    public final String adUnitId;
    public final Activity activity;
    public MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (AppLovinSdk.fill) {
                ad = new MaxAd(new AppLovinSdkUtils.Size(320, 480));
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        AppLovinSdk.post(() -> {
            if (shown == null) {
                listener.onAdDisplayFailed(null, new MaxError(-23, "Ad not ready"));
                return;
            }
            listener.onAdDisplayed(shown);
            listener.onAdHidden(shown);
        });
    }
}
