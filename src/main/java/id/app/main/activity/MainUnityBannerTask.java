/*
 * Last step of MainActivity's banner chain: a() loads a Unity banner into the activity's banner
 * layout with the unityBanner value and passes no further step.
 */
package id.app.main.activity;

import id.app.core.ads.unity.UnityBannerLoader;

public final class MainUnityBannerTask extends androidx.arch.core.executor.c {

    public final MainActivity activity;

    public MainUnityBannerTask(MainActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void a() {
        UnityBannerLoader.loadUnityBanner(activity, activity.bannerLayout, com.unity3d.services.store.c.unityBanner);
    }
}
