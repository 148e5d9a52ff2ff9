package com.selrelix.unity.FirebasePerformance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirebasePerformanceWrapperTest {

    private FirebasePerformanceWrapper _performance;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:1234567890:android:0123456789abcdef").setProjectId("superjackpotslots")
                    .setApiKey("AIzaSyA-superjackpotslots-example-key00").build());
        }
        _performance = new FirebasePerformanceWrapper(context);
    }

    @Test
    public void traceStartedAgainAfterStopIsRecordedEachTime() throws InterruptedException {
        _performance.startTrace("spin");
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        _performance.stopTrace("spin");
        _performance.startTrace("spin");
        ShadowSystemClock.advanceBy(Duration.ofMillis(70));
        _performance.stopTrace("spin");
        awaitLog("Logging trace metric: spin (duration: 50ms)");
        awaitLog("Logging trace metric: spin (duration: 70ms)");
    }

    @Test
    public void metricRecordsTheRequestUnlessItsMethodIsNotAllowed() throws InterruptedException {
        _performance.startMetric("profile", "https://api.example.com/v1/profile", "PATCH");
        _performance.setHttpResponseCode("profile", 200);
        _performance.stopMetric("profile");
        _performance.startMetric("lobby", "https://api.example.com/v1/lobby", "POST");
        _performance.setRequestPayloadSize("lobby", 256);
        _performance.setResponsePayloadSize("lobby", 4096);
        _performance.setHttpResponseCode("lobby", 201);
        _performance.setContentType("lobby", "application/json");
        ShadowSystemClock.advanceBy(Duration.ofMillis(45));
        _performance.stopMetric("lobby");
        awaitLog("Logging network request trace: https://api.example.com/v1/lobby (responseCode: 201, responseTime: 45ms)");
        assertFalse(logged("https://api.example.com/v1/profile"));
    }

    private static void awaitLog(String text) throws InterruptedException {
        for (int i = 0; i < 200 && !logged(text); i++) {
            Thread.sleep(50);
        }
        assertTrue(text, logged(text));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("FirebasePerformance").stream().anyMatch(log -> log.msg.contains(text));
    }
}
