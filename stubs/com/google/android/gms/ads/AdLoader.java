/* Stand-in for Google Mobile Ads' AdLoader (not served here): loadAd writes the request it would send to the log. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class AdLoader {

    private final String mAdUnitId;

    private AdLoader(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdManagerAdRequest request) {
        Log.i("Ads", "Ad Manager request for " + mAdUnitId + ": contentUrl=" + request.getContentUrl()
                + " keywords=" + request.getKeywords() + " customTargeting=" + request.getCustomTargeting());
    }

    public static class Builder {

        private final String mAdUnitId;

        public Builder(Context context, String adUnitId) {
            mAdUnitId = adUnitId;
        }

        public AdLoader build() {
            return new AdLoader(mAdUnitId);
        }
    }
}
