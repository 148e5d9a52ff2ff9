package com.zalnelia.bluestack.mediation

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.mngads.config.AdapterInitConfig
import com.mngads.enumeration.BlueStackAdapterInitializationState.NOT_READY
import com.mngads.enumeration.BlueStackAdapterInitializationState.READY
import com.mngads.models.BlueStackAdapterStatus
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdMobAdapterInitializerTest {

    @Test
    fun reportsEachAdapterWithStatesOtherThanReadyAsNotReady() {
        MobileAds.registerAdapter("com.example.ReadyAdapter", AdapterStatus.State.READY, "Ready")
        MobileAds.registerAdapter("com.example.SlowAdapter", AdapterStatus.State.NOT_READY, "Timeout")
        val statuses = runBlocking {
            AdMobAdapterInitializer().initialize(RuntimeEnvironment.getApplication(), AdapterInitConfig()).toList()
        }
        assertEquals(
            listOf(
                BlueStackAdapterStatus(READY, "com.google.android.gms.ads.MobileAds", "Initialized."),
                BlueStackAdapterStatus(READY, "com.example.ReadyAdapter", "Ready"),
                BlueStackAdapterStatus(NOT_READY, "com.example.SlowAdapter", "Timeout")
            ),
            statuses
        )
    }
}
