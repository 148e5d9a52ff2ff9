/* Stand-in for the Ogury ads SDK's OguryInterstitialAdListener (not served here). */
package com.ogury.ed;

public interface OguryInterstitialAdListener extends OguryAdListener {
}
