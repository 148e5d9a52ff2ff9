/*
 * Carries a restore id and whether it changed; the package-private constructor lets only
 * same-package code create one.
 */
package com.selrelix.unity.freshchat;

public class RegistrationData {
    public boolean getHasRestoreIdChanged() {
        return _hasRestoreIdChanged;
    }

    public String getRestoreId() {
        return _restoreId;
    }

    private boolean _hasRestoreIdChanged;
    private String _restoreId;

    RegistrationData(boolean hasRestoreIdChanged, String restoreId) {
        _hasRestoreIdChanged = hasRestoreIdChanged;
        _restoreId = restoreId;
    }
}
