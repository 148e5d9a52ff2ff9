/* Stand-in for the Ogury ads SDK's OguryThumbnailGravity (not served here). */
package com.ogury.ed;

public enum OguryThumbnailGravity { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
