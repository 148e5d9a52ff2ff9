/* Stand-in for the BlueStack ads SDK's adapter states (not served here). */
package com.mngads.enumeration

enum class BlueStackAdapterInitializationState { READY, NOT_READY }
