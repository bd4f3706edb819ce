package com.tamatex.motordrag;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentInformation;
import com.sun.net.httpserver.HttpServer;
import com.tamatex.motordrag.host.FeedServer;
import com.tamatex.motordrag.host.ShadowSettings;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.store.c;

import id.app.core.ads.applovin.AppLovinInterstitial;
import id.guide.app.ads.admob.InterstitialHolder;
import id.telsavel.fhqpvbzmdkg.config.Settings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * What the tests share: the sample server, and the app's static state set back to a fresh start
 * (Robolectric keeps statics from one test to the next).
 */
public final class TestApp {
    public static HttpServer server;
    public static String url;

    /**
     * Serves the sample data, with the config's new-app package replaced, and points the config
     * url at it; returns the server's address.
     */
    public static String serve(String newAppPackage) throws IOException {
        Path config = Files.createTempFile("config", ".json");
        Files.write(config, new String(Files.readAllBytes(Paths.get("stubs/data/config.json")))
                .replace("\"packagename_new_app\": \"null\"", "\"packagename_new_app\": \"" + newAppPackage + "\"").getBytes());
        server = FeedServer.start(config, Paths.get("stubs/data/posts.json"), Paths.get("stubs/data/images"), 0);
        url = FeedServer.url(server);
        System.setProperty(ShadowSettings.CONFIG_URL, url + "/config");
        return url;
    }

    public static void reset() {
        c.admobBanner = c.admobInterstitial = c.appLovinBanner = c.appLovinInterstitial = "";
        c.unityBanner = c.unityInterstitial = c.unityAppId = "";
        Settings.siteUrl = "";
        Settings.interstitialInterval = 0;
        Settings.selectedPosition = 0;
        InterstitialHolder.interstitialAd = null;
        InterstitialHolder.interstitialReady = true;
        InterstitialHolder.clickCount = 0;
        AppLovinInterstitial.interstitialAd = null;
        MobileAds.fill = AppLovinSdk.fill = UnityAds.fill = false;
        zzd.zza(null).zzb().status = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    }

    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
