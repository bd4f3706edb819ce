package com.google.android.exoplayer2.source;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import id.app.core.ads.unity.UnityShowListener;

/**
 * Posted after the loading dialog of a tap shows: shows the Unity interstitial of the placement.
 * UnityShowListener stores the position, dismisses the dialog and goes on with the callback. The
 * last argument is the shrunk build's selector of this body.
 */
public final class d implements Runnable {
    public final Activity activity;
    public final String placement;
    public final androidx.arch.core.executor.c callback;
    public final Integer position;

    public d(Activity activity, String placement, androidx.arch.core.executor.c callback, Integer position, int which) {
        this.activity = activity;
        this.placement = placement;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        UnityAds.show(activity, placement, new UnityShowListener(callback, position));
    }
}
