/*
 * Acts as the callback for an item tap's ad flow and ends by opening that item's detail screen.
 * a() checks the AppLovin placement string first. If it is set and the AppLovin interstitial is
 * ready, a delayed task is posted after 500 ms. Otherwise the inner action runs at once and tries
 * the Unity placement the same way. With no Unity placement, the inner action opens the item
 * directly. Every b() opens the item at the shared Settings.selectedPosition rather than this
 * action's own position.
 */
package id.guide.app.adapter;

import android.app.Activity;
import android.os.Handler;

import androidx.appcompat.widget.m;
import androidx.arch.core.executor.c;

import com.google.android.exoplayer2.source.d;

import id.app.core.ads.applovin.AppLovinAdListener;
import id.app.core.ads.applovin.AppLovinInterstitial;
import id.app.core.ads.unity.UnityLoadingDialog;
import id.telsavel.fhqpvbzmdkg.config.Settings;

public final class AdDisplayAction extends c {

    public final ItemAdapter adapter;
    public final int position;

    public AdDisplayAction(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Opens the tapped position with no ad; ItemClickListener calls it on taps that fall between
     * interstitial intervals.
     */
    public void openItem() {
        adapter.openDetail(position);
    }

    @Override
    public void a() {
        Activity activity = (Activity) adapter.context;
        Integer positionItem = position;
        c appLovinAction = new c() {
            @Override
            public void a() {
                String unityPlacement = com.unity3d.services.store.c.unityInterstitial;
                c fallback = new c() {
                    @Override
                    public void b() {
                        adapter.openDetail(Settings.selectedPosition);
                    }

                    @Override
                    public void a() {
                        adapter.openDetail(position);
                    }
                };
                // An empty Unity placement string skips that network, and fallback.a() opens the
                // item immediately.
                if (!unityPlacement.isEmpty()) {
                    UnityLoadingDialog.dialog = new m(activity);
                    UnityLoadingDialog.dialog.d("Loading Ads....");

                    final Handler handler = new Handler();
                    handler.postDelayed(
                            new d(
                                    activity,
                                    unityPlacement,
                                    fallback,
                                    positionItem, 1),
                            500);
                } else {
                    fallback.a();
                }
            }

            @Override
            public void b() {
                adapter.openDetail(Settings.selectedPosition);
            }
        };
        if (!com.unity3d.services.store.c.appLovinInterstitial.isEmpty()) {
            if (AppLovinInterstitial.interstitialAd.isReady()) {
                AppLovinInterstitial.loadingDialog = new m(activity);
                AppLovinInterstitial.loadingDialog.d("Loading Ads....");

                final Handler handler = new Handler();
                handler.postDelayed(
                        new androidx.activity.c(
                                positionItem,
                                6),
                        500);
            } else {
                appLovinAction.a();
            }
            // The listener is set whether or not the ad was ready, so later AppLovin events reach
            // appLovinAction; when the placement is empty, no listener is set and the Unity step
            // runs directly.
            AppLovinInterstitial.interstitialAd.setListener(new AppLovinAdListener(appLovinAction));
        } else {
            appLovinAction.a();
        }
    }

    @Override
    public void b() {
        adapter.openDetail(Settings.selectedPosition);
    }
}
