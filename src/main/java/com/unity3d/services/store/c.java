package com.unity3d.services.store;

import android.app.Activity;
import android.content.Context;

/**
 * The ad unit ids that the splash config sets, and the screen transition after starting an
 * activity. Each id stays empty until the config sets it, and an empty id skips that network.
 */
public final class c {
    // AdMob banner and interstitial
    public static String a = "";
    public static String b = "";
    // AppLovin banner and interstitial
    public static String c_3 = "";
    public static String d = "";
    // Unity banner, interstitial placement and app id
    public static String e = "";
    public static String f = "";
    public static String g = "";

    /**
     * Fades from the screen that started an activity into the new one.
     */
    public static void a(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
