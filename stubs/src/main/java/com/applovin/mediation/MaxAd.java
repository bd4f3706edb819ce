package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Stand-in for a loaded AppLovin ad (the SDK is not served here).
 */
public final class MaxAd {
    private final AppLovinSdkUtils.Size size;

    public MaxAd(AppLovinSdkUtils.Size size) {
        this.size = size;
    }

    public AppLovinSdkUtils.Size getSize() {
        return size;
    }
}
