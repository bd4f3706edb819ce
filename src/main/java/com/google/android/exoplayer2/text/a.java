package com.google.android.exoplayer2.text;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Failure listeners of the consent steps: g for the consent info update, h for loading the form.
 * A failure only logs; the app goes on without a form.
 */
public final class a implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public static final a g = new a();
    public static final a h = new a();

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "consent info update failed: " + message);
    }

    @Override
    public void onConsentFormLoadFailure(String message) {
        Log.w("Consent", "consent form load failed: " + message);
    }
}
