/*
 * The hosts' part, played under Robolectric: as the Unity game and the BlueStack SDK would, it creates the
 * project's classes, calls them, and prints what comes back; the SDKs' logs show what reached them.
 * It stands in package com.mngads, as the BlueStack SDK does, to call the adapter's protected setDebugMode.
 * Started by the README's second command; the plain test run leaves it out.
 */
package com.mngads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.mngads.config.AdapterInitConfig;
import com.mngads.mediation.NativeAdMediationConfiguration;
import com.mngads.models.BlueStackAdapterStatus;
import com.mngads.util.MNGFrame;
import com.mngads.util.MNGPreference;
import com.selrelix.unity.FirebasePerformance.FirebasePerformanceWrapper;
import com.selrelix.unity.freshchat.FreshchatWrapper;
import com.selrelix.unity.freshchat.RegistrationData;
import com.zalnelia.bluestack.mediation.AdMobAdapterInitializer;
import com.zalnelia.bluestack.mediation.google.AdManagerMediationNativeAd;
import com.zalnelia.bluestack.mediation.huawei.MNGH;
import com.zalnelia.bluestack.mediation.ogury.MNGOguryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();

        System.out.println("== Firebase traces and HTTP metrics");
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:1234567890:android:0123456789abcdef").setProjectId("superjackpotslots")
                .setApiKey("AIzaSyA-superjackpotslots-example-key00").build());
        FirebasePerformanceWrapper performance = new FirebasePerformanceWrapper(context);
        for (String name : new String[] {"load_lobby", "spin", "load_lobby"}) {
            performance.startTrace(name);
            ShadowSystemClock.advanceBy(Duration.ofMillis(40 + name.length() * 10));
            performance.stopTrace(name);
        }
        performance.startMetric("lobby", "https://api.example.com/v1/lobby", "POST");
        performance.setRequestPayloadSize("lobby", 256);
        performance.setResponsePayloadSize("lobby", 4096);
        performance.setHttpResponseCode("lobby", 200);
        performance.setContentType("lobby", "application/json");
        ShadowSystemClock.advanceBy(Duration.ofMillis(45));
        performance.stopMetric("lobby");
        performance.startMetric("profile", "https://api.example.com/v1/profile", "PATCH");
        performance.stopMetric("profile");
        System.out.println("PATCH, then stopMetric of an id never started: nothing recorded");

        System.out.println("== Freshchat registration");
        FreshchatWrapper freshchat = new FreshchatWrapper(context);
        RegistrationData data = freshchat.registerUser("player-42", null);
        System.out.println("new player: changed=" + data.getHasRestoreIdChanged() + " restoreId=" + data.getRestoreId());
        data = freshchat.registerUser("player-42", data.getRestoreId());
        System.out.println("same player: changed=" + data.getHasRestoreIdChanged() + " restoreId=" + data.getRestoreId());

        System.out.println("== AdMob adapter states");
        MobileAds.registerAdapter("com.google.ads.mediation.applovin.AppLovinMediationAdapter",
                AdapterStatus.State.READY, "Ready");
        MobileAds.registerAdapter("com.google.ads.mediation.facebook.FacebookMediationAdapter",
                AdapterStatus.State.NOT_READY, "Timeout");
        List<BlueStackAdapterStatus> statuses = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(
                new AdMobAdapterInitializer().initialize(context, new AdapterInitConfig()), statuses,
                (Continuation) continuation));
        statuses.forEach(System.out::println);

        System.out.println("== Ad Manager native requests");
        AdLoader adLoader = new AdLoader.Builder(context, "/6499/example/native").build();
        AdManagerMediationNativeAd nativeAd = new AdManagerMediationNativeAd(context);
        nativeAd.load(adLoader, configuration("https://www.example.com/lobby", null,
                "slots;casino;level=12;vip=gold;k=;k=v=w"));
        nativeAd.load(adLoader, configuration("https://www.example.com/server", "https://www.example.com/extras", null));
        nativeAd.load(adLoader, configuration("   ", "https://www.example.com/" + "x".repeat(600), "jackpot"));

        System.out.println("== Huawei advertising id");
        Settings.Global.putString(context.getContentResolver(), "pps_oaid", "5b3c2f1e-0a9d-4c7b-8e6f-1d2c3b4a5f60");
        Settings.Global.putString(context.getContentResolver(), "pps_track_limit", "true");
        for (String device : new String[] {"device with an OAID", "device without one"}) {
            MNGH mngh = new MNGH();
            System.out.println(device + ": hms=" + mngh.isHmsAvailable() + " oaid=" + mngh.getAdvertisingOAIDId(context)
                    + " limitAdTracking=" + mngh.getLimitAdTrackingEnabled(context) + " id=" + mngh.getId(context));
            Settings.Global.putString(context.getContentResolver(), "pps_oaid", null);
        }

        System.out.println("== Ogury start and consent");
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("IABTCF_TCString", "CPzHq4APzHq4AAGABCENDXCsAP_AAH_AAAqIHJNd_X__bX9j-_5")
                .putString("IABTCF_Madvertise_ExternalVendors",
                        "[{\"name\":\"AppLovin\"},{\"name\":\"Mopub\"},{\"name\":\"Other\"}]").apply();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Handler handler = new Handler(Looper.getMainLooper());
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("adUnitId", "ogury-ad-unit");
        try {
            new MNGOguryAdapter(parameters, activity, handler, 3000);
        } catch (IllegalStateException e) {
            System.out.println("without presage_key: " + e.getMessage());
        }
        parameters.put("presage_key", "OGY-123456");
        MNGAdsAdapter adapter = new MNGOguryAdapter(parameters, activity, handler, 3000);

        System.out.println("== Ogury banner");
        MNGPreference preference = new MNGPreference();
        System.out.println("frame 100 high: " + adapter.createBanner(new MNGFrame(320, 100), preference)
                + ", 250 high: " + adapter.createBanner(new MNGFrame(300, 250), preference)
                + ", no Activity: " + new MNGOguryAdapter(parameters, context, handler, 3000)
                .createBanner(new MNGFrame(320, 100), preference));

        System.out.println("== Ogury interstitial");
        System.out.println("created: " + adapter.createInterstitial(preference, false) + ", ready: "
                + adapter.isInterstitialReady() + ", displayed: " + adapter.displayInterstitial());

        System.out.println("== Ogury thumbnail, gravity 1 with a size, then 4 without");
        System.out.println("created: " + adapter.createThumbnail(preference, 180, 180, 1, 10, 20) + ", ready: "
                + adapter.isThumbnailReady() + ", shown: " + adapter.showThumbnail(activity));
        System.out.println("created: " + adapter.createThumbnail(preference, 0, 0, 4, 5, 8) + ", ready: "
                + adapter.isThumbnailReady() + ", shown: " + adapter.showThumbnail(activity));

        System.out.println("== Ogury release and debug log");
        adapter.createInterstitial(preference, false);
        adapter.createThumbnail(preference, 0, 0, 1, 0, 0);
        adapter.releaseMemory();
        System.out.println("after releaseMemory: interstitial ready=" + adapter.isInterstitialReady()
                + ", thumbnail ready=" + adapter.isThumbnailReady());
        adapter.setDebugMode(true);
        Thread.sleep(2000); // Firebase logs what it recorded from its own threads
    }

    private static NativeAdMediationConfiguration configuration(String serverUrl, String extrasUrl, String keyword) {
        Bundle server = new Bundle();
        server.putString("contentUrl", serverUrl);
        Bundle extras = new Bundle();
        extras.putString("contentUrl", extrasUrl);
        extras.putString("keyword", keyword);
        return new NativeAdMediationConfiguration(server, extras);
    }
}
