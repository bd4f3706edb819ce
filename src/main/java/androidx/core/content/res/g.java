package androidx.core.content.res;

import android.app.Activity;

import id.guide.app.ads.admob.InterstitialHolder;
import id.telsavel.fhqpvbzmdkg.config.Settings;

/**
 * Posted after the loading dialog of a tap shows: stores the tapped position and shows the loaded
 * AdMob interstitial. The last argument is the shrunk build's selector of this body.
 */
public final class g implements Runnable {
    public final Activity activity;
    public final Integer position;

    public g(Activity activity, Integer position, int which) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        Settings.selectedPosition = position;
        InterstitialHolder.loadingDialog.b();
        InterstitialHolder.interstitialAd.show(activity);
    }
}
