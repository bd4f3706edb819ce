/*
 * When a consent form is dismissed, passes a new ConsentFormLoader to a consent SDK internal call;
 * that loader shows the next form only while the consent status is still REQUIRED.
 */
package id.guide.app.ads.admob;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentForm;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final Context context;

    public ConsentDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public void a() {
        zzd.zza(context).zzc().zza(
                new ConsentFormLoader(context),
                com.google.android.exoplayer2.text.a.h);
    }

}
