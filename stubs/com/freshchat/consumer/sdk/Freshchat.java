/*
 * Stand-in for the Freshchat SDK (not served here): it keeps the restore id that a user brings, and makes a
 * new one for a user who brings none.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class Freshchat {

    private static Freshchat sInstance;

    private final FreshchatUser mUser = new FreshchatUser();

    public static synchronized Freshchat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Freshchat();
        }
        return sInstance;
    }

    public void identifyUser(String externalId, String restoreId) {
        mUser.mRestoreId = TextUtils.isEmpty(restoreId) ? UUID.randomUUID().toString() : restoreId;
    }

    public FreshchatUser getUser() {
        return mUser;
    }
}
