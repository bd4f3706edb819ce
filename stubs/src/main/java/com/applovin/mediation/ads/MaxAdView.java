package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin's banner view (the SDK is not served here): a load fails with "no fill"
 * unless AppLovinSdk.fill is set. Its ad never changes, so auto-refresh only marks it.
 */
public final class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public final Map<String, String> extraParameters = new HashMap<>();
    public MaxAdViewAdListener listener;
    public boolean autoRefresh;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (AppLovinSdk.fill) {
                listener.onAdLoaded(new MaxAd(new AppLovinSdkUtils.Size(320, 50)));
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            }
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }
}
