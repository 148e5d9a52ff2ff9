/* Stand-in for the BlueStack ads SDK's native ad mediation settings (not served here). */
package com.mngads.mediation

import android.os.Bundle

class NativeAdMediationConfiguration(val serverParameters: Bundle, val mediationExtras: Bundle?)
