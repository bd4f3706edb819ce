/*
 * Step in DetailActivity's banner chain: a() loads an AppLovin banner into the same layout and
 * passes a DetailUnityBannerTask as the next step.
 */
package id.app.main.activity;

import id.app.core.ads.applovin.AppLovinBannerLoader;

public final class DetailAppLovinBannerTask extends androidx.arch.core.executor.c {

    public final DetailActivity activity;

    public DetailAppLovinBannerTask(DetailActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void a() {
        AppLovinBannerLoader.loadAppLovinBanner(activity, activity.bannerLayout, new DetailUnityBannerTask(activity)  );
    }
}
