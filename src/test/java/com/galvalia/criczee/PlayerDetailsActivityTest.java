/*
 * Opens PlayerDetailsActivity with the extras a scorecard row sends, and checks the profile, best
 * performances, ranks, career list and stats tabs against StandInService's data. open() waits for
 * the player's name before returning, so every test starts from a bound screen. The stats list is
 * a RecyclerView whose columns are read row by row through RankingsTesting. In the batting and
 * bowling tables, the first row is a header, which is why those column lists begin with a label
 * such as M, Overs or Runs, or with an empty description.
 */
package com.galvalia.criczee;

import static app.cricket.ui.RankingsTesting.column;
import static app.cricket.ui.RankingsTesting.idle;
import static app.cricket.ui.RankingsTesting.waitForColumn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.Await;
import app.testing.ServiceDown;

import dataservice.StandInService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The player screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailsActivityTest {

    @Before
    public void startService() {
        StandInService.start();
    }

    private static PlayerDetailsActivity open(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerDetailsActivity.class)
                .putExtra("playerIdKey", id).putExtra("playerNameKey", name).putExtra("teamNameKey", "ind");
        PlayerDetailsActivity activity = Robolectric.buildActivity(PlayerDetailsActivity.class, intent).setup().get();
        Await.until(() -> text(activity, R.id.player_name).equals(name), 5000);
        return activity;
    }

    private static String text(PlayerDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView stats(PlayerDetailsActivity activity) {
        // The list is looked up inside its container, so the id is resolved within this block of
        // the screen.
        return activity.findViewById(R.id.player_performance_stats_container).findViewById(R.id.player_performance_rv);
    }

    @Test
    public void showsProfileBestPerformancesRanksCareerAndStatsTabs() {
        PlayerDetailsActivity activity = open("4105", "Sanjay Kulkarni");
        assertEquals("All-rounder", text(activity, R.id.player_short_desc));
        assertEquals("4 July 1997, Nagpur", text(activity, R.id.born_value));
        assertEquals("112, vs England, Headingley", text(activity, R.id.best_performance_batting_test_value));
        assertEquals("4/33, vs Australia, Sydney Cricket Ground", text(activity, R.id.best_performance_bowling_odi_value));
        assertEquals("18", text(activity, R.id.odi_rank_batting));
        assertEquals("4", text(activity, R.id.t20i_rank_bowling));
        waitForColumn(activity.findViewById(R.id.playerCareerRV), R.id.tournament_type_label, Arrays.asList("Test", "ODI", "T20I"));
        // Sanjay Kulkarni is not a captain, so the captain tab stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_captain).getVisibility());
        // Batting is shown first: a header row, then one row per format. There is no T20I batting
        // row for him.
        waitForColumn(stats(activity), R.id.desc, Arrays.asList("", "ODI", "Test"));
        // Matches column: 47 ODIs and 22 Tests.
        assertEquals(Arrays.asList("M", "47", "22"), column(stats(activity), R.id.match_header));

        // Switching to bowling rebinds the same list, hence the wait for the new description
        // column, which now includes T20I.
        activity.findViewById(R.id.btn_bowling).performClick();
        idle();
        waitForColumn(stats(activity), R.id.desc, Arrays.asList("", "ODI", "Test", "T20I"));
        // Overs keep cricket notation, so 710.3 means 710 overs and 3 balls.
        assertEquals(Arrays.asList("Overs", "402.0", "710.3", "108.0"), column(stats(activity), R.id.overs));
        assertEquals(Arrays.asList("Runs", "1890", "2050", "802"), column(stats(activity), R.id.runs));
    }

    @Test
    public void captainTabShowsForACaptainAndListsTheRecord() {
        PlayerDetailsActivity activity = open("4102", "Vikram Rao");
        View captain = activity.findViewById(R.id.btn_captain);
        // Vikram Rao is a captain, so the tab shows, unlike for the player above.
        assertEquals(View.VISIBLE, captain.getVisibility());
        captain.performClick();
        idle();
        waitForColumn(stats(activity), R.id.desc, Arrays.asList("ODI", "T20I"));
        // Wins as captain per format; this table has no header row.
        assertEquals(Arrays.asList("5", "3"), column(stats(activity), R.id.win));
    }

    @Test
    public void failedFetchHidesTheProgressBar() throws Exception {
        try (ServiceDown down = new ServiceDown()) {
            // Only the id is passed, with no name, so the test cannot wait on the name as open()
            // does and waits for loads to finish instead.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerDetailsActivity.class).putExtra("playerIdKey", "4105");
            PlayerDetailsActivity activity = Robolectric.buildActivity(PlayerDetailsActivity.class, intent).setup().get();
            Await.loadsDone();
            // The bar must hide when the fetch fails too.
            assertEquals(View.GONE, activity.progressBar.getVisibility());
        }
    }
}
