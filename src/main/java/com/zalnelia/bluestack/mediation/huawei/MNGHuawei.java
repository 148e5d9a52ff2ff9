/*
 * Queries the HMS AdvertisingIdClient for the advertising identifier and tracking flag, turning an
 * IOException into a default result instead of propagating it.
 */
package com.zalnelia.bluestack.mediation.huawei;

import android.content.Context;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public class MNGHuawei {

    /**
     * Returns the id, or an empty string when the id is null or fetching it throws IOException.
     */
    public String getAdvertisingOAIDId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info.getId() != null)
                return info.getId();
        }
        catch (IOException e) { }
        return "";
    }
    /**
     * Falls back to false when fetching the info throws IOException.
     */
    public boolean getLimitAdTrackingEnabled(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info.isLimitAdTrackingEnabled();
        }
        catch (IOException e) { }
        return false;
    }

    /**
     * Unlike getAdvertisingOAIDId, a null id is returned as null here; only an IOException gives
     * an empty string.
     */
    public String getId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info.getId();
        }
        catch (IOException e) { }
        return "";
    }
}
