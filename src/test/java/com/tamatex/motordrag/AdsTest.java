/*
 * Robolectric tests of the ad and consent wiring: the SDK set-up with its privacy values, the
 * banner chain, and the interstitial that a tap's turn takes from AdMob, then AppLovin, then
 * Unity. They also cover the consent form that returns until consent is given, and the review
 * flow. Each test starts from reset fakes with every ad id set and a feed served.
 */
package com.tamatex.motordrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.ump.ConsentInformation;
import com.tamatex.motordrag.host.Host;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.store.c;

import id.app.main.activity.DetailActivity;
import id.app.main.activity.MainActivity;
import id.telsavel.fhqpvbzmdkg.config.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Resets the shared fakes first, since the ad ids, settings and SDK fill flags are static
        // fields that outlive each test.
        TestApp.reset();
        c.admobBanner = "admob-banner";
        c.admobInterstitial = "admob-inter";
        c.appLovinBanner = "applovin-banner";
        c.appLovinInterstitial = "applovin-inter";
        c.unityBanner = "unity-banner";
        c.unityInterstitial = "unity-inter";
        c.unityAppId = "unity-app";
        // The served config's new-package value is "null", the case that brings no update dialog,
        // as SplashTest shows with a real package name.
        Settings.siteUrl = TestApp.serve("null");
        // With an interval of 2, the second tap of a test falls on the interstitial's turn.
        Settings.interstitialInterval = 2;
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private void openMain() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed holds four posts, so waiting for four rows means the list is loaded before any
        // tap.
        Host.until(() -> main.recyclerView.getChildCount() == 4);
    }

    private static Class<?>[] banners(RelativeLayout layout) {
        Class<?>[] types = new Class<?>[layout.getChildCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = layout.getChildAt(i).getClass();
        }
        return types;
    }

    /**
     * Taps post 1 (which opens it and loads the ads), then post 3 on the interstitial's turn:
     * the loading dialog shows, the ad shows and closes, and the post whose ad it was opens.
     */
    private void theInterstitialTurnOpensThePost() throws Exception {
        openMain();
        main.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs the tap's posted work; the first tap is not the ad's turn, so the post opens at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tuning the Engine", shadowOf(main).getNextStartedActivity().getStringExtra("title"));

        main.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(Host.dialog() instanceof ProgressDialog);
        // Nothing opens while the loading dialog shows; the post waits for the ad to close.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Advancing the clock runs the posted runnable that stores the position and shows the ad,
        // whose close then starts the post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("Safety Gear", opened.getStringExtra("title"));
        assertEquals(3, (int) Settings.selectedPosition);
        assertNull(Host.dialog());
    }

    @Test
    public void theSdksAreSetUpWithPrivacyValuesAndTheUnityAppId() throws Exception {
        openMain();

        assertTrue(AppLovinPrivacySettings.hasUserConsent);
        assertFalse(AppLovinPrivacySettings.doNotSell);
        assertEquals("max", AppLovinSdk.getInstance(main).mediationProvider);
        assertTrue(AppLovinSdk.initialized);
        assertEquals("unity-app", UnityAds.gameId);
        // The GDPR consent reaches Unity as committed metadata, just as it reaches AppLovin's
        // privacy settings above.
        assertEquals(true, MetaData.committed.get("gdpr.consent"));
    }

    @Test
    public void theBannerChainFallsThroughToUnityAndSkipsEmptyIds() throws Exception {
        openMain();
        // The children keep the chain's order: AdMob, then AppLovin MAX, then Unity, each added as
        // the one before falls through.
        assertEquals(AdView.class, banners(main.bannerLayout)[0]);
        assertEquals(MaxAdView.class, banners(main.bannerLayout)[1]);
        assertEquals(BannerView.class, banners(main.bannerLayout)[2]);

        c.admobBanner = "";
        c.unityBanner = "";
        // DetailActivity builds its own banner chain, here with the AdMob and Unity ids emptied.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("title", "t").putExtra("content", "c")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An AdView is still added for the empty AdMob id, but it gets no listener. The MAX view
        // auto-refreshes, and the empty Unity id adds no third view.
        assertEquals(2, detail.bannerLayout.getChildCount());
        assertNull(((AdView) detail.bannerLayout.getChildAt(0)).listener);
        assertTrue(((MaxAdView) detail.bannerLayout.getChildAt(1)).autoRefresh);
    }

    @Test
    public void aLoadedAdmobInterstitialShowsOnTheTurnAndThenOpensThePost() throws Exception {
        // AdMob fills here, so the first network in the chain supplies the ad.
        MobileAds.fill = true;
        theInterstitialTurnOpensThePost();
    }

    @Test
    public void withoutAdmobAReadyAppLovinInterstitialShowsAndThenOpensThePost() throws Exception {
        // AdMob does not fill, so the chain moves on to AppLovin, which does.
        AppLovinSdk.fill = true;
        theInterstitialTurnOpensThePost();
    }

    @Test
    public void withoutAdmobAndAppLovinTheUnityInterstitialShowsAndThenOpensThePost() throws Exception {
        // Emptying the AppLovin id skips that network, which leaves Unity to supply the ad.
        c.appLovinInterstitial = "";
        UnityAds.fill = true;
        theInterstitialTurnOpensThePost();
    }

    @Test
    public void aRequiredConsentFormShowsAgainUntilConsentIsGiven() throws Exception {
        // Marks consent as required on the fake consent info before MainActivity requests it.
        zzd.zza(null).zzb().status = ConsentInformation.ConsentStatus.REQUIRED;
        openMain();

        Dialog form = Host.dialog();
        // Closing the form without giving consent makes the app show a new form, which is a
        // different dialog object.
        form.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog again = (android.app.AlertDialog) Host.dialog();
        assertTrue(again != form);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting changes the stored consent status, and no further form is shown.
        assertEquals(3, zzd.zza(null).zzb().getConsentStatus());
        assertNull(Host.dialog());
    }

    @Test
    public void aGrantedReviewRequestLaunchesTheReviewFlow() throws Exception {
        openMain();
        final boolean[] launched = {false};
        // Swapped in after set-up, so that the listener's launchReviewFlow call on
        // main.reviewManager lands in this override.
        main.reviewManager = new FakeReviewManager(main) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched[0] = activity == main && info != null;
                return super.launchReviewFlow(activity, info);
            }
        };

        // The listener casts its target to MainActivity and launches the flow only when the
        // request succeeds.
        main.reviewManager.requestReviewFlow().addOnCompleteListener(new androidx.core.view.inputmethod.b(main));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launched[0]);
    }
}
