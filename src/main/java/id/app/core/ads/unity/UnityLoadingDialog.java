package id.app.core.ads.unity;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.m;

/**
 * Loading dialog for UnityAds.
 */
public final class UnityLoadingDialog {
    /**
     * Currently used dialog for UnityAds.
     */
    @SuppressLint("StaticFieldLeak")
    public static m dialog;
}
