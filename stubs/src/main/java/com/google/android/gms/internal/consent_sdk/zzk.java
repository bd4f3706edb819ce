package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in for Google UMP's consent information (the SDK is not served here). Consent is not
 * required unless a test sets it required; a form is there whenever consent applies.
 */
public final class zzk implements ConsentInformation {
    public int status = ConsentStatus.NOT_REQUIRED;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(success::a);
    }

    @Override
    public boolean isConsentFormAvailable() {
        return status != ConsentStatus.NOT_REQUIRED;
    }

    @Override
    public int getConsentStatus() {
        return status;
    }
}
