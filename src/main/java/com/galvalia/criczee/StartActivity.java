/*
 * Splash screen that applies the stored day/night mode, starts one of two ad SDKs, and hands off
 * to MainActivity from a background thread once expired store entries are removed.
 */
package com.galvalia.criczee;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import app.cricket.core.BaseActivity;
import app.ads.AudienceInitListener;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AudienceNetworkAds;

public class StartActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = getSharedPreferences("dayNightPref", Context.MODE_PRIVATE);
        // Applied before super.onCreate so this activity is created in the stored mode; with no
        // saved "nightMode", the system setting is followed.
        AppCompatDelegate.setDefaultNightMode(sharedPreferences.getInt("nightMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        final KeyValueStore store = new KeyValueStore(this);
        Boolean ads = DataRepository.isNotFacebookAdProvider(store);
        // A null flag counts as false, so it falls through to the Audience Network branch.
        if (ads != null && ads) {
            MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        } else {
            try {
                if (!AudienceNetworkAds.isInitialized(this)) {
                    // Skipped when the SDK reports itself already initialized; any exception
                    // thrown here is dropped and startup goes on.
                    AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
                }
            } catch(Exception e) {
            }
        }

        // Clean up the store, then open the main screen after a short splash delay
        Thread t = new Thread() {
            public void run() {
                try {
                    super.run();
                    store.deleteExpired();
                    // The sleep follows the cleanup, so the splash lasts the cleanup time plus
                    // about 300 ms; if deleteExpired throws, the sleep is skipped.
                    Thread.sleep(300);
                } catch (Exception e) {
                    Log.e("SPLASH", "" + e.getLocalizedMessage());
                } finally {
                    // This sits in finally, so MainActivity opens and this screen finishes even
                    // when the cleanup or the sleep fails.
                    Intent intent = new Intent(StartActivity.this,MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(-1,R.anim.activity_exit_alpha);
                    finish();
                }
            }
        };

        t.start();
    }

}
