/* Stand-in for the Freshchat SDK's user (not served here). */
package com.freshchat.consumer.sdk;

public class FreshchatUser {

    String mRestoreId;

    public String getRestoreId() {
        return mRestoreId;
    }
}
