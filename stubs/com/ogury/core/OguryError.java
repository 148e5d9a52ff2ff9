/* Stand-in for the Ogury ads SDK's OguryError (not served here). */
package com.ogury.core;

public class OguryError extends Throwable {

    public OguryError(String message) {
        super(message);
    }
}
