/*
 * Step in MainActivity's banner chain: a() loads an AppLovin banner into the activity's banner
 * layout and passes a MainUnityBannerTask as the next step.
 */
package id.app.main.activity;

import id.app.core.ads.applovin.AppLovinBannerLoader;

public final class MainAppLovinBannerTask extends androidx.arch.core.executor.c {

    public final MainActivity activity;

    public MainAppLovinBannerTask(MainActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void a() {
        AppLovinBannerLoader.loadAppLovinBanner(activity, activity.bannerLayout, new MainUnityBannerTask(activity));
    }
}
