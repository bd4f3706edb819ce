package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in for Google UMP's consent information (the SDK is not served here). Consent is not
 * required (status 1) unless a test sets status 2; a form is there whenever consent applies.
 */
public final class zzk implements ConsentInformation {
    public int status = 1;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(success::a);
    }

    @Override
    public boolean isConsentFormAvailable() {
        return status != 1;
    }

    @Override
    public int getConsentStatus() {
        return status;
    }
}
