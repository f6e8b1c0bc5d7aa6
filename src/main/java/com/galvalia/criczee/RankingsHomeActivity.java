/*
 * Shows a rankings screen with an optional bottom banner and a ViewPager of four pages. The pages
 * show player rankings for batsmen, bowlers and all-rounders, then team rankings for "odi". The
 * adapter creates the fragments up front and returns those same instances by index. The single
 * AdView is paused, resumed and destroyed with the activity only when adsEnabled is true.
 */
package com.galvalia.criczee;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import b.w.AdHelper;

import app.cricket.core.BaseActivity;
import app.storage.KeyValueStore;
import app.cricket.ui.PlayerRankingFragment;
import app.cricket.ui.TeamRankingFragment;
import app.feed.remote.DataRepository;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class RankingsHomeActivity extends BaseActivity {

    public static final String TAG = RankingsHomeActivity.class.getSimpleName();

    public AdView adView;
    /**
     * Three states: null loads no banner, true uses the AdView path, false uses the Audience
     * Network path.
     */
    public Boolean adsEnabled;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rankings_home);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        // banner ad
        final LinearLayout bottom_banner_ad_container = findViewById(R.id.bottom_banner_ad_container);
        adsEnabled = DataRepository.isNotFacebookAdProvider(new KeyValueStore(this));
        if (null != adsEnabled) {
            if (adsEnabled) {
                AdSize adSize;
                // Screen width is converted to dp for an adaptive banner; for example, 720 px at
                // density 2.0 gives 360 dp. Any exception falls back to the fixed BANNER size.
                try {
                    final Display display = getWindowManager().getDefaultDisplay();
                    final DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    final float widthPixels = outMetrics.widthPixels;
                    final float density = outMetrics.density;

                    final int adWidth = (int) (widthPixels / density);
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                } catch (final Exception e) {
                    adSize = AdSize.BANNER;
                }
                adView = AdHelper.loadAdMobBanner(this, TAG, bottom_banner_ad_container, "YOUR_ADMOB_RANKINGS_BANNER_AD_UNIT_ID", adSize);
            } else {
                // The helper's result is not kept, so adView stays null and the lifecycle hooks
                // skip it.
                AdHelper.loadAudienceNetworkBanner(this, TAG, bottom_banner_ad_container, "YOUR_FB_RANKINGS_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        final ViewPager viewPager = findViewById(R.id.viewpager);

        // Page order is the order of addFragment calls; the tab with index 3 is the team page.
        final RankingsPagerAdapter adapter = new RankingsPagerAdapter(getSupportFragmentManager());
        Fragment fragment = PlayerRankingFragment.newInstance("batsman");
        adapter.addFragment(fragment, "BATSMAN");
        fragment = PlayerRankingFragment.newInstance("bowler");
        adapter.addFragment(fragment, "BOWLER");
        fragment = PlayerRankingFragment.newInstance("allrounder");
        adapter.addFragment(fragment, "ALL ROUNDER");
        fragment = TeamRankingFragment.newInstance("odi");
        // The "TEAMS" tab is created with "odi" as its argument.
        adapter.addFragment(fragment, "TEAMS");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        if (null != adsEnabled && adsEnabled) {
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (null != adsEnabled && adsEnabled) {
            if (adView != null) {
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != adsEnabled && adsEnabled) {
            if (adView != null) {
                adView.resume();
            }
        }
        super.onResume();
    }

    /**
     * Holds the fragment instances created in onCreate; getItem returns the same instance for an
     * index rather than a new one.
     */
    public static class RankingsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> mFragmentTitles = new ArrayList<>();

        public RankingsPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int index) {
            return fragments.get(index);
        }

        @Override
        public int getItemPosition(final Object object) {
            // POSITION_NONE marks every page as no longer present, so pages are rebuilt
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return mFragmentTitles.get(position);
        }

        /**
         * Appends to both lists together, so a title's index always matches its fragment's index;
         * adding to only one list would misalign the page titles.
         */
        void addFragment(final Fragment fragment, final String title) {
            fragments.add(fragment);
            mFragmentTitles.add(title);
        }
    }
}
