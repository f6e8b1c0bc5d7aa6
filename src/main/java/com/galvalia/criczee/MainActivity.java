/*
 * Hosts the bottom-navigation tabs in one fragment container, with a bottom banner ad and a
 * day/night options menu. onCreate adds the home fragment on a fresh start; on restore it rebuilds
 * the tab whose id was saved under SELECTED_ITEM_ID. Each tab choice goes through navListener,
 * which records selectedItemId, and then selectTab, which sets the toolbar title and swaps the
 * container through showFragment. The options menu checks the current night mode, stores a new
 * choice in the "dayNightPref" preferences and applies it.
 */
package com.galvalia.criczee;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import b.w.AdHelper;

import app.cricket.ui.FixturesHomeFragment;
import app.cricket.ui.HomeFragment;
import app.cricket.ui.MoreFragment;
import app.cricket.ui.RankingsHomeFragment;
import app.cricket.ui.TeamsFragment;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.facebook.ads.NativeBannerAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Null or false loads the Audience Network banner and leaves bannerAd null; only true loads
     * AdMob and sets bannerAd.
     */
    public Boolean adsEnabled;
    public AdView bannerAd;

    public Toolbar toolbar;
    public BottomNavigationView bottomNav;

    /**
     * Id of the last tab chosen in the bottom navigation; stays 0 until the user picks one and is
     * saved across recreation.
     */
    public int selectedItemId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_collapsing);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        LinearLayout bottomAdLayout = findViewById(R.id.bottom_banner_ad_container);

        adsEnabled = DataRepository.isNotFacebookAdProvider(new KeyValueStore(MainActivity.this));
        if (adsEnabled == null || !adsEnabled) {
            AdHelper.loadAudienceNetworkBanner(MainActivity.this,
                    TAG, bottomAdLayout, "YOUR_MAIN_NATIVE_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
        } else {
            bannerAd = AdHelper.loadAdMobBanner(MainActivity.this,
                    TAG, bottomAdLayout, "YOUR_MAIN_BANNER_AD_UNIT_ID", AdSize.BANNER);
        }


        bottomNav = findViewById(R.id.nav_view);
        bottomNav.setOnNavigationItemSelectedListener(navListener);

        // On restore the fragment manager brings back the container's fragments itself, so home is
        // added here only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_container_main, HomeFragment.newInstance(""), null)
                    .commit();
        } else {
            int itemId = savedInstanceState.getInt("SELECTED_ITEM_ID");
            // 0 means no tab was chosen before recreation, so the restored fragments are left
            // untouched.
            if (itemId == 0) {
                return;
            }
            selectedItemId = itemId;
            // Home is added directly without going through selectTab, so the toolbar title is not
            // set here; it is added only when the container holds no restored fragment.
            if (R.id.navigation_home != selectedItemId) {
                selectTab(selectedItemId);
            } else if (getSupportFragmentManager().findFragmentById(R.id.frame_container_main) == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frame_container_main, HomeFragment.newInstance(""), null)
                        .commit();
            }
        }
    }

    public BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    // Recorded before switching, so onSaveInstanceState keeps the chosen id even
                    // when selectTab returns false for it.
                    selectedItemId = item.getItemId();
                    return selectTab(item.getItemId());
                }
            };

    public final boolean selectTab(int tabItemId) {
        Fragment fragment;
        // Only home gets its own tag; every other tab shares "FRAGMENT_OTHER", which showFragment
        // checks to decide on the back stack.
        String tag = "FRAGMENT_OTHER";
        switch (tabItemId) {
            case R.id.navigation_home:
                fragment = HomeFragment.newInstance("");
                tag = "FRAGMENT_HOME";
                setToolbarTitle(getString(R.string.app_name));

                showFragment(fragment, tag);
                break;
            case R.id.navigation_fixtures:
                fragment = new FixturesHomeFragment();
                setToolbarTitle(getString(R.string.score));

                showFragment(fragment, tag);
                break;
            case R.id.navigation_rankings:
                fragment = new RankingsHomeFragment();
                setToolbarTitle(getString(R.string.title_rankings));

                showFragment(fragment, tag);
                break;
            case R.id.navigation_teams:
                fragment = new TeamsFragment();
                setToolbarTitle(getString(R.string.title_teams));

                showFragment(fragment, tag);
                break;
            case R.id.navigation_more:
                fragment = new MoreFragment();
                setToolbarTitle(getString(R.string.more));

                showFragment(fragment, tag);
                break;
            default:
                // Returning false for an unknown id tells the bottom navigation not to mark that
                // item as selected.
                return false;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.day_night_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Night mode menu(sub-menu) item
        final int nightMode = AppCompatDelegate.getDefaultNightMode();
        int viewId;

        // Modes other than these three, such as MODE_NIGHT_UNSPECIFIED, leave every item
        // unchecked.
        switch (nightMode) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                viewId = R.id.menu_night_mode_day;
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                viewId = R.id.menu_night_mode_night;
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                viewId = R.id.menu_night_mode_system;
                break;
            default:
                return true;
        }

        // Mark the selected menu item radio-button
        menu.findItem(viewId).setChecked(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Apply the night mode of the selected radio button
        switch (item.getItemId()) {
            case R.id.menu_night_mode_system:
                setNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case R.id.menu_night_mode_day:
                setNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case R.id.menu_night_mode_night:
                setNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                // Items other than the three night modes pass straight to the superclass.
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    public final void setNightMode(int nightMode) {
        // Save selected night mode as SharedPreference
        SharedPreferences sharedPreferences =
                getSharedPreferences("dayNightPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("nightMode", nightMode);
        // apply writes the value in the background without blocking the UI thread.
        editor.apply();

        // Changing the default night mode makes AppCompat recreate started activities so the new
        // theme takes effect.
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    public final void setToolbarTitle(String title) {
        // toolbar is assigned in onCreate, so this guard only matters for calls made before that.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public final void showFragment(Fragment fragment, final String fragmentTag) {
        final FragmentManager fragManager = getSupportFragmentManager();

        FragmentTransaction ft = fragManager.beginTransaction();

        // replace removes whatever fragment the container holds, home included.
        ft.replace(R.id.frame_container_main, fragment, fragmentTag);

        // Only "FRAGMENT_OTHER" replacements go on the back stack, so Back can undo a switch to a
        // non-home tab but not a switch to home.
        if (fragmentTag.equals("FRAGMENT_OTHER")) {
            ft.addToBackStack(fragmentTag);
        }

        ft.commit();

        // Register the back stack listener
        fragManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
            }
        });
    }

    @Override
    public void onDestroy() {
        if (adsEnabled != null && bannerAd != null && adsEnabled) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adsEnabled != null && bannerAd != null && adsEnabled) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adsEnabled != null && bannerAd != null && adsEnabled) {
            bannerAd.resume();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored after the superclass saves, under the same key onCreate reads back.
        outState.putInt("SELECTED_ITEM_ID", selectedItemId);
    }
}
