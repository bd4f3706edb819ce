package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for AppLovin's privacy settings (the SDK is not served here): keeps what the app sets.
 */
public final class AppLovinPrivacySettings {
    public static Boolean hasUserConsent;
    public static Boolean doNotSell;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        AppLovinPrivacySettings.doNotSell = doNotSell;
    }
}
