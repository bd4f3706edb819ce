/*
 * Reports completion of AdMob SDK initialization by calling the callback's b(), ignoring the
 * returned status, so the callback runs whatever the adapters reported.
 */
package id.guide.app.ads.admob;

import androidx.arch.core.executor.c;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    public final c callback;

    public AdsInitListener(c callback) {
        this.callback = callback;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        callback.b();
    }

}
