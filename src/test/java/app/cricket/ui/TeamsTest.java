/*
 * Covers the team screens against StandInService. The Teams tab of MainActivity and
 * TeamsHomeActivity share assertGridOpensFirstTeam, and TeamDetailsActivity is opened for team 4
 * and driven through its bottom navigation. select commits each tab change by idling the main
 * looper, and currentTab reads the fragment that frame_container_teams now holds. rows, matches
 * and text then read the page contents once Await sees them. The failure tests seed KeyValueStore
 * or run inside ServiceDown, so that only the progress bars remain to check.
 */
package app.cricket.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.player.adapter.TeamPerformanceAdapter;
import app.storage.KeyValueStore;
import app.testing.Await;
import app.testing.ServiceDown;

import com.galvalia.criczee.model.yipeesummary.MatchSummary;

import com.galvalia.criczee.MainActivity;
import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.TeamDetailsActivity;
import com.galvalia.criczee.TeamsHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Teams tab, TeamsHomeActivity and the team details tabs against the stand-in data service. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    @Before
    public void setUp() {
        dataservice.StandInService.start();
    }

    @Test
    public void teamsTabListsTeamsAndTapOpensDetailsWhenNoInterstitialIsLoaded() {
        // AdMob picked: the gate is open but the stand-in never loads an interstitial.
        teamsTabOpensFirstTeam("admob");
    }

    @Test
    public void teamsTabWithFacebookAdsOpensDetailsWhenItsInterstitialIsNotLoaded() {
        // With ap set to "fb" the Facebook branch decides. Because its interstitial is not loaded,
        // the tap must still open details.
        teamsTabOpensFirstTeam("fb");
    }

    private static void teamsTabOpensFirstTeam(String adProvider) {
        // The init is stored before MainActivity is built, so the provider is already set when the
        // grid's tap handler reads it.
        new KeyValueStore(RuntimeEnvironment.getApplication()).put("INIT_KEY", "{\"ap\":\"" + adProvider + "\"}", 60000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(R.id.navigation_teams);
        // The idle commits the tab transaction before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.frame_container_main);
        assertGridOpensFirstTeam(main, tab.getView().findViewById(R.id.teamHomeRV));
    }

    @Test
    public void teamsHomeActivityShowsTheGrid() {
        TeamsHomeActivity activity = Robolectric.buildActivity(TeamsHomeActivity.class).setup().get();
        assertGridOpensFirstTeam(activity, activity.findViewById(R.id.teamHomeRV));
    }

    @Test
    public void teamsHomeActivityHidesTheProgressBarWhenTheTeamsFailToLoad() throws Exception {
        // An empty ALL_TEAMS list is stored for 60000, so the screen gets no teams from it. The
        // bar must hide anyway.
        new KeyValueStore(RuntimeEnvironment.getApplication()).put("ALL_TEAMS", "[]", 60000);
        TeamsHomeActivity activity = Robolectric.buildActivity(TeamsHomeActivity.class).setup().get();
        Await.loadsDone();
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void summaryShowsCoachAndOdiStatsAndTestButtonSwitches() {
        TeamDetailsActivity activity = openTeam();
        View summary = currentTab(activity).getView();
        // The summary loads asynchronously. A non-empty coach line shows that the load has been
        // applied.
        Await.until(() -> text(summary, R.id.team_coach).length() > 0);
        assertEquals("Summary", activity.toolbar.getTitle().toString());
        assertEquals("India", text(summary, R.id.team_name));
        assertEquals("Coach: Rahul Menon", text(summary, R.id.team_coach));
        // 1060 is the first format's match count. After btn_test is clicked, the same view must
        // show 580.
        assertEquals("1060", text(summary, R.id.match));
        assertEquals("Arjun Mehta", text(summary, R.id.captain_name));
        assertEquals("Vikram Rao - 2140 runs", text(summary, R.id.most_runs));
        // The caption has the form "vs <opponent> at <venue> on <formatted date>".
        assertEquals("vs Australia at Sydney Cricket Ground on Mar 12, 2023", text(summary, R.id.highest_individual_score_caption));

        summary.findViewById(R.id.btn_test).performClick();
        assertEquals("580", text(summary, R.id.match));
    }

    @Test
    public void statsTabListsAgainstCaptainsAndVenuesAndCaptainTapOpensPlayer() {
        TeamDetailsActivity activity = openTeam();
        select(activity, R.id.navigation_stats);
        ViewPager pager = currentTab(activity).getView().findViewById(R.id.viewpager);

        // Page 0 lists records against other teams and must settle at exactly two rows.
        List<View> against = rows(pager, 0, 2);
        assertEquals("152", text(against.get(0), R.id.matches_played));
        // The adapter is reached through the row's parent, because the page fragment does not
        // expose it here.
        TeamPerformanceAdapter teams = (TeamPerformanceAdapter) ((RecyclerView) against.get(0).getParent()).getAdapter();
        // Passing the adapter's own list back in must not drop rows.
        teams.updateTeams(teams.teams);
        assertEquals("the same list passed again stays", 2, teams.getItemCount());
        List<View> captains = rows(pager, 1, 1);
        assertEquals("Arjun Mehta", text(captains.get(0), R.id.captain_name));
        // win_percentage shows the captain's value as a plain number, with no percent sign.
        assertEquals("65", text(captains.get(0), R.id.win_percentage));
        List<View> venues = rows(pager, 2, 2);
        assertEquals("Sydney Cricket Ground, Sydney", text(venues.get(0), R.id.venue_name));

        // a tap before the layout pass that follows an update has no position: it is ignored
        ((RecyclerView) captains.get(0).getParent()).getAdapter().notifyDataSetChanged();
        // This click comes right after the notifyDataSetChanged above, before any layout, so it
        // must start nothing.
        captains.get(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The layout pass gives the row a position again, so the second click goes through.
        shadowOf(Looper.getMainLooper()).idle();
        captains.get(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4101", started.getStringExtra("playerIdKey"));
        // The team key sent from this tab is the lowercase team name, "india".
        assertEquals("india", started.getStringExtra("teamNameKey"));
    }

    @Test
    public void fixturesTabSplitsResultsAndUpcoming() {
        TeamDetailsActivity activity = openTeam();
        select(activity, R.id.navigation_fixtures);
        ViewPager pager = currentTab(activity).getView().findViewById(R.id.viewpager);
        // The fixtures pager's adapter is set only after the tab has loaded, so the test waits for
        // it.
        Await.until(() -> pager.getAdapter() != null);
        assertEquals("Results", pager.getAdapter().getPageTitle(0));
        assertEquals("Upcoming", pager.getAdapter().getPageTitle(1));

        List<MatchSummary> results = matches(pager, 0);
        List<MatchSummary> upcoming = matches(pager, 1);
        assertEquals(2, upcoming.size());
        // Every upcoming match has status id 115, and no match on the results page does.
        for (MatchSummary match : upcoming) assertEquals("115", match.getEventStatusId());
        assertFalse(results.isEmpty());
        for (MatchSummary match : results) assertFalse("115".equals(match.getEventStatusId()));
    }

    @Test
    public void playersTabPutsCaptainFirstWithTags() {
        TeamDetailsActivity activity = openTeam();
        select(activity, R.id.navigation_players);
        RecyclerView list = currentTab(activity).getView().findViewById(R.id.team_player_rv);
        // The test waits for at least four rows because the WK tag is read from row 3.
        Await.until(() -> list.getChildCount() >= 4);

        // The captain is moved to row 0 and gets the (C) tag. The wicketkeeper gets the (WK) tag.
        assertEquals("Arjun Mehta (C)", text(list.getChildAt(0), R.id.player_name));
        assertEquals("Rohan Iyer (WK)", text(list.getChildAt(3), R.id.player_name));
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("4101", started.getStringExtra("playerIdKey"));
    }

    @Test
    public void failedSummaryAndFixturesLoadsHideTheirProgressBars() throws Exception {
        // No player or team exists under id 999, and TEAM_NAME is left out, so the summary load
        // finishes without data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class).putExtra("TEAM_ID", "999");
        TeamDetailsActivity activity = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
        Await.loadsDone();
        assertEquals(View.GONE, currentTab(activity).getView().findViewById(R.id.progressbar).getVisibility());

        // try-with-resources calls close on ServiceDown even when an assertion inside the block
        // fails.
        try (ServiceDown down = new ServiceDown()) {
            select(activity, R.id.navigation_fixtures);
            ViewPager pager = currentTab(activity).getView().findViewById(R.id.viewpager);
            Await.until(() -> pager.getAdapter() != null);
            // instantiateItem returns the fragment the adapter already holds for page 0, or adds
            // it if there is none yet.
            FixturesTeamFragment page = (FixturesTeamFragment) pager.getAdapter().instantiateItem(pager, 0);
            Await.until(() -> page.getView() != null);
            Await.loadsDone();
            // The page's load fails while the service is down, and the bar must still end up GONE.
            assertEquals(View.GONE, page.progressBar.getVisibility());
        }
    }

    private static void assertGridOpensFirstTeam(AppCompatActivity activity, RecyclerView grid) {
        Await.until(() -> grid.getChildCount() > 0);
        // The grid holds eight teams, with India (id 4) in the first cell.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("India", text(grid.getChildAt(0), R.id.team_name));

        grid.getChildAt(0).performClick();
        // The shadow of the given activity records the start, so both the tab host and
        // TeamsHomeActivity can be checked the same way.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4", started.getStringExtra("TEAM_ID"));
        assertEquals("India", started.getStringExtra("TEAM_NAME"));
    }

    private static TeamDetailsActivity openTeam() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class)
                .putExtra("TEAM_ID", "4").putExtra("TEAM_NAME", "India");
        TeamDetailsActivity activity = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
        // The idle runs the first tab's posted transaction, so currentTab finds the summary
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void select(TeamDetailsActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view_team)).setSelectedItemId(item);
        // The idle commits the new tab's fragment before currentTab reads the container.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tabs are added on top of each other: the last one added is the one shown. */
    private static Fragment currentTab(TeamDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container_teams);
    }

    private static List<View> rows(ViewPager pager, int page, int count) {
        // The page is selected first, so that instantiateItem returns the fragment with a view.
        pager.setCurrentItem(page, false);
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(R.id.team_against_rv);
        // Equality, not a minimum, so a list still adding rows keeps the wait going until exactly
        // count rows are attached.
        Await.until(() -> list.getChildCount() == count);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<MatchSummary> matches(ViewPager pager, int page) {
        pager.setCurrentItem(page, false);
        FixturesTeamFragment fragment = (FixturesTeamFragment) pager.getAdapter().instantiateItem(pager, page);
        // A view plus a GONE bar means the page's load has ended, whether it succeeded or failed.
        Await.until(() -> fragment.getView() != null && fragment.progressBar.getVisibility() == View.GONE);
        // The adapter is read through FixturesTeamFragment's static getAdapter, which returns the
        // list it currently shows.
        return FixturesTeamFragment.getAdapter(fragment).matches;
    }

    private static String text(View parent, int id) {
        // Reads the text of a TextView found by id under the given parent view, for example a row
        // or a whole page.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

}
