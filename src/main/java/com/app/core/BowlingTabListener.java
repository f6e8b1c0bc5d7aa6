/*
 * Handles a tap on the bowling tab. It records tab 1 as the activity's current item and replaces
 * the stats container's fragment with a new bowling fragment. The bowling map is passed only when
 * overall stats are present, so a tap before they load shows the fragment without data.
 */
package com.app.core;

import android.view.View;

import app.cricket.ui.BowlingPerformanceFragment;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;

/**
 * Bowling tab of the player screen: shows the bowling figures.
 */
public class BowlingTabListener implements View.OnClickListener {

    public final PlayerDetailsActivity activity;

    public BowlingTabListener(PlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentItem = 1;
        BowlingPerformanceFragment fragment = new BowlingPerformanceFragment();
        if (activity.overallStats != null) {
            fragment.bowlingMap = activity.overallStats.getBowling();
        }
        activity.fragmentManager.beginTransaction()
                .replace(R.id.player_performance_stats_container, fragment, null).commit();
    }
}
