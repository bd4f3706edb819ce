package com.unity3d.services.banners;

/**
 * Stand-in for Unity's banner error (the SDK is not served here).
 */
public final class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
