package com.selrelix.unity.freshchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreshchatWrapperTest {

    @Test
    public void newPlayerGetsARestoreIdThatIsKeptWhenTheyReturn() {
        FreshchatWrapper freshchat = new FreshchatWrapper(RuntimeEnvironment.getApplication());
        RegistrationData first = freshchat.registerUser("player-42", null);
        assertTrue(first.getHasRestoreIdChanged());
        assertNotNull(first.getRestoreId());
        RegistrationData again = freshchat.registerUser("player-42", first.getRestoreId());
        assertFalse(again.getHasRestoreIdChanged());
        assertEquals(first.getRestoreId(), again.getRestoreId());
    }
}
