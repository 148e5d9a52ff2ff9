/* Stand-in for the Ogury ads SDK's OguryBannerAdSize (not served here). */
package com.ogury.ed;

public enum OguryBannerAdSize { SMALL_BANNER_320x50, MPU_300x250 }
