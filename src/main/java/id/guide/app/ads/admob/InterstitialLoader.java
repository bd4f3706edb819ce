/*
 * Receives the result of an AdMob interstitial load. On success, it stores the ad in
 * InterstitialHolder and attaches an InterstitialCallback, so dismissal reaches the same callback.
 * On failure, it clears the stored ad and starts AppLovin and Unity interstitial loads for each
 * placement string that is non-empty.
 */
package id.guide.app.ads.admob;

import android.app.Activity;

import androidx.arch.core.executor.c;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.UnityAds;

import id.app.core.ads.applovin.AppLovinInterstitial;
import id.app.core.ads.unity.UnityLoadListener;

public final class InterstitialLoader extends InterstitialAdLoadCallback {

    public final c callback;
    public final Activity activity;

    public InterstitialLoader(c callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the ad makes ItemClickListener's next interval tap take the fallback branch.
        InterstitialHolder.interstitialAd = null;
        // load applovin dan unity
        if (!com.unity3d.services.store.c.appLovinInterstitial.isEmpty()) {
            // This creates the object whose isReady() AdDisplayAction checks, so that check needs
            // an earlier AdMob failure to have run.
            AppLovinInterstitial.interstitialAd = new MaxInterstitialAd(com.unity3d.services.store.c.appLovinInterstitial, activity);
            AppLovinInterstitial.interstitialAd.loadAd();
        }
        String unityPlacement = com.unity3d.services.store.c.unityInterstitial;
        if (!unityPlacement.isEmpty()) {
            UnityAds.load(unityPlacement, new UnityLoadListener());
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialHolder.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
