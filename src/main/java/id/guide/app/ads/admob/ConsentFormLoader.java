/*
 * Serves as both the consent-info update listener and the form-load listener. After an update, it
 * hands a new instance of itself to a consent SDK internal call, but only if a form is available.
 * A form that arrives is shown only when the status is REQUIRED, and ConsentDismissListener
 * repeats the cycle after dismissal.
 */
package id.guide.app.ads.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final Context context;

    public ConsentFormLoader(Context context) {
        this.context = context;
    }

    @Override
    public void a() {
        // Reads the static ConsentStore.consentInformation, which must already be non-null at this
        // point.
        if (ConsentStore.consentInformation.isConsentFormAvailable()) {
            zzd.zza(context).zzc().zza(
                    new ConsentFormLoader(context),
                    com.google.android.exoplayer2.text.a.h);
        }
    }

    @Override
    public void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        // context must be an Activity, or the cast throws.
        if (ConsentStore.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show((Activity) context, new ConsentDismissListener(context));
        }
    }
}
