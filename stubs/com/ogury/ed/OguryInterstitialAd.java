/* Stand-in for the Ogury ads SDK's OguryInterstitialAd (not served here): once shown, the user closes it. */
package com.ogury.ed;

import android.content.Context;

public class OguryInterstitialAd extends OguryAd {

    public OguryInterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(OguryInterstitialAdListener listener) {
        mListener = listener;
    }

    public void show() {
        display();
        mListener.onAdClosed();
    }
}
