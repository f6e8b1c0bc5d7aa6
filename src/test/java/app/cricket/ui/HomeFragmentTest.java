/*
 * Exercises the HomeFragment that MainActivity shows first in frame_container_main, against
 * StandInService started before each test. Each test builds a fresh MainActivity through home().
 * Some tests first seed KeyValueStore keys (INIT_KEY, TAG_REFRESH_TIME_KEY) that the fragment
 * reads while starting. Because the fragment's loads finish on other threads, the tests wait with
 * Await rather than idling once. nextStarted polls for the same reason, since a start may come
 * only after a load has finished.
 */
package app.cricket.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvalia.criczee.AppInstallActivity;
import com.galvalia.criczee.FixtureActivity;
import com.galvalia.criczee.MainActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.ScoreDetailsHomeActivity;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.storage.KeyValueStore;
import app.testing.Await;
import dataservice.StandInService;

/** Jobs 4-7: the Home tab's match strip, update prompt, series list and promoted-app card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startService() {
        StandInService.start();
    }

    private HomeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast holds only while HomeFragment is the fragment MainActivity puts in
        // frame_container_main when it is set up.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container_main);
    }

    private Intent nextStarted() {
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes each intent it returns, so calling it a second time would miss that intent.
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void stripShowsCurrentMatchesAtTheLiveOneAndOpensLinkableOnes() {
        HomeFragment home = home();
        // The bar going GONE marks the end of the match load, so matchAdapter is filled from that
        // point on.
        Await.until(() -> home.progressBar.getVisibility() == View.GONE);
        List<String> ids = new ArrayList<>();
        for (MatchSummary match : home.matchAdapter.matches) ids.add(match.getGameId());
        // The strip must include 7007 and 7009 but leave out 7001. On failure, the message shows
        // the ids that were actually listed.
        assertTrue(ids.toString(), ids.contains("7007") && ids.contains("7009") && !ids.contains("7001"));
        // After loading, the strip is scrolled so that its first visible row is the match whose
        // event state is "L".
        int shown = ((LinearLayoutManager) home.matchesView.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("L", home.matchAdapter.matches.get(shown).getEventState());

        // The listener is called with a null view, so it must work from the position alone.
        home.matchAdapter.listener.onItemClick(null, ids.indexOf("7007"));
        Intent details = nextStarted();
        assertEquals(ScoreDetailsHomeActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7007", ((MatchSummary) details.getParcelableExtra("matchSummaryKey")).getGameId());

        // For 7009 the listener must show the toast and start nothing, which is what the null
        // check below proves.
        home.matchAdapter.listener.onItemClick(null, ids.indexOf("7009"));
        assertEquals("Score details not yet available.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void initAsksForTheInstallScreenOrOffersTheUpdate() {
        // The init, stored before the fragment is created, has fi set to true. With it, the
        // fragment must start AppInstallActivity.
        new KeyValueStore(app).put("INIT_KEY", "{\"fi\":true,\"ap\":\"admob\",\"yas\":\"cricket\"}", 60_000);
        home();
        assertEquals(AppInstallActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The second init has no fi and has v set to 5. With it, the fragment must show a dialog
        // whose title comes from imh.
        new KeyValueStore(app).put("INIT_KEY", "{\"v\":5,\"imh\":\"Update\",\"ap\":\"admob\",\"yas\":\"cricket\"}", 60_000);
        HomeFragment home = home();
        Await.until(() -> home.progressBar.getVisibility() == View.GONE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // alertTitle is the title view of appcompat's AlertDialog layout.
        assertEquals("Update", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void aFailedInitLoadStopsTheProgressBar() throws Exception {
        // A stored tag that names no init files: the init request fails and nothing is cached.
        new KeyValueStore(app).put("TAG_REFRESH_TIME_KEY", "{\"tagId\":2,\"tagName\":\"0.0.0-missing\"}", 60_000);
        // The fragment reads the stored tag when it starts, so the tag must be stored before
        // home() is called.
        HomeFragment home = home();
        // The init load runs on the thread pool: wait for its result to hide the bar.
        Await.until(() -> home.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void seriesListKeepsLeagueToursAndOpensTheirFixtures() {
        HomeFragment home = home();
        Await.until(() -> home.seriesAdapter.getItemCount() > 0);
        // Three series are shown, with Premier T20 League at index 1.
        assertEquals(3, home.seriesAdapter.getItemCount());
        assertEquals("Premier T20 League", home.seriesAdapter.tours.get(1).getName());

        // The fragment's views are measured and laid out by hand at 1080x1920. Without this layout
        // pass, the list would have no view holder at position 1 to click.
        home.getView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.getView().layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView list = home.getView().findViewById(R.id.rv_news_main);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent fixtures = nextStarted();
        assertEquals(FixtureActivity.class.getName(), fixtures.getComponent().getClassName());
        // The tapped row passes its series id and name to FixtureActivity.
        assertEquals("5002", fixtures.getStringExtra("SERIES_ID"));
        assertEquals("Premier T20 League", fixtures.getStringExtra("SERIES_NAME"));
    }

    @Test
    public void storedAdsConfigShowsThePromotedAppCard() {
        HomeFragment first = home();
        // On the first start nothing is stored under ADS_LIST_KEY yet, so the card stays GONE
        // while that start stores it.
        assertEquals(View.GONE, first.getView().findViewById(R.id.adMainLayout).getVisibility());
        Await.until(() -> new KeyValueStore(app).getValue("ADS_LIST_KEY") != null);

        // A second fragment built after the key is stored reads it when created, so the card shows
        // right away.
        View view = home().getView();
        View card = view.findViewById(R.id.adMainLayout);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Cricket Quiz", ((TextView) view.findViewById(R.id.adMainNameId)).getText().toString());
        card.performClick();
        // Tapping the card opens a market URI for the promoted app, compared here by its data
        // string.
        assertEquals("market://details?id=com.example.cricketquiz", nextStarted().getDataString());
    }
}
