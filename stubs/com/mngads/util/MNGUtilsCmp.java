/* Stand-in for the BlueStack ads SDK's consent helper (not served here). */
package com.mngads.util;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class MNGUtilsCmp {

    /** The IAB TCF v2 consent string stored in the default shared preferences, or null. */
    public static String getConsentString(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null);
    }
}
