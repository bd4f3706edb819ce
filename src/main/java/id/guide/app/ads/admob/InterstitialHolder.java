/*
 * Static state shared by the tap and load classes: the loaded AdMob ad, a flag that gates new
 * loads, and the running tap count.
 */
package id.guide.app.ads.admob;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.m;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialHolder {

    public static InterstitialAd interstitialAd;
    public static boolean interstitialReady = true;
    public static Integer clickCount = 0;

    @SuppressLint("StaticFieldLeak")
    public static m loadingDialog;
}
