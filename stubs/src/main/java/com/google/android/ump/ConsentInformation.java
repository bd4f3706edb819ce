package com.google.android.ump;

/**
 * Stand-in for Google UMP's consent information (the SDK is not served here). Statuses:
 * 1 not required, 2 required, 3 obtained.
 */
public interface ConsentInformation {
    boolean isConsentFormAvailable();

    int getConsentStatus();

    interface OnConsentInfoUpdateSuccessListener {
        void a();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
