package com.zalnelia.bluestack.mediation.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MNGHTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MNGH mngh = new MNGH();

    @Test
    public void readsTheDevicesOaidAndLimitFlag() {
        Settings.Global.putString(context.getContentResolver(), "pps_oaid", "5b3c2f1e-0a9d");
        Settings.Global.putString(context.getContentResolver(), "pps_track_limit", "true");
        assertTrue(mngh.isHmsAvailable());
        assertEquals("5b3c2f1e-0a9d", mngh.getAdvertisingOAIDId(context));
        assertTrue(mngh.getLimitAdTrackingEnabled(context));
        assertEquals("5b3c2f1e-0a9d", mngh.getId(context));
    }

    @Test
    public void deviceWithoutOaidGivesEmptyIdsAndNoLimit() {
        Settings.Global.putString(context.getContentResolver(), "pps_track_limit", "true");
        assertEquals("", mngh.getAdvertisingOAIDId(context));
        assertFalse(mngh.getLimitAdTrackingEnabled(context));
        assertEquals("", mngh.getId(context));
    }
}
