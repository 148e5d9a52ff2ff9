/* Stand-in for Google Mobile Ads' AbstractAdRequestBuilder (not served here): keeps keywords and the content URL. */
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {

    protected final Set<String> mKeywords = new LinkedHashSet<>();
    protected String mContentUrl;

    public T addKeyword(String keyword) {
        mKeywords.add(keyword);
        return self();
    }

    public T setContentUrl(String contentUrl) {
        mContentUrl = contentUrl;
        return self();
    }

    protected abstract T self();
}
