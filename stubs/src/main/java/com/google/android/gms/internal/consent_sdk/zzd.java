package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Stand-in for Google UMP's component holder (the SDK is not served here): zzb() the app's consent
 * information, zzc() its form loader.
 */
public final class zzd {
    private static zzd instance;
    private final zzk information = new zzk();

    public static synchronized zzd zza(Context context) {
        if (instance == null) {
            instance = new zzd();
        }
        return instance;
    }

    public zzk zzb() {
        return information;
    }

    public zzd zzc() {
        return this;
    }

    /**
     * Loads the form on the main thread, or fails when there is none.
     */
    public void zza(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (information.isConsentFormAvailable()) {
                success.onConsentFormLoadSuccess(new ConsentForm(information));
            } else {
                failure.onConsentFormLoadFailure("No available form");
            }
        });
    }
}
