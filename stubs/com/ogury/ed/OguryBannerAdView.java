/* Stand-in for the Ogury ads SDK's banner view (not served here): loads as its other ads do, and shows nothing. */
package com.ogury.ed;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class OguryBannerAdView extends FrameLayout {

    private final OguryAd mAd = new OguryAd();
    private String mAdUnit;
    private OguryBannerAdSize mAdSize;

    public OguryBannerAdView(Context context) {
        super(context);
    }

    public void setAdUnit(String adUnit) {
        mAdUnit = adUnit;
    }

    public void setAdSize(OguryBannerAdSize adSize) {
        mAdSize = adSize;
    }

    public void setListener(OguryBannerAdListener listener) {
        mAd.mListener = listener;
    }

    public void loadAd() {
        Log.i("Ogury", "banner " + mAdUnit + " " + mAdSize);
        mAd.load();
    }

    public void destroy() {
        removeAllViews();
    }
}
