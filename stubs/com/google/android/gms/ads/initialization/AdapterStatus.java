/* Stand-in for Google Mobile Ads' AdapterStatus (not served here): one adapter's state and description. */
package com.google.android.gms.ads.initialization;

public class AdapterStatus {

    public enum State { NOT_READY, READY }

    private final State mState;
    private final String mDescription;

    public AdapterStatus(State state, String description) {
        mState = state;
        mDescription = description;
    }

    public State getInitializationState() {
        return mState;
    }

    public String getDescription() {
        return mDescription;
    }
}
