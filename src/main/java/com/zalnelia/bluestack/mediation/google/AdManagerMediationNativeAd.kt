/*
 * Loads a native ad through Google Ad Manager for BlueStack mediation. It builds an
 * AdManagerAdRequest from the mediation configuration and passes it to the supplied AdLoader.
 */
package com.zalnelia.bluestack.mediation.google

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.mngads.mediation.NativeAdMediationConfiguration

class AdManagerMediationNativeAd(context: Context) : GoogleMediationNativeAd(context) {


    override fun load(
        adLoader: AdLoader,
        nativeAdMediationConfiguration: NativeAdMediationConfiguration
    ) {
        adLoader.loadAd(createRequest(nativeAdMediationConfiguration).build())
    }

    private fun createRequest(
        nativeAdMediationConfiguration: NativeAdMediationConfiguration
    ): AdManagerAdRequest.Builder {
        val adRequestBuilder = AdManagerAdRequest.Builder()

        // A missing contentUrl server parameter falls back to an empty string, which
        // isValidContentUrl rejects, so no URL is set.
        val contentURL = nativeAdMediationConfiguration.serverParameters.getString("contentUrl", "")

        if (AdsUtils.isValidContentUrl(contentURL)) {
            adRequestBuilder.setContentUrl(contentURL)
        }

        // Extras are applied after the server parameter, so a valid contentUrl in the extras is
        // set last.
        AdsUtils.configureAdRequest(adRequestBuilder, nativeAdMediationConfiguration.mediationExtras, context)
        return adRequestBuilder
    }
}
