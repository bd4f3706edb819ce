package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin MAX SDK (not served here). It answers as a network with no ad to
 * give: every load fails on the main thread, unless a test sets fill.
 */
public final class AppLovinSdk {
    private static AppLovinSdk instance;
    // set only by a test's own call: loads then succeed, so show and hide run
    public static boolean fill;
    public static boolean initialized;
    public String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        post(() -> {
            initialized = true;
            listener.onSdkInitialized();
        });
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}
