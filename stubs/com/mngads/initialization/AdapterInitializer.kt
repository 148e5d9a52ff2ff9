/* Stand-in for the BlueStack ads SDK's adapter initialiser interface (not served here). */
package com.mngads.initialization

import android.content.Context
import com.mngads.config.AdapterInitConfig
import com.mngads.models.BlueStackAdapterStatus
import kotlinx.coroutines.flow.Flow

interface AdapterInitializer {
    fun initialize(context: Context, adapterInitConfig: AdapterInitConfig): Flow<BlueStackAdapterStatus>
}
