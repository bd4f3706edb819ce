/*
 * Keeps the placement, size and listener it is given, and load() answers through UnityAds.post on
 * the main thread without any network request, unlike Unity, which fetches a banner.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

/**
 * Stand-in for Unity's banner view (the SDK is not served here): a load fails with "no fill"
 * unless UnityAds.fill is set.
 */
public final class BannerView extends FrameLayout {
    public final String placementId;
    public final UnityBannerSize size;
    public Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        UnityAds.post(() -> {
            if (UnityAds.fill) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
            }
        });
    }

    public static class Listener {
        public void onBannerLoaded(BannerView bannerView) {
        }

        public void onBannerClick(BannerView bannerView) {
        }

        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        }

        public void onBannerLeftApplication(BannerView bannerView) {
        }
    }
}
