/* Stand-in for the Ogury ads SDK's OguryBannerAdListener (not served here). */
package com.ogury.ed;

public interface OguryBannerAdListener extends OguryAdListener {
}
