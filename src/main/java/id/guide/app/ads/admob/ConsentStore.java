package id.guide.app.ads.admob;

import com.google.android.gms.internal.consent_sdk.zzk;

// class ini digunakan untuk menyimpan data consent
public final class ConsentStore {

    /**
     * Must be assigned before any ConsentFormLoader callback, because it is read without a null
     * check.
     */
    public static zzk consentInformation;
}
