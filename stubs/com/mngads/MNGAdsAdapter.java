/*
 * Stand-in for the BlueStack ads SDK's base of mediation adapters (not served here). It keeps what it is
 * built with, fails a pending ad when its timer runs out, and writes each result an adapter reports to the log.
 */
package com.mngads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.mngads.util.MNGFrame;
import com.mngads.util.MNGPreference;

import java.util.HashMap;

/**
 * The create, ready and show methods all return false here. scheduleTimer restarts one shared
 * timer, and releaseMemory or any reported result cancels it, so the timeout warning is logged
 * only when neither comes first.
 */
public abstract class MNGAdsAdapter {

    private static final String TAG = "MNGAdsAdapter";

    protected HashMap<String, String> mParameters;
    protected Context mContext;
    protected Handler mHandler;
    protected int mTimeOut;
    protected int mPreferredHeightDP;
    protected boolean mDebugMode;

    private final Runnable mTimer = () -> Log.w(TAG, getClass().getSimpleName() + " ad failed: no result in time");

    public MNGAdsAdapter(HashMap<String, String> parameters, Context context, Handler handler, int timeOut) {
        mParameters = parameters;
        mContext = context;
        mHandler = handler;
        mTimeOut = timeOut;
    }

    public boolean createBanner(MNGFrame frame, MNGPreference preference) {
        return false;
    }

    public boolean createInterstitial(MNGPreference preference, boolean needPrefetch) {
        return false;
    }

    public boolean isInterstitialReady() {
        return false;
    }

    public boolean displayInterstitial() {
        return false;
    }

    public boolean createThumbnail(MNGPreference preference, int width, int height, int gravity, int xMargin, int yMargin) {
        return false;
    }

    public boolean isThumbnailReady() {
        return false;
    }

    public boolean showThumbnail(Activity activity) {
        return false;
    }

    public void releaseMemory() {
        mHandler.removeCallbacks(mTimer);
    }

    protected void setDebugMode(boolean debug) {
        mDebugMode = debug;
    }

    protected void scheduleTimer(int timeOut) {
        mHandler.removeCallbacks(mTimer);
        mHandler.postDelayed(mTimer, timeOut);
    }

    private void report(String result) {
        mHandler.removeCallbacks(mTimer);
        Log.i(TAG, result);
    }

    protected void bannerDidLoad(View view, int heightDp) {
        report("bannerDidLoad " + heightDp + " dp");
    }

    protected void bannerDidFail(Exception e) {
        report("bannerDidFail " + e.getMessage());
    }

    protected void interstitialDidLoad() {
        report("interstitialDidLoad");
    }

    protected void interstitialDidFail(Exception e) {
        report("interstitialDidFail " + e.getMessage());
    }

    protected void interstitialDisappear() {
        report("interstitialDisappear");
    }

    protected void thumbnailDidLoad() {
        report("thumbnailDidLoad");
    }

    protected void thumbnailDidDisplayed() {
        report("thumbnailDidDisplayed");
    }

    protected void thumbnailDidClosed() {
        report("thumbnailDidClosed");
    }

    protected void thumbnailDidFail(Exception e) {
        report("thumbnailDidFail " + e.getMessage());
    }

    protected void onAdClicked() {
        report("onAdClicked");
    }
}
