package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's banner size in dp (the SDK is not served here).
 */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The full width, and a height of about a sixth of it, 50 to 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width / 6)));
    }
}
