/*
 * Handles a tap on the batting tab. It records tab 0 as the activity's current item and replaces
 * whatever is in the stats container with a new batting fragment. The fragment gets the batting
 * and fielding map only when overall stats are present; a tap before they load shows it without
 * one.
 */
package com.app.core;

import android.view.View;

import app.cricket.ui.BattingPerformanceFragment;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;

/**
 * Batting tab of the player screen: shows the batting and fielding figures.
 */
public class BattingTabListener implements View.OnClickListener {

    public final PlayerDetailsActivity activity;

    public BattingTabListener(PlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentItem = 0;
        BattingPerformanceFragment fragment = new BattingPerformanceFragment();
        if (activity.overallStats != null) {
            fragment.battingFieldingMap = activity.overallStats.getBattingAndFielding();
        }
        activity.fragmentManager.beginTransaction()
                .replace(R.id.player_performance_stats_container, fragment, null).commit();
    }
}
