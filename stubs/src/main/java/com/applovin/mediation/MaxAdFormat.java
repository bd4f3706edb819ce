package com.applovin.mediation;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Stand-in for AppLovin's ad formats (the SDK is not served here).
 */
public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    /**
     * The screen's width in dp, and the banner's 50 dp height.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new AppLovinSdkUtils.Size((int) (metrics.widthPixels / metrics.density), 50);
    }
}
