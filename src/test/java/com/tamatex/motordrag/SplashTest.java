/*
 * Tests the splash screen: the warning shown when the app was not installed from Play, and the
 * config that sets the site and ad ids and then opens the main list. It also covers the update
 * dialog for a newer package and the toast shown when the server is down.
 */
package com.tamatex.motordrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.tamatex.motordrag.host.Host;

import id.app.main.activity.MainActivity;
import id.app.main.activity.SplashActivity;
import id.telsavel.fhqpvbzmdkg.config.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private static SplashActivity startFromPlay() {
        // Naming the Play store as installer passes the install check; without it, the warning
        // dialog appears.
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName("com.tamatex.motordrag", "com.android.vending");
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void notInstalledFromPlayShowsTheWarningWhoseButtonsOpenTheStoreOrExit() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertEquals("Install from play store", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(splash.getResources().getColor(R.color.red), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        // The store button opens this app's own market page and leaves the splash open.
        assertEquals("market://details?id=com.tamatex.motordrag", store.getDataString());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void configFromPlayInstallSetsTheAdsAndOpensMainWithThePosts() throws Exception {
        // The "null" new-package value means no update dialog, so the splash goes on to apply the
        // config.
        String server = TestApp.serve("null");
        SplashActivity splash = startFromPlay();

        // The site URL starts empty and is set once the config arrives.
        Host.until(() -> !Settings.siteUrl.isEmpty());
        assertEquals(server, Settings.siteUrl);
        assertEquals(3, (int) Settings.interstitialInterval);
        // The ad ids come from the served config, which holds local test values.
        assertEquals("applovin-inter-local", com.unity3d.services.store.c.appLovinInterstitial);
        assertEquals("unity-app-local", com.unity3d.services.store.c.unityAppId);
        // After two simulated seconds the splash has finished and started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        MainActivity main = (MainActivity) Host.next();
        Host.until(() -> main.adapter != null);
        assertEquals(4, main.adapter.getItemCount());
        assertEquals("Drag Racing Basics", main.allItems.get(0).title);
        // Image URLs in the feed resolve against the served site.
        assertEquals(server + "/images/red.png", main.allItems.get(0).imageUrl);
    }

    @Test
    public void aNewerAppShowsTheUpdateDialogWhoseUpdateOpensItsStorePage() throws Exception {
        // A real package name in the config marks a newer app.
        TestApp.serve("com.example.newer");
        SplashActivity splash = startFromPlay();

        Host.until(() -> Host.dialog() != null);
        AlertDialog dialog = (AlertDialog) Host.dialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.newer", shadowOf(splash).getNextStartedActivity().getDataString());
        // The site URL stays empty, so the config is not applied while the update dialog is up.
        assertEquals("", Settings.siteUrl);
    }

    @Test
    public void serverDownShowsTheConnectionToast() throws Exception {
        TestApp.serve("null");
        // The server's address is known but it no longer answers, so the config request fails.
        TestApp.stop();
        startFromPlay();

        Host.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // No dialog shows; the failure surfaces only as a toast.
        assertNull(Host.dialog());
    }
}
