/* Stand-in for the Ogury ads SDK's OguryThumbnailAdListener (not served here). */
package com.ogury.ed;

public interface OguryThumbnailAdListener extends OguryAdListener {
}
