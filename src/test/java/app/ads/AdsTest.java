/*
 * Works against a real KeyValueStore over the Robolectric application. It checks that the ap key
 * of the stored INIT_KEY JSON decides DataRepository.isNotFacebookAdProvider. It also checks that
 * AdHelper.canShowInterstitial compares the stored LAST_INTERSTITIAL_AD time with
 * INTERSTITIAL_INTERVAL_MS.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import b.w.AdHelper;

/** The stored init picks the ad provider; the interstitial gate. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storedInitPicksTheAdProvider() {
        KeyValueStore store = new KeyValueStore(app);
        // With no init stored the answer is null rather than false. "fb" gives FALSE, and another
        // provider such as "admob" gives TRUE.
        assertNull(DataRepository.isNotFacebookAdProvider(store));
        store.put("INIT_KEY", "{\"ap\":\"fb\"}", 60_000);
        assertEquals(Boolean.FALSE, DataRepository.isNotFacebookAdProvider(store));
        store.put("INIT_KEY", "{\"ap\":\"admob\"}", 60_000);
        assertEquals(Boolean.TRUE, DataRepository.isNotFacebookAdProvider(store));
    }

    @Test
    public void interstitialWaitsForTheIntervalSinceTheLastOne() {
        KeyValueStore store = new KeyValueStore(app);
        // With no stored last show, the gate is open.
        assertTrue(AdHelper.canShowInterstitial(store));
        long now = System.currentTimeMillis();
        store.put("LAST_INTERSTITIAL_AD", String.valueOf(now), 4000000000L);
        assertFalse(AdHelper.canShowInterstitial(store));
        // The Context overload sees the value just put through the store, so both overloads read
        // the same stored key.
        assertFalse(AdHelper.canShowInterstitial(app));
        // A stamp one whole interval in the past opens the gate again.
        store.put("LAST_INTERSTITIAL_AD", String.valueOf(now - AdHelper.INTERSTITIAL_INTERVAL_MS), 4000000000L);
        assertTrue(AdHelper.canShowInterstitial(store));
    }
}
