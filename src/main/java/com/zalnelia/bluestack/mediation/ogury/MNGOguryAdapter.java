/*
 * Connects the Ogury SDK to the MNGAds mediation layer as an adapter for banner, interstitial and
 * thumbnail ads. Construction starts the SDK with the presage key and, when a consent string
 * exists, forwards TCF v2 consent together with non-IAB vendor ids read from shared preferences.
 * Each create method builds the Ogury ad object for the configured ad unit, arms the base class
 * timer and starts the load. Ogury listener callbacks are translated into the base class's load,
 * fail, click and close notifications. Thumbnail placement given at creation is applied later when
 * showing, and releaseMemory drops the ad objects.
 */
package com.zalnelia.bluestack.mediation.ogury;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.preference.PreferenceManager;

import com.mngads.MNGAdsAdapter;
import com.mngads.util.MNGFrame;
import com.mngads.util.MNGPreference;
import com.mngads.util.MNGUtilsCmp;
import com.ogury.cm.OguryChoiceManagerExternal;
import com.ogury.core.OguryError;
import com.ogury.core.OguryLog;
import com.ogury.ed.OguryBannerAdListener;
import com.ogury.ed.OguryBannerAdSize;
import com.ogury.ed.OguryBannerAdView;
import com.ogury.ed.OguryInterstitialAd;
import com.ogury.ed.OguryInterstitialAdListener;
import com.ogury.ed.OguryThumbnailAd;
import com.ogury.ed.OguryThumbnailAdListener;
import com.ogury.ed.OguryThumbnailGravity;
import com.ogury.sdk.Ogury;
import com.ogury.sdk.OguryConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MNGOguryAdapter extends MNGAdsAdapter
{
    /**
     * Vendor display names searched for in the stored external-vendor JSON; each one pairs with
     * the same-named constant in GdprVendorsValue.
     */
    private static class GdprVendors {
        private static final String dfp = "Google Mobile Ads";
        private static final String amazonPublisherService =
                "Amazon Publisher Services";
        private static final String appLovin = "AppLovin";
        private static final String facebookAudience = "Facebook Audience Network";
        private static final String Mopub = "Mopub";
    }

    private static class GdprVendorsValue {
        private static final int dfp = 3;
        private static final int amazonPublisherService = 4;
        private static final int appLovin = 5;
        private static final int facebookAudience = 9;
        private static final int Mopub = 12;
    }

    /**
     * Banner heights: frames shorter than 250 get the 320x50 banner, taller ones the 300x250 one,
     * as chosen in initBannerSize.
     */
    private static final int AD_MAX_HEIGHT_250 = 250;
    private static final int AD_MAX_HEIGHT_50 = 50;

    /**
     * Key of the vendor name inside each object of the external-vendor JSON array.
     */
    private static final String NAME = "name";

    /**
     * Mediation parameter keys for the Ogury key and the ad unit id.
     */
    private static final String MNGOguryKey = "presage_key";
    private static final String MAdvertiseAdUnitId = "adUnitId";
    /**
     * Default shared-preferences key holding the external-vendor JSON array.
     */
    private static final String IABTCF_ExternalVendors = "IABTCF_Madvertise_ExternalVendors";

    /**
     * Null or empty disables every ad format, since each create method checks it first and returns
     * false.
     */
    private final String mAdUnitId;
    private OguryBannerAdView mOguryBannerAdView;
    private OguryInterstitialAd mOguryInterstitialAd;
    private OguryThumbnailAd mThumbnailAd;

    /**
     * Thumbnail placement captured by createThumbnail and read only when showThumbnailOn runs.
     */
    private int mXMargin;
    private int mYMargin;
    private int mGravity;


    public MNGOguryAdapter(HashMap<String, String> mediationHashMap, Context context,
                           Handler handler, int maxWaterFallLoadingTime) throws Exception {
        super(mediationHashMap, context, handler, maxWaterFallLoadingTime);

        // A missing presage key aborts construction with IllegalStateException; a missing ad unit
        // id does not, it only makes later create calls return false.
        String key = this.mParameters.get(MNGOguryKey);
        mAdUnitId = this.mParameters.get(MAdvertiseAdUnitId);
        if (key == null) {
            throw new IllegalStateException("Calling ogury with key: " + key +"is not acceptable");
        }
        // SDK start and consent happen once per adapter instance, before any ad can be created.
        initOguryChoiceManager(key);
    }

    private void initOguryChoiceManager(String key) {
        // Ogury.start runs before consent is passed, and consent is skipped entirely when
        // MNGUtilsCmp returns no consent string.
        Ogury.start(new OguryConfiguration.Builder(mContext, key).build());

        String tcString = MNGUtilsCmp.getConsentString(mContext);

        if (tcString != null) {
            OguryChoiceManagerExternal.TcfV2.setConsent(
                    mContext, key, tcString, getNonIabVendorsAccepted()
            );
        }
    }

    /**
     * Each array element must be an object with a name; a name equal to one of the GdprVendors
     * strings adds the paired GdprVendorsValue, so [{name:AppLovin},{name:Other}] gives [5]. An
     * absent preference or any JSONException (bad JSON, a non-object element, a missing name)
     * yields an empty array, discarding matches already collected. Repeated names give repeated
     * ids.
     */
    private Integer[] getNonIabVendorsAccepted() {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            String allThirdPartiesIds = preferences.getString(IABTCF_ExternalVendors, null);
            if (allThirdPartiesIds == null) {
                return new Integer[0];
            }
            List<Integer> ids = new ArrayList<>();
            JSONArray allThirdParties = new JSONArray(allThirdPartiesIds);
            for(int i = 0; i < allThirdParties.length(); i++) {
                JSONObject o = allThirdParties.getJSONObject(i);
                if (o.getString(NAME).equals(GdprVendors.dfp)) {
                    ids.add(GdprVendorsValue.dfp);
                }
                if (o.getString(NAME).equals(
                        GdprVendors.amazonPublisherService)) {
                    ids.add(GdprVendorsValue.amazonPublisherService);
                }
                if (o.getString(NAME).equals(GdprVendors.appLovin)) {
                    ids.add(GdprVendorsValue.appLovin);
                }
                if (o.getString(NAME).equals(GdprVendors.facebookAudience)) {
                    ids.add(GdprVendorsValue.facebookAudience);
                }
                if (o.getString(NAME).equals(GdprVendors.Mopub)) {
                    ids.add(GdprVendorsValue.Mopub);
                }
            }
            return ids.toArray(new Integer[ids.size()]);
        } catch (JSONException e) {
            return new Integer[0];
        }
    }

    @Override
    public boolean createThumbnail(MNGPreference preference, int width, int height, int gravity, int xMargin, int yMargin)
    {
        // Placement is stored before the ad-unit check, so it is overwritten even when creation
        // then returns false.
        mXMargin = xMargin;
        mYMargin = yMargin;
        mGravity = gravity;
        if (mAdUnitId != null && !mAdUnitId.isEmpty()) {
            mThumbnailAd = new OguryThumbnailAd(mContext, mAdUnitId);

            mThumbnailAd.setListener(new OguryThumbnailAdListener() {
                @Override
                public void onAdLoaded() {
                    thumbnailDidLoad();
                }

                @Override
                public void onAdDisplayed() {
                    thumbnailDidDisplayed();
                }

                @Override
                public void onAdClicked() {
                    MNGOguryAdapter.this.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    thumbnailDidClosed();
                }

                @Override
                public void onAdError(OguryError oguryError) {
                    thumbnailDidFail(new Exception("Ogury Ad - " +
                            oguryError.getMessage()));
                }
            });

            // The timer is armed before loading so it covers the whole load.
            scheduleTimer(mTimeOut);
            // An explicit size is used only when both dimensions are non-zero; for example 180x0
            // falls back to the SDK's default load.
            if (width != 0 && height != 0) {
                mThumbnailAd.load(width, height);
            } else {
                mThumbnailAd.load();
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean showThumbnail(Activity activity)
    {
        // Returns true whenever a thumbnail object exists, even if it has not finished loading;
        // isThumbnailReady reports the loaded state.
        if (mThumbnailAd != null ) {
            showThumbnailOn(activity);
            return true;
        }
        return false;
    }

    /**
     * Maps the gravity stored by createThumbnail to an Ogury corner and shows with the stored
     * margins; does nothing until createThumbnail has built an ad.
     */
    public void showThumbnailOn(Activity activity) {

        if (mThumbnailAd != null) {
            // Gravity codes: 1 top-left, 3 bottom-left, 4 top-right, anything else bottom-right
            switch (mGravity) {
                case 1:
                    mThumbnailAd.show(activity,
                            OguryThumbnailGravity.TOP_LEFT, mXMargin, mYMargin);
                    break;
                case 3:
                    mThumbnailAd.show(activity,
                            OguryThumbnailGravity.BOTTOM_LEFT, mXMargin, mYMargin);
                    break;
                case 4:
                    mThumbnailAd.show(activity,
                            OguryThumbnailGravity.TOP_RIGHT, mXMargin, mYMargin);
                    break;
                default:
                    mThumbnailAd.show(activity,
                            OguryThumbnailGravity.BOTTOM_RIGHT, mXMargin, mYMargin);
                    break;
            }
        }
    }

    @Override
    public boolean isThumbnailReady() {
        if (mThumbnailAd != null) {
            return mThumbnailAd.isLoaded();
        }
        return false;
    }

    @Override
    public boolean createBanner(MNGFrame mngFrame, MNGPreference pref) {
        if (mAdUnitId != null && !mAdUnitId.isEmpty()) {
            // Banners need an Activity context; otherwise false is returned before any view is
            // made.
            if (!(mContext instanceof Activity)) {
                return false;
            }
            mOguryBannerAdView = new OguryBannerAdView(mContext);
            mOguryBannerAdView.setAdUnit(mAdUnitId);
            // Size is set before the listener and load, because onAdLoaded reports the
            // mPreferredHeightDP chosen here.
            initBannerSize(mngFrame);
            mOguryBannerAdView.setListener(initOguryBannerCallback());
            scheduleTimer(mTimeOut);
            mOguryBannerAdView.loadAd();
            return true;
        }
        return false;
    }

    private void initBannerSize(MNGFrame mngFrame) {
        // Frames below 250 get the 320x50 banner and report 50; anything from 250 up gets the
        // 300x250 MPU and reports 250, so heights 100, 250 and 600 give 50, 250 and 250.
        if (mngFrame.getHeight() < AD_MAX_HEIGHT_250) {
            mPreferredHeightDP = AD_MAX_HEIGHT_50;
            mOguryBannerAdView.setAdSize(
                    OguryBannerAdSize.SMALL_BANNER_320x50);
        } else {
            mPreferredHeightDP = AD_MAX_HEIGHT_250;
            mOguryBannerAdView.setAdSize(OguryBannerAdSize.MPU_300x250);
        }
    }

    private OguryBannerAdListener initOguryBannerCallback() {
        return new OguryBannerAdListener() {
            @Override
            public void onAdLoaded() {
                // Hands the view and the height picked in initBannerSize to the base class.
                bannerDidLoad(mOguryBannerAdView, mPreferredHeightDP);
            }

            // Displayed and closed events are ignored for banners; only load, error and click
            // reach the base class.
            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdError(OguryError oguryError) {
                // Errors reach the base class as a new exception carrying only the Ogury message
                // prefixed with "Ogury Ad - ".
                bannerDidFail(new Exception("Ogury Ad - " +
                        oguryError.getMessage()));
            }

            @Override
            public void onAdClicked() {
                MNGOguryAdapter.this.onAdClicked();
            }
        };
    }

    @Override
    public boolean createInterstitial(MNGPreference pref, boolean needPrefetch) {
        if (mAdUnitId != null && !mAdUnitId.isEmpty()) {
            if (!(mContext instanceof Activity)) {
                return false;
            }
            // Here the timer is armed before the ad object is built, and the listener is attached
            // before the load starts.
            scheduleTimer(mTimeOut);
            mOguryInterstitialAd = new OguryInterstitialAd(mContext, mAdUnitId);
            mOguryInterstitialAd.setListener(getInterstitialCallback());
            mOguryInterstitialAd.load();
            return true;
        }
        return false;
    }

    private OguryInterstitialAdListener getInterstitialCallback() {
        return new OguryInterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                interstitialDidLoad();
            }

            @Override
            public void onAdDisplayed() {
            }

            // Closing is reported as interstitialDisappear; the display event itself is ignored.
            @Override
            public void onAdClosed() {
                interstitialDisappear();
            }

            @Override
            public void onAdError(OguryError oguryError) {
                // Unlike the banner and thumbnail paths, the Ogury error is passed as the
                // exception cause rather than as a prefixed message.
                interstitialDidFail(new Exception(oguryError));
            }

            @Override
            public void onAdClicked() {
                MNGOguryAdapter.this.onAdClicked();
            }
        };
    }

    @Override
    public boolean isInterstitialReady() {
        // Ready means an ad object exists and Ogury reports it loaded; displayInterstitial relies
        // on this check before calling show.
        return mOguryInterstitialAd != null && mOguryInterstitialAd.isLoaded();
    }

    @Override
    public boolean displayInterstitial() {
        if (isInterstitialReady()) {
            mOguryInterstitialAd.show();
            return true;
        }
        return false;
    }

    @Override
    public void releaseMemory() {
        // Interstitial and thumbnail are only dereferenced while the banner view is destroyed; the
        // base class cleanup runs last.
        if (mOguryInterstitialAd != null) {
            mOguryInterstitialAd = null;
        }
        if (mOguryBannerAdView != null) {
            mOguryBannerAdView.destroy();
        }
        if (mThumbnailAd != null) {
            mThumbnailAd = null;
        }
        super.releaseMemory();
    }

    @Override
    protected void setDebugMode(boolean debug) {
        super.setDebugMode(debug);
        // Debug logging is switched on only when debug is true; passing false leaves Ogury's log
        // level unchanged.
        if (debug) {
            OguryLog.enable(OguryLog.Level.DEBUG);
        }
    }
}
