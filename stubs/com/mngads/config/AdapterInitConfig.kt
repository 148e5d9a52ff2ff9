/* Stand-in for the BlueStack ads SDK's adapter initialisation settings (not served here). */
package com.mngads.config

class AdapterInitConfig
