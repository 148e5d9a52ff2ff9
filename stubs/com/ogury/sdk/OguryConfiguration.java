/* Stand-in for the Ogury ads SDK's OguryConfiguration (not served here). */
package com.ogury.sdk;

import android.content.Context;

/**
 * Keeps only the asset key, which Ogury.start reads; the Builder ignores its context.
 */
public class OguryConfiguration {

    final String mAssetKey;

    private OguryConfiguration(String assetKey) {
        mAssetKey = assetKey;
    }

    public static class Builder {

        private final String mAssetKey;

        public Builder(Context context, String assetKey) {
            mAssetKey = assetKey;
        }

        public OguryConfiguration build() {
            return new OguryConfiguration(mAssetKey);
        }
    }
}
