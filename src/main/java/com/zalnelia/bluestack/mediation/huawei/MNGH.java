/*
 * Gives access to the Huawei advertising identifier and limit-ad-tracking flag by delegating to
 * MNGHuawei, and checks whether the HMS identifier client class can be found on the classpath.
 */
package com.zalnelia.bluestack.mediation.huawei;

import android.content.Context;

/**
 * Huawei advertising identifier access, available when the HMS identifier library is present.
 */
public class MNGH {

    public static final String MNG_ADVERTISINGOAID = "com.huawei.hms.ads.identifier" +
            ".AdvertisingIdClient";

    public String getAdvertisingOAIDId(Context context)
    {
        // Each call builds a new MNGHuawei, so every query asks the identifier service again
        // rather than reusing an earlier answer.
        return new MNGHuawei().getAdvertisingOAIDId(context);
    }

    public boolean getLimitAdTrackingEnabled(Context context)
    {
        return new MNGHuawei().getLimitAdTrackingEnabled(context);
    }

    public String getId(Context context)
    {
        return new MNGHuawei().getId(context);
    }

    public Boolean isHmsAvailable()
    {
        // Availability depends only on whether the class named in MNG_ADVERTISINGOAID loads by
        // name; the identifier service itself is not queried.
        if (isClass(MNG_ADVERTISINGOAID))
        {
            return true;
        }
        return false;
    }

    public static boolean isClass(String className)
    {
        try
        {
            Class.forName(className);
            return true;
        }
        catch (ClassNotFoundException ignored)
        {
            return false;
        }
    }
}
