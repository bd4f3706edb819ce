/*
 * Adds an AdMob banner to the given layout and sizes it as an anchored adaptive banner for the
 * screen width in dp. The view is added even when the unit id is empty. In that case no ad is
 * requested and bannerAction.a() is called at once, the same method a failed load reaches through
 * AdListenerAdapter.
 */
package id.guide.app.ads.admob;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.arch.core.executor.c;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAds {

    public static AdView adView;

    public static void loadBanner(Activity activity, RelativeLayout root, c bannerAction) {
        adView = new AdView(activity);
        adView.setAdUnitId(com.unity3d.services.store.c.admobBanner);
        root.addView(adView);
        if (!com.unity3d.services.store.c.admobBanner.isEmpty()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Example: a screen 1080 px wide at density 2.75 gives 392.7, which the cast truncates
            // to 392 dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (widthPixels / density));

            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListenerAdapter(bannerAction));
        } else {
            bannerAction.a();
        }
    }
}
