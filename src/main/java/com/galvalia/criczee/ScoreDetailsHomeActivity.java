/*
 * Shows one cricket match's details under a bottom navigation bar with summary, scorecard and
 * commentary tabs, plus a bottom banner ad. onCreate reads the MatchSummary from the intent and
 * puts a summary fragment into frame_container. After that, a tab tap builds a new fragment whose
 * arguments carry that same summary under "matchSummaryKey" and adds it to the same container, but
 * only when the summary is present and, for commentary, the league allows it. The adsEnabled flag
 * and the adHandle set in onCreate are shared with onPause, onResume and onDestroy, which touch
 * the banner only when both are set and the flag is true.
 */
package com.galvalia.criczee;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import b.w.AdHelper;

import app.cricket.core.BaseActivity;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import app.cricket.ui.CommentaryFragment;
import app.cricket.ui.MatchInfoFragment;
import app.cricket.ui.ScorecardFragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ScoreDetailsHomeActivity extends BaseActivity {
    /**
     * Passed to AdHelper as the tag for both banner types.
     */
    public static final String TAG = ScoreDetailsHomeActivity.class.getSimpleName();
    /**
     * Set once in onCreate and read by every tab in navigationListener; it may be null.
     */
    public MatchSummary matchSummary;
    public Toolbar toolbar;
    /**
     * Holds the AdMob banner only; it stays null when the flag is false or null, which is why each
     * lifecycle method checks it.
     */
    public AdView adHandle;
    /**
     * Boxed so it can be null: a null result from DataRepository loads no banner at all, and every
     * check tests for null before unboxing so no NullPointerException is thrown.
     */
    public Boolean adsEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_details_home);
        toolbar = findViewById(R.id.toolbar);

        setupToolbar(toolbar);
        // The title starts as the summary label to match the fragment added below; tab taps change
        // it later.
        setActionBarTitle(getResources().getString(R.string.summary));

        final LinearLayout linearLayout = findViewById(R.id.bottom_banner_ad_container);
        adsEnabled = DataRepository.isNotFacebookAdProvider(new KeyValueStore(this));
        // AdMob banner when enabled, otherwise a Facebook native banner
        if (adsEnabled!=null) {
            if (adsEnabled) {
                adHandle = AdHelper.loadAdMobBanner(this, TAG, linearLayout, "YOUR_ADMOB_SCORE_DETAILS_BANNER_ID", AdSize.BANNER);
            } else {
                // No handle is kept, so pause, resume and destroy never reach this
                // banner.
                AdHelper.loadAudienceNetworkBanner(this, TAG, linearLayout, "YOUR_FB_SCORE_DETAILS_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }


        // Without the extra this is null: no fragment is added here and the tabs leave the frame
        // as it is. After recreation the restored fragment stays and none is added.
        matchSummary = getIntent().getParcelableExtra("matchSummaryKey");

        BottomNavigationView navigation = findViewById(R.id.navigation);
        // Setting the listener does not fire it, so the first summary fragment comes only from the
        // block below.
        navigation.setOnNavigationItemSelectedListener(navigationListener);

        if (matchSummary != null && savedInstanceState == null) {
            Fragment fragment = new MatchInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("matchSummaryKey", matchSummary);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, fragment, null);
            // Each fragment goes on the back stack, but onBackPressed finishes the activity, so
            // the back key never pops these entries.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen in one press, whatever fragments have been stacked in frame_container.
        finish();
    }

    @Override
    public void onDestroy() {
        // adsEnabled is unboxed last, after both null checks.
        if (adsEnabled!=null && adHandle != null && adsEnabled) {
            adHandle.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // The result of super is ignored; true is returned for every item, home or not, marking it
        // handled.
        super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onPause() {
        if (adsEnabled!=null && adHandle != null && adsEnabled) {
            adHandle.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adsEnabled!=null && adHandle != null && adsEnabled) {
            adHandle.resume();
        }
        super.onResume();
    }

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            FragmentTransaction transaction;
            Fragment fragment = null;
            switch (item.getItemId()) {
                case R.id.navigation_summary:
                    // The title changes even when matchSummary is null; in that case nothing is
                    // added, and returning true still selects the tab over the unchanged frame.
                    toolbar.setTitle(getResources().getString(R.string.summary));
                    if (matchSummary != null) {
                        fragment = new MatchInfoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("matchSummaryKey", matchSummary);
                        fragment.setArguments(bundle);
                        transaction = getSupportFragmentManager().beginTransaction();
                        // This uses add, not replace, so the new fragment is placed over those
                        // already in frame_container, which stay there and on the back stack;
                        // tapping Summary twice stacks two MatchInfoFragment instances.
                        transaction.add(R.id.frame_container, fragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                    return true;
                case R.id.navigation_scorecard:
                    if (matchSummary != null) {
                        fragment = new ScorecardFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("matchSummaryKey", matchSummary);
                        fragment.setArguments(bundle);
                        transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.frame_container, fragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                    // Here the title is set after the fragment block, so, as with Summary, it
                    // changes even when no fragment is added.
                    toolbar.setTitle(getResources().getString(R.string.scorecard));
                    return true;
                case R.id.navigation_commentary:
                    // Commentary is only offered for ICC and IPL matches
                    if(matchSummary != null && ("icc".equalsIgnoreCase(matchSummary.getLeagueCode()) || "ipl".equalsIgnoreCase(matchSummary.getLeagueCode()))) {
                        fragment = new CommentaryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("matchSummaryKey", matchSummary);
                        fragment.setArguments(bundle);
                        transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.frame_container, fragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                        // The title changes only on this branch, so a refused tap keeps the
                        // previous title.
                        toolbar.setTitle(getResources().getString(R.string.commentary));
                        return true;
                    } else {
                        // Reached when matchSummary is null or the league code is anything else.
                        // "IPL" passes because the match ignores case, while "T20" or a null code
                        // (equalsIgnoreCase(null) is false) lands here.
                        Toast.makeText(ScoreDetailsHomeActivity.this,
                                getString(R.string.commentary_not_available), Toast.LENGTH_SHORT).show();
                        // Returning false keeps the previous tab selected in the bar, unlike the
                        // other two cases, which return true even with no summary.
                        return false;
                    }
            }
            // Any other menu id is left unhandled, and the selection stays as it was.
            return false;
        }
    };
}
