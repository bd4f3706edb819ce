package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob's initialization status (the SDK is not served here).
 */
public final class InitializationStatus {
}
