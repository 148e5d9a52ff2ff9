/* Stand-in for the BlueStack ads SDK's adapter status (not served here). */
package com.mngads.models

import com.mngads.enumeration.BlueStackAdapterInitializationState

data class BlueStackAdapterStatus(
    val initializationState: BlueStackAdapterInitializationState,
    val name: String,
    val description: String?
)
