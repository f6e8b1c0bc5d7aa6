package app.cricket.ui;

import static app.cricket.ui.RankingsTesting.waitForColumn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.RankingsHomeActivity;

import dataservice.StandInService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Jobs 23 and 24: player and team rankings per format, and a player tap. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    @Before
    public void startService() {
        StandInService.start();
    }

    private static View page(FragmentActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        RankingsTesting.idle();
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return fragment.getView();
    }

    @Test
    public void rankingsScreenListsRankingsPerFormatAndOpensAPlayer() {
        RankingsHomeActivity activity = Robolectric.buildActivity(RankingsHomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("TEAMS", pager.getAdapter().getPageTitle(3));

        View batsmen = page(activity, 0);
        RecyclerView list = batsmen.findViewById(R.id.teamRankingRV);
        waitForColumn(list, R.id.player_name, Arrays.asList("Vikram Rao", "Noah Bennett", "Harry Lowe"));
        batsmen.findViewById(R.id.btn_test).performClick();
        waitForColumn(list, R.id.player_name, Arrays.asList("Noah Bennett", "Harry Lowe", "Arjun Mehta"));

        list.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1202", started.getStringExtra("playerIdKey"));
        assertEquals("Noah Bennett", started.getStringExtra("playerNameKey"));
        assertEquals("aus", started.getStringExtra("teamNameKey"));

        RecyclerView teams = page(activity, 3).findViewById(R.id.teamRankingRV);
        waitForColumn(teams, R.id.team_name, Arrays.asList("India", "Australia", "England", "Pakistan", "New Zealand", "South Africa"));
        assertEquals("124", RankingsTesting.column(teams, R.id.team_rating).get(0));
    }
}
