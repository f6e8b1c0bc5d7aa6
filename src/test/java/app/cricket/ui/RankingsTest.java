/*
 * Checks player and team rankings on two hosts against StandInService: the Rankings tab of
 * MainActivity and RankingsHomeActivity. The tab test waits for the RankingsHomeFragment's view,
 * then uses the same page() steps as the records tests: select without animation, idle, read the
 * page fragment's view. On the batsmen page it checks the default order, the order after btn_test
 * switches format, and the extras a row tap sends. It then checks the teams page's names and first
 * rating. The screen test checks the four page titles and the bowlers page.
 */
package app.cricket.ui;

import static app.cricket.ui.RankingsTesting.waitForColumn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.testing.Await;

import com.galvalia.criczee.MainActivity;
import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.RankingsHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dataservice.StandInService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Jobs 23 and 24: player and team rankings per format, on the Rankings tab and as a screen. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    @Before
    public void startService() {
        StandInService.start();
    }

    /**
     * Requires the adapter's getItem to return the page fragment already shown, since only that
     * fragment has a view.
     */
    private static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        RankingsTesting.idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void rankingsTabListsRankingsPerFormatAndOpensAPlayer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_rankings);
        // Selecting the item commits the tab in a transaction, so the fragment and its view appear
        // only later.
        Await.until(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RankingsHomeFragment && f.getView() != null));
        Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RankingsHomeFragment).findFirst().get();
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);

        View batsmen = page(pager, 0);
        RecyclerView list = batsmen.findViewById(R.id.teamRankingRV);
        waitForColumn(list, R.id.player_name, Arrays.asList("Vikram Rao", "Noah Bennett", "Harry Lowe"));
        batsmen.findViewById(R.id.btn_test).performClick();
        // After btn_test, the batsmen page lists the other format's ranking, which starts with
        // Noah Bennett.
        waitForColumn(list, R.id.player_name, Arrays.asList("Noah Bennett", "Harry Lowe", "Arjun Mehta"));

        // Row 0 is now Noah Bennett. The tap must send his id 1202, his name and the team key
        // "aus".
        list.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1202", started.getStringExtra("playerIdKey"));
        assertEquals("Noah Bennett", started.getStringExtra("playerNameKey"));
        assertEquals("aus", started.getStringExtra("teamNameKey"));

        RecyclerView teams = page(pager, 3).findViewById(R.id.teamRankingRV);
        waitForColumn(teams, R.id.team_name, Arrays.asList("India", "Australia", "England"));
        // team_rating of the top team, read from the rows currently attached.
        assertEquals("124", RankingsTesting.column(teams, R.id.team_rating).get(0));
    }

    @Test
    public void rankingsScreenShowsTheSamePages() {
        RankingsHomeActivity activity = Robolectric.buildActivity(RankingsHomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pages are in the order batsmen, bowlers, all-rounders, teams, the same order the tab
        // test relies on for its pages 0 and 3.
        assertEquals(Arrays.asList("BATSMAN", "BOWLER", "ALL ROUNDER", "TEAMS"), Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2), pager.getAdapter().getPageTitle(3)));
        // The bowler rankings are on page 1 and load once that page is shown.
        RecyclerView bowlers = page(pager, 1).findViewById(R.id.teamRankingRV);
        waitForColumn(bowlers, R.id.player_name, Arrays.asList("Kiran Desai", "Jack Wilson", "Bilal Siddiqui"));
    }
}
