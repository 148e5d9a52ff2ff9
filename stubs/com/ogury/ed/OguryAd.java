/*
 * The Ogury stand-in's own: what its ad formats share. An ad loads once Ogury was started with an asset key
 * and fails otherwise; showing it uses it up.
 */
package com.ogury.ed;

import com.ogury.core.OguryError;
import com.ogury.sdk.Ogury;

class OguryAd {

    OguryAdListener mListener;
    private boolean mLoaded;

    public void load() {
        if (Ogury.getAssetKey() == null) {
            mListener.onAdError(new OguryError("Ogury was not started with an asset key"));
            return;
        }
        mLoaded = true;
        mListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    void display() {
        mLoaded = false;
        mListener.onAdDisplayed();
    }
}
