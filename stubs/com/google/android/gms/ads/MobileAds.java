/*
 * Stand-in for Google Mobile Ads' MobileAds (not served here). initialize reports the SDK itself and each
 * mediation adapter registered beforehand with registerAdapter, which stands in for the adapters an app ships.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class MobileAds {

    private static final Map<String, AdapterStatus> sAdapters = new LinkedHashMap<>();

    public static void registerAdapter(String adapterClass, AdapterStatus.State state, String description) {
        sAdapters.put(adapterClass, new AdapterStatus(state, description));
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<String, AdapterStatus> statuses = new LinkedHashMap<>();
        statuses.put(MobileAds.class.getName(), new AdapterStatus(AdapterStatus.State.READY, "Initialized."));
        statuses.putAll(sAdapters);
        listener.onInitializationComplete(new InitializationStatus(statuses));
    }
}
