/*
 * Opens TeamDetailsActivity for team 4 (India) and switches its bottom navigation to the Records
 * tab. It then keeps the ViewPager of the LeaderBoardHomeFragment, which every test pages through.
 * page() selects a page without animation and idles so the FragmentPagerAdapter commits it, then
 * returns that page's view. Tests read row texts with RankingsTesting. They check that tapping a
 * row starts PlayerDetailsActivity with the player's id, name and team extras.
 */
package app.cricket.ui;

import static app.cricket.ui.RankingsTesting.column;
import static app.cricket.ui.RankingsTesting.waitForColumn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.TeamDetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.testing.Await;

import dataservice.StandInService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A team's Records tab. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {

    /**
     * Set once per test in openRecordsTab, so it is never null inside the tests.
     */
    private ViewPager pager;

    @Before
    public void openRecordsTab() {
        StandInService.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class)
                .putExtra("TEAM_ID", "4").putExtra("TEAM_NAME", "India");
        TeamDetailsActivity activity = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view_team)).setSelectedItemId(R.id.navigation_records);
        // The wait also requires a view, because the pager is looked up inside the fragment's
        // view.
        Await.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LeaderBoardHomeFragment && f.getView() != null));
        // If several records fragments were present, the last one in the list would supply the
        // pager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeaderBoardHomeFragment) {
                pager = f.getView().findViewById(R.id.viewpager);
            }
        }
    }

    private View page(int position) {
        // Selecting without smooth scrolling leaves no animation pending, so the single idle that
        // follows is enough to commit the page.
        pager.setCurrentItem(position, false);
        RankingsTesting.idle();
        // This relies on getItem returning the fragment the pager shows. A newly created fragment
        // would have a null view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void listsTheTeamsMostRunsPerFormatAndOpensAPlayer() {
        assertEquals("Most runs", pager.getAdapter().getPageTitle(2));
        View runs = page(2);
        RecyclerView list = runs.findViewById(R.id.leaderBoardRV);
        // With no format chosen yet, the Most runs page lists two players in this order.
        waitForColumn(list, R.id.player_name, Arrays.asList("Vikram Rao", "Arjun Mehta"));
        assertEquals(Arrays.asList("2140", "1585"), column(list, R.id.runs));
        assertEquals(2, list.getAdapter().getItemCount());
        // btn_test reloads the list for the Test format. Its first row must then show 3010 runs.
        runs.findViewById(R.id.btn_test).performClick();
        waitForColumn(list, R.id.runs, Arrays.asList("3010"));

        // After the switch, row 0 is the Test list's top scorer. The tap must pass that player's
        // id, name and the team key "ind".
        list.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4102", started.getStringExtra("playerIdKey"));
        assertEquals("Vikram Rao", started.getStringExtra("playerNameKey"));
        assertEquals("ind", started.getStringExtra("teamNameKey"));
    }

    @Test
    public void aRowOfEachOtherRecordOpensItsPlayer() {
        // Pages 0, 1 and 3 are tried in turn. firstPlayer holds, at the same index, the player id
        // that the tap on each page's first row must send.
        int[] records = {0, 1, 3}; // most runs (2) is above
        String[] firstPlayer = {"4102", "4103", "4103"};
        for (int i = 0; i < records.length; i++) {
            RecyclerView list = page(records[i]).findViewById(R.id.leaderBoardRV);
            // Each page loads when it is shown, so its rows must appear before the first one can
            // be tapped.
            Await.until(() -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(firstPlayer[i], started.getStringExtra("playerIdKey"));
        }
    }

    @Test
    public void aPageShownAgainLoadsAgain() {
        RecyclerView topScores = page(0).findViewById(R.id.leaderBoardRV);
        waitForColumn(topScores, R.id.player_name, Arrays.asList("Vikram Rao", "Arjun Mehta"));
        // Showing page 3 takes page 0 out of view. The runs column then shows the values it loads
        // when it is shown again.
        page(3);
        topScores = page(0).findViewById(R.id.leaderBoardRV);
        waitForColumn(topScores, R.id.runs, Arrays.asList("148 (131)", "97 (88)"));
    }
}
