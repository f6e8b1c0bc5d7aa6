/*
 * Shows the fixtures of one series, named by the SERIES_ID and SERIES_NAME intent extras, in a
 * swipe-to-refresh list with a bottom banner ad. onCreate sets up the views and posts a first
 * load, and every refresh goes through loadFixtures, which starts a LoadFixturesTask that holds
 * the activity only through a weak reference. The task turns the series name into a lowercase
 * hyphenated slug and fetches the list in the background. It then fills the adapter, shows or
 * hides the not-found text and scrolls near the first match with status id "115". Tapping a row
 * opens ScoreDetailsHomeActivity only for matches flagged as linkable.
 */
package com.galvalia.criczee;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import b.w.AdHelper;

import app.cricket.core.BaseActivity;
import app.feed.remote.DataRepository;
import app.player.adapter.MatchSummaryAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.facebook.ads.NativeBannerAdView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FixtureActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = FixtureActivity.class.getSimpleName();

    /**
     * True means an AdMob banner, false an Audience Network banner, and null means the provider
     * setting gave no answer, in which case no banner is loaded at all.
     */
    public Boolean adsEnabled;
    /**
     * Set only on the AdMob path, so the lifecycle overrides touch it only when it is non-null and
     * adsEnabled is true.
     */
    public AdView bannerAd;

    public MatchSummaryAdapter adapter;
    public RecyclerView fixtureList;
    public ProgressBar progressBar;
    public TextView notFoundText;
    public SwipeRefreshLayout swipeContainer;

    public KeyValueStore helper;
    public String seriesId;
    public String seriesName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixture);

        progressBar = findViewById(R.id.progressbar);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        LinearLayout bottomAdLayout = findViewById(R.id.bottom_banner_ad_container);

        adsEnabled = DataRepository.isNotFacebookAdProvider(new KeyValueStore(FixtureActivity.this));
        // A null setting skips both branches, leaving the bottom ad container empty.
        if (adsEnabled != null) {
            if (adsEnabled) {
                AdSize adSize;
                try {
                    // Banner size from the screen width in dp
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    // The adaptive banner needs the screen width in dp; for example 1080 px at
                    // density 2.75 gives 392 dp. Any failure here falls back to the fixed BANNER
                    // size.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
                } catch (Exception e) {
                    adSize = AdSize.BANNER;
                }
                bannerAd = AdHelper.loadAdMobBanner(FixtureActivity.this,
                        TAG, bottomAdLayout, "YOUR_FIXTURE_BANNER_AD_UNIT_ID", adSize);
            } else {
                AdHelper.loadAudienceNetworkBanner(FixtureActivity.this,
                        TAG, bottomAdLayout, "YOUR_FIXTURE_NATIVE_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        // Either extra may be null; a null name makes the slug step in doInBackground throw, which
        // is logged and ends in a null result, so the not-found text is shown.
        seriesId = getIntent().getStringExtra("SERIES_ID");
        seriesName = getIntent().getStringExtra("SERIES_NAME");

        if (helper == null) {
            helper = new KeyValueStore(this);
        }

        notFoundText = findViewById(R.id.not_found);

        fixtureList = findViewById(R.id.fixtureRV);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        fixtureList.setLayoutManager(layoutManager);
        fixtureList.setItemAnimator(new DefaultItemAnimator());

        // Starts empty and is filled by setMatches only when a load returns a non-empty list.
        adapter = new MatchSummaryAdapter(Collections.<MatchSummary>emptyList(), this);

        adapter.listener = new MatchSummaryAdapter.MatchSummaryClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The position indexes the adapter's current list, which is the list from the
                    // latest non-empty load.
                    MatchSummary matchSummary = adapter.matches.get(position);

                    if (matchSummary != null) {
                        String isLinkable = matchSummary.getEventIslinkable();
                        // go to score details activity

                        if ("true".equals(isLinkable)) {
                            Intent detailsIntent = new Intent(FixtureActivity.this, ScoreDetailsHomeActivity.class);
                            detailsIntent.putExtra("matchSummaryKey", matchSummary);
                            startActivity(detailsIntent);
                        } else {
                            Toast.makeText(FixtureActivity.this,
                                    "Score details not yet available.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    AppHelper.logException(TAG, e, "adapter.onItemClick");
                }
            }
        };
        fixtureList.setAdapter(adapter);

        // Get references to swipe-to-refresh layout
        swipeContainer = findViewById(R.id.swipe_container);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posted to the view's queue so the spinner and the first load start after the container
        // is attached and laid out.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
                loadFixtures();
            }
        });
    }

    @Override
    public void onRefresh() {
        loadFixtures();
    }

    /**
     * Every call starts a new task, so pulling while a load is still running fetches again, and
     * each task clears the spinner when it finishes.
     */
    public final void loadFixtures() {
        swipeContainer.setRefreshing(true);
        new FixtureActivity.LoadFixturesTask(FixtureActivity.this).execute(seriesId, seriesName);
    }

    /**
     * A task that takes a FixtureActivity object and fetches the fixture list data
     * in a background thread.
     */
    public static class LoadFixturesTask extends AsyncTask<String, Object, Object> {

        public static final String TAG = LoadFixturesTask.class.getSimpleName();

        public WeakReference<FixtureActivity> activityRef;

        /**
         * Constructor.
         *
         * @param context of activity.
         */
        public LoadFixturesTask(FixtureActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public void onPostExecute(Object result) {
            try {
                @SuppressWarnings("unchecked")
                List<MatchSummary> fixturesList = (List<MatchSummary>) result;

                FixtureActivity activity = activityRef.get();

                // An empty list is treated like a failed load and shows the not-found text.
                if (fixturesList != null && !fixturesList.isEmpty()) {
                    activity.notFoundText.setVisibility(View.GONE);
                    activity.adapter.setMatches(fixturesList);
                    int position = 0;
                    boolean found = false;

                    // Find the first match with status id "115"
                    for (MatchSummary match : fixturesList) {

                        if ("115".equals(match.getEventStatusId())) {
                            found = true;
                            break;
                        }
                        position++;
                    }

                    // Without a match, position has counted up to the list size, so it is reset to
                    // 0.
                    if (!found) {
                        position = 0;
                    }

                    int scrollPosition = 0;
                    // Only a first match at index 4 or later scrolls, to the row just above it; a
                    // match at index 6 scrolls to 5, while one at index 3 does not scroll.
                    if (position >= 4) {
                        scrollPosition = position - 1;
                    }

                    if (scrollPosition != 0) {
                        activity.fixtureList.scrollToPosition(scrollPosition);
                    }
                } else {
                    activity.notFoundText.setVisibility(View.VISIBLE);
                }
                // Both indicators are cleared after a filled list and after an empty one; if
                // anything above throws they are left as they are and the exception is only
                // logged.
                activity.progressBar.setVisibility(View.GONE);
                activity.swipeContainer.setRefreshing(false);

            } catch (Exception e) {
                AppHelper.logException(TAG, e, "onPostExecute");
            }
        }

        @Override
        public Object doInBackground(String... params) {
            List<MatchSummary> result = null;
            try {
                FixtureActivity activity = activityRef.get();
                // An activity that has already been collected yields a null result.
                if (activity != null) {
                    String seriesId = params[0];
                    // Keeps letters, digits and spaces, lowercases, then turns each space into a
                    // hyphen: "Asia Cup: Final" becomes "asia-cup-final", and a double space gives
                    // a double hyphen.
                    String seriesName = params[1].replaceAll("[^A-Za-z0-9 ]", "")
                            .toLowerCase(Locale.US)
                            .replace(" ", "-");

                    result = DataRepository.getFixturesBySeries(activity.helper, seriesId, seriesName);
                }
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "doInBackground");
            }

            return result;
        }
    }

    @Override
    public void onDestroy() {
        // True only when an AdMob banner was loaded.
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
}
