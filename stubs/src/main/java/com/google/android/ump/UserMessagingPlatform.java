package com.google.android.ump;

/**
 * Stand-in for Google UMP's form loading listeners (the SDK is not served here).
 */
public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(String message);
    }
}
