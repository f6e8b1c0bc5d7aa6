/*
 * Handles a tap on the captaincy tab. It records tab 2 as the current item and replaces the stats
 * container's fragment with a new performance fragment.
 */
package com.app.core;

import android.view.View;

import app.cricket.ui.PlayerPerformanceFragment;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;

/**
 * Captaincy tab of the player screen: shows the captaincy record.
 */
public class CaptainTabListener implements View.OnClickListener {

    public final PlayerDetailsActivity activity;

    public CaptainTabListener(PlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentItem = 2;
        PlayerPerformanceFragment fragment = new PlayerPerformanceFragment();
        // Passed without a check, so a null captaincy value reaches the fragment as null.
        fragment.performanceData = activity.captaincy;
        activity.fragmentManager.beginTransaction()
                .replace(R.id.player_performance_stats_container, fragment, null).commit();
    }
}
