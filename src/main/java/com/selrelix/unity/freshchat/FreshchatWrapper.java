package com.selrelix.unity.freshchat;

import android.content.Context;

import com.freshchat.consumer.sdk.Freshchat;

import java.util.Objects;

public class FreshchatWrapper {

    private final Context _ctx;

    public FreshchatWrapper(Context context) {
        _ctx = context;
    }

    /**
     * Identifies the player with Freshchat; restoreId is the one saved earlier, or null for a new player.
     */
    public RegistrationData registerUser(String externalId, String restoreId) {
        Freshchat freshchat = Freshchat.getInstance(_ctx);
        freshchat.identifyUser(externalId, restoreId);
        String newRestoreId = freshchat.getUser().getRestoreId();
        return new RegistrationData(!Objects.equals(restoreId, newRestoreId), newRestoreId);
    }
}
