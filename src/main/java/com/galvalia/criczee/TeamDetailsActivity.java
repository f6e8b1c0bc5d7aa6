/*
 * Shows one team's pages, chosen by TEAM_ID and TEAM_NAME from the intent, in
 * frame_container_teams under a five-tab bottom bar, with a bottom banner ad. onCreate reads the
 * extras, sets up the banner, adds the summary fragment and sets the title. Each tab tap then
 * builds a new fragment, hands it the team id (and the name, for every tab but summary), adds it
 * over the earlier ones and sets the matching toolbar title. The adsEnabled and adHandle fields
 * set in onCreate decide whether onPause, onResume and onDestroy touch the AdMob banner.
 */
package com.galvalia.criczee;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import b.w.AdHelper;

import app.cricket.core.BaseActivity;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import app.cricket.ui.TeamPlayersFragment;
import app.cricket.ui.TeamStatsFragment;
import app.cricket.ui.TeamSummaryFragment;
import app.cricket.ui.LeaderBoardHomeFragment;
import app.cricket.ui.TeamFixturesFragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.facebook.ads.NativeBannerAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class TeamDetailsActivity extends BaseActivity
{
    public static final String TAG = TeamDetailsActivity.class.getSimpleName();
    /**
     * Read from the intent extras in onCreate and copied into the tab fragments' arguments; either
     * is null when its extra is missing, and the null is passed on as is.
     */
    public String teamId, teamName;
    public Toolbar toolbar;
    /**
     * Set only on the AdMob path; it stays null for the Audience Network banner and when no banner
     * loads.
     */
    public AdView adHandle;
    /**
     * May be null, in which case no banner is loaded and the lifecycle guards skip the ad.
     */
    public Boolean adsEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);

        teamId = getIntent().getStringExtra("TEAM_ID");
        teamName = getIntent().getStringExtra("TEAM_NAME");
        toolbar = findViewById(R.id.toolbar);

        setupToolbar(toolbar);

        final LinearLayout adContainer = findViewById(R.id.bottom_banner_ad_container);
        KeyValueStore store = new KeyValueStore(this);
        adsEnabled = DataRepository.isNotFacebookAdProvider(store);
        if(adsEnabled != null) {
            if ( adsEnabled) {
                // Adaptive banner sized to the screen width, standard banner as fallback
                AdSize adSize = AdSize.BANNER;
                // If any step in this block throws, the exception is dropped and adSize keeps
                // AdSize.BANNER.
                try {
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;
                    // Pixels divided by density gives the width in dp, truncated: a 1080 px wide
                    // screen at density 2.75 gives 392.7, so 392 dp is passed to the adaptive
                    // size.
                    int adWidth = (int) (widthPixels / density);
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                } catch (Exception e) {
                }
                // Only this path keeps a handle, so only this banner is paused, resumed and
                // destroyed by the lifecycle methods below.
                adHandle = AdHelper.loadAdMobBanner(this, TAG, adContainer,
                        "YOUR_ADMOB_TEAM_DETAILS_BANNER_ID", adSize);
            } else {
                AdHelper
                        .loadAudienceNetworkBanner(this, TAG, adContainer,
                                "YOUR_FB_TEAM_DETAILS_PLACEMENT_ID",
                                NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        BottomNavigationView navigation = findViewById(R.id.nav_view_team);
        navigation.setOnNavigationItemSelectedListener(navigationListener);
        String title = getString(R.string.summary);
        // findViewById gives null if the layout has no view with this id; the title is then
        // skipped instead of throwing.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
        // Unlike in the tab handler, this runs on every onCreate with no savedInstanceState check,
        // so it also runs after recreation; the summary needs only TEAM_ID.
        Fragment fragment = new TeamSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TEAM_ID", teamId);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container_teams, fragment, null);
        // The entry goes on the back stack, but onBackPressed finishes the activity instead of
        // popping it.
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    public void onBackPressed()
    {
        // One back press closes the screen, whatever fragments are stacked.
        finish();
    }

    @Override
    public void onDestroy() {
        // Both null checks come before adsEnabled is unboxed.
        if (adsEnabled!=null && adHandle != null && adsEnabled) {
            adHandle.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        if (adsEnabled!=null && adHandle != null && adsEnabled) {
            adHandle.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        if (adsEnabled!=null && adHandle != null && adsEnabled) {
            adHandle.resume();
        }
        super.onResume();
    }

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener()
            {
                @Override
                public boolean onNavigationItemSelected(MenuItem item)
                {
                    Fragment fragment = null;
                    Bundle bundle;
                    String title;
                    FragmentTransaction transaction;
                    switch (item.getItemId()) {
                        case R.id.navigation_summary:
                            // Summary gets only TEAM_ID; the other four tabs also get TEAM_NAME.
                            fragment = new TeamSummaryFragment();
                            bundle = new Bundle();
                            bundle.putString("TEAM_ID", teamId);
                            fragment.setArguments(bundle);
                            title = getString(R.string.summary);
                            transaction = getSupportFragmentManager().beginTransaction();
                            // Each tap adds a fresh fragment over those already in
                            // frame_container_teams instead of replacing them, so repeating a tab
                            // stacks another instance.
                            transaction.add(R.id.frame_container_teams, fragment, null);

                            transaction.addToBackStack(null);
                            transaction.commit();
                            if (toolbar != null) {
                                toolbar.setTitle(title);
                            }
                            // Every known tab returns true so the bar marks it selected; the title
                            // is set right after commit, which only schedules the transaction.
                            return true;
                        case R.id.navigation_stats:
                            fragment = new TeamStatsFragment();
                            bundle = new Bundle();
                            bundle.putString("TEAM_ID", teamId);
                            bundle.putString("TEAM_NAME", teamName);
                            fragment.setArguments(bundle);
                            title = getString(R.string.stats);
                            transaction = getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.frame_container_teams, fragment, null);

                            transaction.addToBackStack(null);
                            transaction.commit();
                            if (toolbar != null) {
                                toolbar.setTitle(title);
                            }
                            return true;
                        case R.id.navigation_fixtures:
                            fragment = new TeamFixturesFragment();
                            bundle = new Bundle();
                            bundle.putString("TEAM_ID", teamId);
                            bundle.putString("TEAM_NAME", teamName);
                            fragment.setArguments(bundle);
                            // The fixtures tab takes its title from R.string.match.
                            title = getString(R.string.match);
                            transaction = getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.frame_container_teams, fragment, null);

                            transaction.addToBackStack(null);
                            transaction.commit();
                            if (toolbar != null) {
                                toolbar.setTitle(title);
                            }
                            return true;
                        case R.id.navigation_records:
                            fragment = new LeaderBoardHomeFragment();
                            bundle = new Bundle();
                            bundle.putString("TEAM_ID", teamId);
                            bundle.putString("TEAM_NAME", teamName);
                            fragment.setArguments(bundle);
                            title = getString(R.string.records);
                            transaction = getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.frame_container_teams, fragment, null);

                            transaction.addToBackStack(null);
                            transaction.commit();
                            if (toolbar != null) {
                                toolbar.setTitle(title);
                            }
                            return true;
                        case R.id.navigation_players:
                            fragment = new TeamPlayersFragment();
                            bundle = new Bundle();
                            bundle.putString("TEAM_ID", teamId);
                            bundle.putString("TEAM_NAME", teamName);
                            fragment.setArguments(bundle);
                            title = getString(R.string.players);
                            transaction = getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.frame_container_teams, fragment, null);

                            transaction.addToBackStack(null);
                            transaction.commit();
                            if (toolbar != null) {
                                toolbar.setTitle(title);
                            }
                            return true;
                    }
                    // Any other menu id is left unhandled, so the bar keeps its current selection
                    // and nothing is added.
                    return false;
                }
            };
}
