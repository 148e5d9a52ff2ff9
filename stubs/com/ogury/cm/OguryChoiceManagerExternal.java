/* Stand-in for the Ogury ads SDK's consent entry (not served here): writes the consent it gets to the log. */
package com.ogury.cm;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class OguryChoiceManagerExternal {

    public static class TcfV2 {

        public static void setConsent(Context context, String assetKey, String tcString, Integer[] nonIabVendorsAccepted) {
            Log.i("Ogury", "consent for " + assetKey + ": " + tcString
                    + " non-IAB vendors " + Arrays.toString(nonIabVendorsAccepted));
        }
    }
}
