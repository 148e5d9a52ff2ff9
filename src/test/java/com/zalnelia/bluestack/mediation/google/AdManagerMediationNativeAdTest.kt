package com.zalnelia.bluestack.mediation.google

import android.os.Bundle
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.mngads.mediation.NativeAdMediationConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdManagerMediationNativeAdTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun bundle(vararg entries: Pair<String, String>) =
        Bundle().apply { entries.forEach { putString(it.first, it.second) } }

    @Test
    fun loadSendsContentUrlKeywordsAndTargetingOfTheConfiguration() {
        val adLoader = AdLoader.Builder(context, "/6499/native").build()
        val nativeAd = AdManagerMediationNativeAd(context)
        val server = bundle("contentUrl" to "https://example.com/server")
        nativeAd.load(adLoader, NativeAdMediationConfiguration(server,
            bundle("contentUrl" to "https://example.com/extras", "keyword" to "slots;vip=gold")))
        nativeAd.load(adLoader, NativeAdMediationConfiguration(server, bundle("contentUrl" to "  ")))
        assertEquals(
            listOf(
                "Ad Manager request for /6499/native: contentUrl=https://example.com/extras " +
                    "keywords=[slots, vip=gold] customTargeting=Bundle[{vip=gold}]",
                "Ad Manager request for /6499/native: contentUrl=https://example.com/server " +
                    "keywords=[] customTargeting=Bundle[{}]"
            ),
            ShadowLog.getLogsForTag("Ads").map { it.msg }
        )
    }

    @Test
    fun contentUrlMustBeNonBlankAndAtMost512TrimmedCharacters() {
        assertFalse(AdsUtils.isValidContentUrl(null))
        assertFalse(AdsUtils.isValidContentUrl(" \t\n"))
        assertTrue(AdsUtils.isValidContentUrl(" " + "u".repeat(512) + " "))
        assertFalse(AdsUtils.isValidContentUrl("u".repeat(513)))
    }

    @Test
    fun keywordsAreAllKeptAndOnlyNonEmptyKeyValuePairsBecomeTargeting() {
        val builder = AdManagerAdRequest.Builder()
        AdsUtils.configureAdRequest(builder, bundle("keyword" to "slots;level=12;k=;k=v=w;=x;"), context)
        val request = builder.build()
        assertEquals(setOf("slots", "level=12", "k=", "k=v=w", "=x"), request.keywords)
        assertEquals(setOf("level", "k"), request.customTargeting.keySet())
        assertEquals("v", request.customTargeting.getString("k"))
    }
}
