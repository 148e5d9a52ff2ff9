/* Stand-in for the BlueStack ads SDK's ad frame (not served here). */
package com.mngads.util;

public class MNGFrame {

    private final int mWidth;
    private final int mHeight;

    public MNGFrame(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }
}
