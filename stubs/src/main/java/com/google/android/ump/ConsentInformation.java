package com.google.android.ump;

/**
 * Stand-in for Google UMP's consent information (the SDK is not served here).
 */
public interface ConsentInformation {
    @interface ConsentStatus {
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }

    boolean isConsentFormAvailable();

    int getConsentStatus();

    interface OnConsentInfoUpdateSuccessListener {
        void a();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
