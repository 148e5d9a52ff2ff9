package com.zalnelia.bluestack.mediation.google

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.mngads.mediation.NativeAdMediationConfiguration

abstract class GoogleMediationNativeAd(protected val context: Context) {

    abstract fun load(
        adLoader: AdLoader,
        nativeAdMediationConfiguration: NativeAdMediationConfiguration
    )
}
