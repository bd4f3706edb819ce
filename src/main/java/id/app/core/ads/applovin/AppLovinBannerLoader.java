/*
 * Builds an adaptive AppLovin banner inside the given container. It reports failure through
 * callback.a() when the static appLovinBanner unit id is empty or when the ad fails to load. The
 * view is sized to the adaptive banner height, added to the container, then loaded with
 * auto-refresh. The callback is used for failure only; all other listener events are ignored.
 */
package id.app.core.ads.applovin;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

public final class AppLovinBannerLoader {
    /**
     * Loads the AppLovin banner ad.
     */
    public static void loadAppLovinBanner(Context context, RelativeLayout bannerContainer, final androidx.arch.core.executor.c callback) {
        // AppLovin Banner Ad.
        if (com.unity3d.services.store.c.appLovinBanner.isEmpty()) {
            // An empty unit id ends the call here, so no view is created or added.
            callback.a();
            return;
        }

        MaxAdView adView = new MaxAdView(com.unity3d.services.store.c.appLovinBanner, context);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad)
            {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // This is the only event forwarded to the caller.
                callback.a();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }
        });
        // context must be an Activity, or the cast throws ClassCastException. getAdaptiveSize
        // gives the height in dp, and dpToPx converts it to pixels for the layout params.
        int height = AppLovinSdkUtils.dpToPx(context, MaxAdFormat.BANNER.getAdaptiveSize((Activity) context).getHeight());
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));

        // Asks the SDK for an adaptive banner that matches the height computed above.
        adView.setExtraParameter("adaptive_banner", "true");

        // Each call adds another view to bannerContainer, so calling twice shows two banners.
        bannerContainer.addView(adView);
        adView.loadAd();
        // Auto-refresh keeps reloading the same view after the first load, and no further call
        // from here is needed.
        adView.startAutoRefresh();
    }
}
