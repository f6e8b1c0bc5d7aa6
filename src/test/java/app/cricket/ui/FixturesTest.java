/*
 * Drives the Scores tab of MainActivity and FixtureActivity against StandInService, which is
 * started before every test. The month test selects the fixtures tab and takes page 3 of its
 * six-page ViewPager. It waits until that page's adapter holds its final list, then checks that
 * every match starts in the current month and taps the first linkable row to reach
 * ScoreDetailsHomeActivity. The series tests start FixtureActivity with SERIES_ID and SERIES_NAME
 * extras. They check the listed matches, the not-found text and the progress bar, and whether
 * rebinding a row resets its trophy views.
 */
package app.cricket.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvalia.criczee.FixtureActivity;
import com.galvalia.criczee.MainActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.ScoreDetailsHomeActivity;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.Participant;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.testing.Await;
import dataservice.StandInService;

/** Scores tab and series fixtures screen against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class FixturesTest {

    @Before
    public void startService() {
        StandInService.start();
    }

    @Test
    public void monthPageListsThatMonthsMatchesAndTapOpensDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the item commits a fragment transaction. The idle lets it run before
        // findFragmentById reads the container.
        main.bottomNav.setSelectedItemId(R.id.navigation_fixtures);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.frame_container_main);
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        // The pager holds six pages and opens at index 3, the page whose matches must carry the
        // current month.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        FixturesFragment page = (FixturesFragment) ((FixturesHomeFragment.FixturesPagerAdapter) pager.getAdapter()).getItem(3);
        // The page loads on create and again from its posted refresh: wait for the last answer.
        Await.until(() -> page.adapter != null && page.adapter.getItemCount() > 0);
        // Reading the adapter only after this point ensures that the list checked below is the one
        // from the last load.
        Await.loadsDone();

        List<MatchSummary> matches = page.adapter.matches;
        // The current year and month in the yyyy-MM pattern, which is the prefix every listed
        // start date must have.
        String month = new DateTime().toString("yyyy-MM");
        int linkable = -1;
        for (int i = 0; i < matches.size(); i++) {
            assertTrue(matches.get(i).getStartDate(), matches.get(i).getStartDate().startsWith(month));
            // The flag is a string, compared with "true". Only the first linkable row is kept.
            if (linkable < 0 && "true".equals(matches.get(i).getEventIslinkable())) {
                linkable = i;
            }
        }
        page.recyclerView.scrollToPosition(linkable);
        // A final copy of the index is needed, so that the lambda below can use it.
        int position = linkable;
        // A view holder exists only once the scroll has laid that row out. Until then,
        // findViewHolderForAdapterPosition returns null.
        Await.until(() -> page.recyclerView.findViewHolderForAdapterPosition(position) != null);
        page.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();

        // The click starts the details screen directly, so the intent is already recorded when the
        // click returns.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScoreDetailsHomeActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's MatchSummary travels as a Parcelable under matchSummaryKey. Matching
        // gameId proves that the right row was sent.
        MatchSummary opened = next.getParcelableExtra("matchSummaryKey");
        assertEquals(matches.get(position).getGameId(), opened.getGameId());
    }

    @Test
    public void seriesScreenListsTheSeriesMatches() {
        Intent intent = new Intent().putExtra("SERIES_ID", "5001").putExtra("SERIES_NAME", "India tour of Australia");
        // The class name is set with the package string instead of a Context, because no activity
        // exists yet to supply one.
        intent.setClassName("com.galvalia.criczee", FixtureActivity.class.getName());
        FixtureActivity activity = Robolectric.buildActivity(FixtureActivity.class, intent).setup().get();
        // The series matches load asynchronously, so the test waits for the first rows.
        Await.until(() -> activity.adapter.getItemCount() > 0);

        for (MatchSummary match : activity.adapter.matches) {
            // Every listed match must belong to the requested series, here 5001.
            assertEquals("5001", match.getSeriesId());
        }
        assertTrue(activity.adapter.getItemCount() > 1);
        assertEquals(View.GONE, activity.notFoundText.getVisibility());
        assertFalse(activity.progressBar.isShown());

        int shown = activity.adapter.getItemCount();
        // Passing the adapter's own list back in must leave its item count unchanged.
        activity.adapter.setMatches(activity.adapter.matches);
        assertEquals("the same list passed again stays", shown, activity.adapter.getItemCount());
        // a row that showed a winner's trophy, bound again to a finished match without a winner
        MatchSummary finished = activity.adapter.matches.get(0);
        assertEquals("114", finished.getEventStatusId());
        // The first bind happens while the match still has its highlights. The idle lays out the
        // row so that it exists to be rebound.
        activity.adapter.setMatches(Collections.singletonList(finished));
        shadowOf(Looper.getMainLooper()).idle();
        for (Participant team : finished.getParticipants()) team.setHighlight(null);
        // After the highlights are removed, binding the same match again must reset the trophy
        // views that the first bind set.
        activity.adapter.setMatches(Collections.singletonList(finished));
        shadowOf(Looper.getMainLooper()).idle();
        View row = activity.fixtureList.getChildAt(0);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.trophyFirst).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.trophySecond).getVisibility());
    }

    @Test
    public void seriesWithoutMatchesShowsNotFound() {
        // The service has no matches for 9999, so the empty path must show notFoundText.
        Intent intent = new Intent().putExtra("SERIES_ID", "9999").putExtra("SERIES_NAME", "No Such Cup");
        intent.setClassName("com.galvalia.criczee", FixtureActivity.class.getName());
        FixtureActivity activity = Robolectric.buildActivity(FixtureActivity.class, intent).setup().get();
        Await.until(() -> activity.notFoundText.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.adapter.getItemCount());
    }
}
