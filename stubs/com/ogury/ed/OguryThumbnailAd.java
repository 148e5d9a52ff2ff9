/* Stand-in for the Ogury ads SDK's OguryThumbnailAd (not served here): show writes where it shows to the log. */
package com.ogury.ed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class OguryThumbnailAd extends OguryAd {

    public OguryThumbnailAd(Context context, String adUnitId) {
    }

    public void setListener(OguryThumbnailAdListener listener) {
        mListener = listener;
    }

    public void load(int maxWidth, int maxHeight) {
        Log.i("Ogury", "thumbnail at most " + maxWidth + "x" + maxHeight);
        load();
    }

    public void show(Activity activity, OguryThumbnailGravity gravity, int xMargin, int yMargin) {
        Log.i("Ogury", "thumbnail shown " + gravity + " x margin " + xMargin + " y margin " + yMargin);
        display();
    }
}
