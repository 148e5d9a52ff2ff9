/* Stand-in for the Ogury ads SDK's OguryLog (not served here): writes the level it is set to to the log. */
package com.ogury.core;

import android.util.Log;

public class OguryLog {

    public enum Level { DEBUG }

    public static void enable(Level level) {
        Log.i("Ogury", "log level " + level);
    }
}
