/*
 * Handles a tap on a list item by adding it to a shared static tap counter and deciding whether an
 * interstitial comes first. While the ready flag is set, the tap clears it and starts an AdMob
 * interstitial load. The load's result goes to InterstitialLoader together with an AdDisplayAction
 * for this position. Every Settings.interstitialInterval-th tap takes the ad path; other taps open
 * the item directly.
 */
package id.guide.app.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.m;
import androidx.core.content.res.g;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import id.guide.app.ads.admob.InterstitialHolder;
import id.guide.app.ads.admob.InterstitialLoader;
import id.telsavel.fhqpvbzmdkg.config.Settings;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final int position;

    public ItemClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) adapter.context;
        Integer positionItem = position;
        AdDisplayAction action = new AdDisplayAction(adapter, position);
        InterstitialHolder.clickCount += 1;
        // Only the no-ad branch below sets the flag back to true, so at most one load starts until
        // that branch runs.
        if (InterstitialHolder.interstitialReady) {
            InterstitialHolder.interstitialReady = false;
            AdRequest build = new AdRequest.Builder().build();
            InterstitialAd.load(activity, com.unity3d.services.store.c.admobInterstitial, build, new InterstitialLoader(action, activity));

        }
        // Example: with an interval of 3, taps 3, 6 and 9 take the ad path, and taps 1, 2, 4 and 5
        // open the item.
        if (InterstitialHolder.clickCount % Settings.interstitialInterval == 0) {
            if (InterstitialHolder.interstitialAd != null) {
                InterstitialHolder.loadingDialog = new m(activity);
                InterstitialHolder.loadingDialog.d("Loading Ads....");
                try {
                    final Handler handler = new Handler();
                    handler.postDelayed(
                            new g(activity, positionItem, 7),
                            500);
                } catch (Exception e) { e.printStackTrace(); }
            } else {
                // With no AdMob ad stored, the AppLovin and Unity fallbacks are tried, and the
                // flag is re-armed so the next tap starts a new load.
                action.a();
                InterstitialHolder.interstitialReady = true;
            }
        } else {
            action.openItem();
        }
    }
}
