/*
 * Seeds the night-mode preference and two KeyValueStore rows, builds StartActivity under
 * Robolectric and follows it through to MainActivity. Night mode and the ad SDK are checked right
 * after setup. The hand-off to MainActivity happens on the activity's own threads, so the test
 * waits for finishing, joins those threads and drains the main looper before reading the started
 * activities.
 */
package com.galvalia.criczee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.KeyValueStore;
import app.testing.Await;
import com.google.android.gms.ads.MobileAds;

/** Start applies the saved night mode, starts the picked ad SDK, drops expired rows, opens MainActivity once. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void resetNightMode() {
        // The default night mode is process-wide static state, so it is reset after each test, or
        // later tests would run in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void startPreparesTheAppAndOpensTheMainScreenOnce() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the value before the activity reads it. 2 equals
        // AppCompatDelegate.MODE_NIGHT_YES.
        app.getSharedPreferences("dayNightPref", Context.MODE_PRIVATE).edit().putInt("nightMode", 2).commit();
        KeyValueStore store = new KeyValueStore(app);
        // The INIT_KEY row, kept for 60_000, must survive; OLD_ROW, given -1, is the expired row
        // the start screen must drop.
        store.put("INIT_KEY", "{\"ap\":\"admob\"}", 60_000);
        store.put("OLD_ROW", "x", -1);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // appId records the argument of MobileAds.initialize. The ap value admob in INIT_KEY is
        // what picks this SDK.
        assertEquals("YOUR_ADMOB_APP_ID", MobileAds.appId);

        Await.until(start::isFinishing);
        // The final state: every splash thread (one per StartActivity instance) has ended.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The threads are StartActivity's inner classes, whose names contain a $. Joining them
            // ensures that any second start of MainActivity is already recorded before the check
            // below.
            if (thread.getClass().getName().startsWith(StartActivity.class.getName() + "$")) {
                thread.join();
            }
        }
        // Work posted from those threads runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull("the main screen is started once", shadowOf(app).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The night mode chosen before MainActivity was created shows in its configuration's
        // uiMode, masked to the night bits.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertNull(new KeyValueStore(app).getValue("OLD_ROW"));
        assertEquals("{\"ap\":\"admob\"}", new KeyValueStore(app).getValue("INIT_KEY"));
    }
}
