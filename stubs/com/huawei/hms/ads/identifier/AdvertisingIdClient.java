/*
 * Stand-in for Huawei's HMS advertising identifier client (a device service, not served here). It answers from
 * the device's settings: the OAID in Settings.Global "pps_oaid", the limit flag in "pps_track_limit".
 */
package com.huawei.hms.ads.identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String oaid = Settings.Global.getString(resolver, "pps_oaid");
        if (oaid == null) {
            throw new IOException("This device has no OAID");
        }
        return new Info(oaid, Boolean.parseBoolean(Settings.Global.getString(resolver, "pps_track_limit")));
    }

    public static class Info {

        private final String mId;
        private final boolean mLimitAdTrackingEnabled;

        Info(String id, boolean limitAdTrackingEnabled) {
            mId = id;
            mLimitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return mId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return mLimitAdTrackingEnabled;
        }
    }
}
