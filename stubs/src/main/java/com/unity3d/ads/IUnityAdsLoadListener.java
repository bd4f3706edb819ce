package com.unity3d.ads;

/**
 * Stand-in for Unity's load listener (the SDK is not served here).
 */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
