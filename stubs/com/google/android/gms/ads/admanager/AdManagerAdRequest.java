/* Stand-in for Google Mobile Ads' AdManagerAdRequest (not served here): what a request would send. */
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AbstractAdRequestBuilder;

import java.util.Set;

public class AdManagerAdRequest {

    private final String mContentUrl;
    private final Set<String> mKeywords;
    private final Bundle mCustomTargeting;

    private AdManagerAdRequest(String contentUrl, Set<String> keywords, Bundle customTargeting) {
        mContentUrl = contentUrl;
        mKeywords = keywords;
        mCustomTargeting = customTargeting;
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public Set<String> getKeywords() {
        return mKeywords;
    }

    public Bundle getCustomTargeting() {
        return mCustomTargeting;
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {

        private final Bundle mCustomTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            mCustomTargeting.putString(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(mContentUrl, mKeywords, mCustomTargeting);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
