package com.zalnelia.bluestack.mediation.ogury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.mngads.util.MNGFrame;
import com.mngads.util.MNGPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MNGOguryAdapterTest {

    private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MNGPreference mPreference = new MNGPreference();

    private MNGOguryAdapter adapter(Context context, String adUnitId) throws Exception {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("presage_key", "OGY-1");
        parameters.put("adUnitId", adUnitId);
        return new MNGOguryAdapter(parameters, context, new Handler(Looper.getMainLooper()), 3000);
    }

    private void storeConsent(String externalVendors) {
        PreferenceManager.getDefaultSharedPreferences(mActivity).edit().putString("IABTCF_TCString", "TC1")
                .putString("IABTCF_Madvertise_ExternalVendors", externalVendors).commit();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startsOguryAndPassesConsentOnlyWhenAStringIsStored() throws Exception {
        adapter(mActivity, "unit");
        storeConsent("[{\"name\":\"AppLovin\"},{\"name\":\"Mopub\"},{\"name\":\"Other\"}]");
        adapter(mActivity, "unit");
        assertEquals(Arrays.asList("started with asset key OGY-1", "started with asset key OGY-1",
                "consent for OGY-1: TC1 non-IAB vendors [5, 12]"), logs("Ogury"));
    }

    @Test
    public void vendorsMapRepeatsAndSkipUnknownOnesWhileMalformedJsonGivesNone() throws Exception {
        for (String vendors : new String[] {
                "[{\"name\":\"Mopub\"},{\"name\":\"Unknown\"},{\"name\":\"Mopub\"},{\"name\":\"Google Mobile Ads\"}]",
                "not json", "[{\"id\":1}]"}) {
            storeConsent(vendors);
            adapter(mActivity, "unit");
        }
        assertEquals(Arrays.asList("consent for OGY-1: TC1 non-IAB vendors [12, 12, 3]",
                "consent for OGY-1: TC1 non-IAB vendors []", "consent for OGY-1: TC1 non-IAB vendors []"),
                logs("Ogury").stream().filter(log -> log.startsWith("consent")).collect(Collectors.toList()));
    }

    @Test(expected = IllegalStateException.class)
    public void presageKeyIsRequired() throws Exception {
        new MNGOguryAdapter(new HashMap<>(), mActivity, new Handler(Looper.getMainLooper()), 3000);
    }

    @Test
    public void bannerIsSmallBelow250HighAndNeedsAnActivity() throws Exception {
        MNGOguryAdapter adapter = adapter(mActivity, "unit");
        assertTrue(adapter.createBanner(new MNGFrame(320, 249), mPreference));
        assertTrue(adapter.createBanner(new MNGFrame(300, 250), mPreference));
        assertEquals(Arrays.asList("bannerDidLoad 50 dp", "bannerDidLoad 250 dp"), logs("MNGAdsAdapter"));
        assertFalse(adapter(mActivity.getApplication(), "unit").createBanner(new MNGFrame(320, 100), mPreference));
    }

    @Test
    public void interstitialLoadsShowsAndReportsItsClose() throws Exception {
        MNGOguryAdapter adapter = adapter(mActivity, "unit");
        assertTrue(adapter.createInterstitial(mPreference, false));
        assertTrue(adapter.isInterstitialReady());
        assertTrue(adapter.displayInterstitial());
        assertEquals(Arrays.asList("interstitialDidLoad", "interstitialDisappear"), logs("MNGAdsAdapter"));
    }

    @Test
    public void thumbnailShowsOnTheGivenActivityAtTheCornerOfItsGravityCodeWithItsMargins() throws Exception {
        MNGOguryAdapter adapter = adapter(mActivity.getApplication(), "unit");
        assertTrue(adapter.createThumbnail(mPreference, 180, 120, 1, 10, 20));
        assertTrue(adapter.isThumbnailReady());
        assertTrue(adapter.showThumbnail(mActivity));
        for (int gravity : new int[] {3, 4, 7}) {
            adapter.createThumbnail(mPreference, 0, 0, gravity, 5, 8);
            adapter.showThumbnail(mActivity);
        }
        assertEquals(Arrays.asList("thumbnail at most 180x120", "thumbnail shown TOP_LEFT x margin 10 y margin 20",
                "thumbnail shown BOTTOM_LEFT x margin 5 y margin 8", "thumbnail shown TOP_RIGHT x margin 5 y margin 8",
                "thumbnail shown BOTTOM_RIGHT x margin 5 y margin 8"), logs("Ogury").subList(1, 6));
    }

    @Test
    public void withoutAdUnitIdNoAdIsCreated() throws Exception {
        MNGOguryAdapter adapter = adapter(mActivity, null);
        assertFalse(adapter.createBanner(new MNGFrame(320, 100), mPreference));
        assertFalse(adapter.createInterstitial(mPreference, false));
        assertFalse(adapter.createThumbnail(mPreference, 0, 0, 1, 0, 0));
    }

    @Test
    public void releaseDropsTheAdsAndDebugModeTurnsOnOguryDebugLog() throws Exception {
        MNGOguryAdapter adapter = adapter(mActivity, "unit");
        adapter.createInterstitial(mPreference, false);
        adapter.createThumbnail(mPreference, 0, 0, 1, 0, 0);
        adapter.releaseMemory();
        assertFalse(adapter.isInterstitialReady());
        assertFalse(adapter.isThumbnailReady());
        adapter.setDebugMode(true);
        assertTrue(logs("Ogury").contains("log level DEBUG"));
    }
}
