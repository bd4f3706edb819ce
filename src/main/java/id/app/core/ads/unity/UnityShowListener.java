/*
 * Relays the Unity ad show lifecycle. Failure calls callback.a(), start records count into
 * Settings.selectedPosition, and completion calls callback.b(). Both failure and start call b() on
 * the shared UnityLoadingDialog.dialog, which must be assigned before showing.
 */
package id.app.core.ads.unity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import id.telsavel.fhqpvbzmdkg.config.Settings;

/**
 * Advertisement showing listener of Unity.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final androidx.arch.core.executor.c callback;
    public final Integer count;

    /**
     * count reaches Settings.selectedPosition only when a show starts. A failed show leaves
     * selectedPosition as it was.
     */
    public UnityShowListener(androidx.arch.core.executor.c callback, Integer count) {
        this.callback = callback;
        this.count = count;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // The callback runs before the dialog is touched.
        callback.a();
        UnityLoadingDialog.dialog.b();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Settings.selectedPosition = this.count;
        UnityLoadingDialog.dialog.b();
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Completion leaves the dialog alone, because the start or failure event has already
        // called b() on it.
        callback.b();
    }
}
