/*
 * Adds a fixed-size Unity banner to the container, but only while the static unityBanner id is
 * non-empty. Otherwise it returns silently and the caller gets no signal. The listener overrides
 * only delegate to the base listener, so load results, clicks and failures are never reported
 * outward.
 */
package id.app.core.ads.unity;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class UnityBannerLoader {
    /**
     * Adds a fixed 320x50 Unity banner to bannerContainer. Only the static unityBanner is checked
     * for emptiness; bannerId is passed through as given.
     */
    public static void loadUnityBanner(Activity context, RelativeLayout bannerContainer, String bannerId) {
        if (com.unity3d.services.store.c.unityBanner.isEmpty()) {
            return;
        }
        // bannerId, not unityBanner, chooses the placement, so a caller can pass an id that
        // differs from the checked one.
        BannerView bannerView =
                new BannerView(context, bannerId, new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.Listener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                super.onBannerLoaded(bannerView);
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
                super.onBannerClick(bannerView);
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                super.onBannerFailedToLoad(bannerView, errorInfo);
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
                super.onBannerLeftApplication(bannerView);
            }
        });
        // Loading starts before the view is attached. Each call adds one more BannerView to
        // bannerContainer.
        bannerView.load();
        bannerContainer.addView(bannerView);
    }
}
