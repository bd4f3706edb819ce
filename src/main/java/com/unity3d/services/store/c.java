package com.unity3d.services.store;

import android.app.Activity;
import android.content.Context;

/**
 * The ad unit ids that the splash config sets, and the screen transition after starting an
 * activity. Each id stays empty until the config sets it, and an empty id skips that network.
 */
public final class c {
    public static String admobBanner = "";
    public static String admobInterstitial = "";
    public static String appLovinBanner = "";
    public static String appLovinInterstitial = "";
    public static String unityBanner = "";
    // the Unity interstitial placement
    public static String unityInterstitial = "";
    public static String unityAppId = "";

    /**
     * Fades from the screen that started an activity into the new one.
     */
    public static void a(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
