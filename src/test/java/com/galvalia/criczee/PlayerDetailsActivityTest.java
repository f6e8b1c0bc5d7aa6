package com.galvalia.criczee;

import static app.cricket.ui.RankingsTesting.column;
import static app.cricket.ui.RankingsTesting.idle;
import static app.cricket.ui.RankingsTesting.waitForColumn;
import static app.cricket.ui.RankingsTesting.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dataservice.StandInService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 25: the player screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailsActivityTest {

    @Before
    public void startService() {
        StandInService.start();
    }

    private static PlayerDetailsActivity open(String id, String name, String team) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerDetailsActivity.class)
                .putExtra("playerIdKey", id).putExtra("playerNameKey", name).putExtra("teamNameKey", team);
        PlayerDetailsActivity activity = Robolectric.buildActivity(PlayerDetailsActivity.class, intent).setup().get();
        waitUntil(() -> text(activity, R.id.player_name).equals(name));
        return activity;
    }

    private static String text(PlayerDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView stats(PlayerDetailsActivity activity) {
        return activity.findViewById(R.id.player_performance_stats_container).findViewById(R.id.player_performance_rv);
    }

    @Test
    public void showsProfileBestPerformancesRanksCareerAndStatsTabs() {
        PlayerDetailsActivity activity = open("1003", "Kabir Rao", "ind");
        assertEquals("All-rounder", text(activity, R.id.player_short_desc));
        assertEquals("1992-03-12, Pune", text(activity, R.id.born_value));
        assertEquals("India", text(activity, R.id.country_value));
        assertEquals("150, vs Australia, Melbourne", text(activity, R.id.best_performance_batting_test_value));
        assertEquals("4/31, vs England, Leeds", text(activity, R.id.best_performance_bowling_odi_value));
        assertEquals("6", text(activity, R.id.odi_rank_batting));
        assertEquals("6", text(activity, R.id.t20i_rank_bowling));
        RecyclerView career = activity.findViewById(R.id.playerCareerRV);
        waitForColumn(career, R.id.tournament_type_label, Arrays.asList("Test", "ODI", "T20I"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_captain).getVisibility());
        waitForColumn(stats(activity), R.id.desc, Arrays.asList("", "ODI", "Test", "T20I"));
        assertEquals(Arrays.asList("M", "60", "30", "40"), column(stats(activity), R.id.match_header));

        activity.findViewById(R.id.btn_bowling).performClick();
        idle();
        waitForColumn(stats(activity), R.id.desc, Arrays.asList("", "ODI", "Test", "T20I"));
        assertEquals(Arrays.asList("Overs", "464", "224", "304"), column(stats(activity), R.id.overs));
        assertEquals(Arrays.asList("Runs", "2030", "980", "1330"), column(stats(activity), R.id.runs));
    }

    @Test
    public void captainTabShowsOnlyForACaptainAndListsTheRecord() {
        PlayerDetailsActivity activity = open("1001", "Arjun Mehta", "ind");
        View captain = activity.findViewById(R.id.btn_captain);
        assertEquals(View.VISIBLE, captain.getVisibility());
        captain.performClick();
        idle();
        waitForColumn(stats(activity), R.id.desc, Arrays.asList("", "ODI", "T20I"));
        assertEquals(Arrays.asList("W", "13", "5"), column(stats(activity), R.id.win));
    }
}
