/*
 * Initializes the Google Mobile Ads SDK and reports each mediation adapter's readiness as a flow
 * of BlueStack status objects. The flow body suspends in suspendCoroutine until the SDK's
 * completion listener runs. The listener turns every entry of the adapter status map into a
 * BlueStackAdapterStatus and then resumes with the finished list. Collectors receive nothing until
 * that resume happens.
 */
package com.zalnelia.bluestack.mediation

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.mngads.config.AdapterInitConfig
import com.mngads.enumeration.BlueStackAdapterInitializationState
import com.mngads.initialization.AdapterInitializer
import com.mngads.models.BlueStackAdapterStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class AdMobAdapterInitializer: AdapterInitializer {

    override fun initialize(
        context: Context,
        adapterInitConfig: AdapterInitConfig
    ): Flow<BlueStackAdapterStatus> = flow {
        val adapterStatuses = suspendCoroutine { continuation ->
            val statuses: MutableList<BlueStackAdapterStatus> = arrayListOf()
            MobileAds.initialize(
                context,
                OnInitializationCompleteListener { initializationStatus ->
                    val adapterStatusMap: Map<String, AdapterStatus?> =
                        initializationStatus.adapterStatusMap
                    for (adapterClass in adapterStatusMap.keys) {
                        val status = adapterStatusMap[adapterClass]!!
                        val description = status.description

                        var state: BlueStackAdapterInitializationState =
                            BlueStackAdapterInitializationState.NOT_READY

                        // Only the SDK's READY state maps to READY. Any other state reported for
                        // an adapter keeps the NOT_READY default.
                        if (status.initializationState == AdapterStatus.State.READY) {
                            state = BlueStackAdapterInitializationState.READY
                        }

                        statuses.add(
                            BlueStackAdapterStatus(
                                initializationState = state,
                                name = adapterClass,
                                description
                            )
                        )
                    }
                    continuation.resume(statuses)
                })
        }
        // Statuses are emitted here rather than inside the listener because emit is a suspend call
        // and the listener is not a coroutine. Each adapter yields one emission, in the map's key
        // order.
        emitAll(adapterStatuses.asFlow())
    }
}
