package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's full-screen ad callback (the SDK is not served here).
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
