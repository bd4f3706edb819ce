/*
 * Maps Unity Ads initialization results onto the callback: completion calls b(), and failure calls
 * a(). The error and message are dropped.
 */
package id.app.core.ads.unity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Initialization listener of Unity.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final androidx.arch.core.executor.c callback;

    public UnityInitListener(androidx.arch.core.executor.c callback) {
        this.callback = callback;
    }

    @Override
    public void onInitializationComplete() {
        callback.b();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        callback.a();
    }
}
