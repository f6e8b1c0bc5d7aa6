package app.cricket.ui;

import static app.cricket.ui.RankingsTesting.waitForColumn;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvalia.criczee.R;
import com.galvalia.criczee.RankingsHomeActivity;

import dataservice.StandInService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Jobs 23 and 24: player and team rankings per format, on the Rankings tab and as a screen. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    @Before
    public void startService() {
        StandInService.start();
    }

    private static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        RankingsTesting.idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void rankingsScreenShowsTheSamePages() {
        RankingsHomeActivity activity = Robolectric.buildActivity(RankingsHomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(Arrays.asList("BATSMAN", "BOWLER", "ALL ROUNDER", "TEAMS"), Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2), pager.getAdapter().getPageTitle(3)));
        RecyclerView bowlers = page(pager, 1).findViewById(R.id.teamRankingRV);
        waitForColumn(bowlers, R.id.player_name, Arrays.asList("Kiran Desai", "Jack Wilson", "Bilal Siddiqui"));
        RecyclerView teams = page(pager, 3).findViewById(R.id.teamRankingRV);
        waitForColumn(teams, R.id.team_name, Arrays.asList("India", "Australia", "England"));
    }
}
