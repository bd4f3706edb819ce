package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.internal.consent_sdk.zzk;

/**
 * Stand-in for Google UMP's consent form (the SDK is not served here): a dialog whose Consent
 * button obtains consent. However it closes, the dismissed listener is told.
 */
public final class ConsentForm {
    public final zzk information;

    public ConsentForm(zzk information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("This app asks for your consent to personalised ads.")
                .setPositiveButton("Consent", (dialog, which) -> information.status = 3)
                .setNegativeButton("Not now", null)
                .setOnDismissListener(dialog -> listener.a())
                .show();
    }

    public interface OnConsentFormDismissedListener {
        void a();
    }
}
