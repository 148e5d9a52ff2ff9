/* The Ogury stand-in's own: the callbacks that its banner, interstitial and thumbnail listeners share. */
package com.ogury.ed;

import com.ogury.core.OguryError;

interface OguryAdListener {
    void onAdLoaded();

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();

    void onAdError(OguryError oguryError);
}
