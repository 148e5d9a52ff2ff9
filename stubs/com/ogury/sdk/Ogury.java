/* Stand-in for the Ogury ads SDK's entry point (not served here): keeps the asset key it was started with. */
package com.ogury.sdk;

import android.util.Log;

public class Ogury {

    private static String sAssetKey;

    public static void start(OguryConfiguration configuration) {
        sAssetKey = configuration.mAssetKey;
        Log.i("Ogury", "started with asset key " + sAssetKey);
    }

    /** The stand-in's own: the key Ogury was started with, or null; its ads load only once there is one. */
    public static String getAssetKey() {
        return sAssetKey;
    }
}
