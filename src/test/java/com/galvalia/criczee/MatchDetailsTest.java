/*
 * Drives ScoreDetailsHomeActivity under Robolectric against StandInService, which the @Before
 * method starts so that the app's loads reach it. Each test goes through open(), which finds a
 * match among the fixtures of series 5001 and hands it to the activity in the starting intent. The
 * controller and activity are kept in fields, so showTab, text and the assertions all read the
 * same screen. Tabs are switched through the bottom navigation, and the test waits until the frame
 * container holds the expected fragment type. Content arrives asynchronously, so every check first
 * waits for a text, an adapter or a view holder.
 */
package com.galvalia.criczee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvalia.criczee.model.yipeecommentary.Commentary;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import app.cricket.ui.CommentaryFilterDialog;
import app.cricket.ui.CommentaryFragment;
import app.cricket.ui.MatchInfoFragment;
import app.cricket.ui.ScorecardFragment;
import app.cricket.ui.ScorecardInningsFragment;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import app.testing.Await;
import app.testing.ServiceDown;
import dataservice.StandInService;

import java.util.List;
import java.util.stream.Collectors;

/** Match details (jobs 13-15): summary, scorecard and commentary tabs of the stand-in's live Test, squads of an upcoming one. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {

    /**
     * Both fields are set by open(). recreate() keeps the controller but yields a new activity,
     * which must be stored back in activity before any further lookups.
     */
    private ActivityController<ScoreDetailsHomeActivity> controller;
    private ScoreDetailsHomeActivity activity;

    @Before
    public void startService() {
        // Runs before every test. The server starts only once per JVM, so later calls only point
        // the API address at the running server again.
        StandInService.start();
    }

    /** Opens the details of one of the stand-in's series 5001 matches, as a fixture tap does. */
    private ActivityController<ScoreDetailsHomeActivity> open(String gameId) {
        // Stays null when no fixture has the id, and the activity is then built with a null extra.
        // If ids repeat, the last match wins, because the loop does not break.
        MatchSummary summary = null;
        // Reads the fixtures through the app's own repository, with a store on the test
        // application. The failed-load test relies on that store keeping what this read returned.
        for (MatchSummary match : DataRepository.getFixturesBySeries(new KeyValueStore(RuntimeEnvironment.getApplication()), "5001", "india-tour-of-australia")) {
            if (gameId.equals(match.getGameId())) {
                summary = match;
            }
        }
        // The component is named by class, so the intent is explicit. MatchSummary is Parcelable,
        // which ModelParseTest checks by writing it to a parcel and reading it back.
        Intent intent = new Intent().setClassName("com.galvalia.criczee", ScoreDetailsHomeActivity.class.getName()).putExtra("matchSummaryKey", summary);
        // setup() runs create, start, postCreate, resume and visible, so the activity's first
        // screen is built by the time open returns.
        controller = Robolectric.buildActivity(ScoreDetailsHomeActivity.class, intent).setup();
        activity = controller.get();
        return controller;
    }

    /**
     * Selecting the item fires the navigation listener, which swaps the fragment in
     * frame_container. The swap may be committed later, so the method waits until the container
     * holds an instance of the wanted type and then returns it.
     */
    private Fragment showTab(int itemId, Class<? extends Fragment> type) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        Await.until(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)));
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsScoresResultNotesAndInfo() {
        open("7006");
        // The summary is the tab shown first, so its fragment is read straight from the container
        // without showTab.
        View root = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
        // The texts are filled after an asynchronous load. A non-empty result line is taken as the
        // sign that the summary has been bound.
        Await.until(() -> text(root, R.id.matchResultId).length() > 0);

        // Australia won the toss and batted, and they appear as team one.
        assertEquals("Australia", text(root, R.id.team1NameId));
        assertEquals("285 (92.4)", text(root, R.id.team1ScoreId));
        assertEquals("India", text(root, R.id.team2NameId));
        // Scores read runs/wickets (overs). An all-out innings shows no wicket count, as in 285
        // (92.4) above.
        assertEquals("268/3 (80.0)", text(root, R.id.team2ScoreId));
        // 17 is 285 minus 268.
        assertEquals("IND India trail by 17 runs", text(root, R.id.matchResultId));
        assertEquals("Australia won the toss and elected to bat", text(root, R.id.toss_value));
        assertEquals("Adelaide Oval, Adelaide", text(root, R.id.venue_value));

        // The notes views get their own wait, apart from the summary text.
        Await.until(() -> root.findViewById(R.id.notes_header) != null);
        View notes = root.findViewById(R.id.notes_team_one_score_container);
        assertEquals("Day 1", text(notes, R.id.notes_team_score));
        // Tapping the header expands the block, whose body then lists the one note for Day 1.
        notes.findViewById(R.id.notes_header).performClick();
        assertEquals(View.VISIBLE, notes.findViewById(R.id.highlight_body_container).getVisibility());
        assertEquals(1, ((RecyclerView) notes.findViewById(R.id.teamNotesRV)).getAdapter().getItemCount());
    }

    @Test
    public void recreatedSummaryIsShownOnceWithEachNotesBlockOnce() throws Exception {
        open("7006");
        Await.loadsDone();
        // recreate() destroys the activity and builds a new one, as a configuration change does.
        // The assertions below check that the fragments restored from saved state and any that the
        // new activity adds do not pile up.
        activity = controller.recreate().get();
        // Waits again, because the new instance starts loads of its own.
        Await.loadsDone();
        List<Fragment> summaries = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchInfoFragment).collect(Collectors.toList());
        assertEquals(1, summaries.size());
        // Two child fragments, one notes block for each team.
        assertEquals(2, summaries.get(0).getChildFragmentManager().getFragments().size());
    }

    @Test
    public void failedLoadsStopEachTabsProgressBar() throws Exception {
        open("7006"); // caches the fixtures that open reads
        // Requests are expected to fail while the ServiceDown is open. try-with-resources closes
        // it even when an assertion fails.
        try (ServiceDown down = new ServiceDown()) {
            // With the service down, this second open can only get its fixture from the store
            // filled by the first open. The activity's own loads then fail.
            open("7006");
            Await.loadsDone();
            // Each tab must hide its progress bar on failure as well as on success, or the spinner
            // would stay up.
            assertEquals(View.GONE, activity.findViewById(R.id.matchSummaryProgressbar).getVisibility());
            Fragment scorecard = showTab(R.id.navigation_scorecard, ScorecardFragment.class);
            Await.loadsDone();
            assertEquals(View.GONE, scorecard.getView().findViewById(R.id.fullScorecardProgressbar).getVisibility());
            CommentaryFragment commentary = (CommentaryFragment) showTab(R.id.navigation_commentary, CommentaryFragment.class);
            Await.loadsDone();
            assertEquals(View.GONE, commentary.progressBar.getVisibility());
        }
    }

    @Test
    public void scorecardHasAPagePerInningsWithBatsmenAndBowlers() {
        open("7006");
        ScorecardFragment scorecard = (ScorecardFragment) showTab(R.id.navigation_scorecard, ScorecardFragment.class);
        ViewPager pager = scorecard.getView().findViewById(R.id.viewpager);
        // The adapter is set once the scorecard has loaded. Two pages means one page per innings
        // played so far.
        Await.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("AUS 1st Inn", pager.getAdapter().getPageTitle(0));
        assertEquals("IND 1st Inn", pager.getAdapter().getPageTitle(1));

        // instantiateItem gives the fragment for page 0, the AUS innings, without swiping to it.
        View innings = ((ScorecardInningsFragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        Await.until(() -> ((RecyclerView) innings.findViewById(R.id.rv_scorecard_batsman)).getAdapter() != null);
        assertEquals(5, ((RecyclerView) innings.findViewById(R.id.rv_scorecard_batsman)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) innings.findViewById(R.id.rv_scorecard_bowler)).getAdapter().getItemCount());
        // 92.4 overs is 92 overs and 4 balls, about 92.667 overs, and 285 / 92.667 ≈ 3.075, which
        // is shown to two places as 3.08.
        assertEquals("285 (10 wickets, 92.4 overs) RR 3.08", text(innings, R.id.total_team_sc_value));
        // Each entry reads wicket-score (batsman, over); only the start of the list is compared.
        assertTrue(text(innings, R.id.fall_of_wicket_team_sc_value).startsWith("1-96 (Liam Carter, 31.2ov), 2-201 (Noah Bennett"));
    }

    @Test
    public void scorecardBeforePlayShowsBothSquadsAndARowOpensThePlayer() {
        // Game 7008 has not started, so the scorecard pages hold squads, titled by team rather
        // than by innings.
        open("7008");
        ScorecardFragment scorecard = (ScorecardFragment) showTab(R.id.navigation_scorecard, ScorecardFragment.class);
        ViewPager pager = scorecard.getView().findViewById(R.id.viewpager);
        Await.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("Australia", pager.getAdapter().getPageTitle(0));
        assertEquals("India", pager.getAdapter().getPageTitle(1));

        RecyclerView squad = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv_scorecard_players);
        // Rows are laid out after the adapter is set, so the test waits for the first view holder
        // rather than for the adapter.
        Await.until(() -> squad.findViewHolderForAdapterPosition(0) != null);
        assertEquals(5, squad.getAdapter().getItemCount());
        TextView captain = (TextView) squad.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Liam Carter (c)", captain.getText().toString());
        captain.performClick();
        // Robolectric records started activities instead of launching them. The next one must be
        // the player screen, carrying the tapped row's player id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1201", next.getStringExtra("playerIdKey"));
    }

    @Test
    public void commentaryListsBallsAndTheFilterKeepsOnlyWickets() {
        open("7006");
        CommentaryFragment commentary = (CommentaryFragment) showTab(R.id.navigation_commentary, CommentaryFragment.class);
        // The adapter fills after the commentary load, so the test waits for any rows before
        // checking the exact count.
        Await.until(() -> commentary.commentaryAdapter.getItemCount() > 0);
        // Four entries in the innings shown first; innings one alone has three, as checked further
        // down.
        assertEquals(4, commentary.commentaryAdapter.getItemCount());
        RecyclerView balls = commentary.getView().findViewById(R.id.commentaryRV);
        Await.until(() -> balls.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Jack Wilson to Vikram Rao", text(balls.findViewHolderForAdapterPosition(0).itemView, R.id.bowler_to_batsman));
        commentary.onRefresh(); // within 20 s of a load: nothing is fetched
        assertEquals(View.GONE, commentary.progressBar.getVisibility());

        filter(commentary, R.id.wicket_commentary);
        assertEquals(1, commentary.commentaryAdapter.getItemCount());
        // The only entry left is a wicket ball.
        assertTrue(commentary.commentaryAdapter.commentaries.get(0).getIswicket());
        // the choice holds across a reload
        commentary.resetReloadTimestamp();
        // Without clearing the last load time, onRefresh within 20 s would fetch nothing, as in
        // the earlier call. The check after the reload would then prove nothing.
        commentary.onRefresh();
        // A hidden bar marks the end of the reload.
        Await.until(() -> commentary.progressBar.getVisibility() == View.GONE);
        assertEquals(1, commentary.commentaryAdapter.getItemCount());

        // Both choices are clicked in one dialog before OK: innings one, and all commentary
        // instead of wickets only.
        filter(commentary, R.id.inningOne, R.id.all_commentary);
        // Innings one has three entries. The first is over 92.4, the last ball of Australia's 285
        // (92.4).
        Await.until(() -> commentary.commentaryAdapter.getItemCount() == 3);
        assertEquals("92.4", commentary.commentaryAdapter.commentaries.get(0).getOver());
        // Hands the adapter the very list it already holds. The setter must not empty its own list
        // before copying from the argument, or the count would fall to zero.
        commentary.commentaryAdapter.setCommentaries(commentary.commentaryAdapter.commentaries);
        assertEquals("the same list passed again stays", 3, commentary.commentaryAdapter.getItemCount());

        // an over summary bound again to a row whose first batsman is not in the scorecard
        commentary.commentaryAdapter.setCommentaries(overSummary("4102"));
        // Idling the main looper runs the pending layout, so child 0 is bound to the new one-row
        // list before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // 4102 is in the scorecard loaded earlier, so the batsman's name is found for it.
        assertEquals("Vikram Rao", text(balls.getChildAt(0), R.id.batsman_one));
        commentary.commentaryAdapter.setCommentaries(overSummary("9999"));
        shadowOf(Looper.getMainLooper()).idle();
        // An id missing from the scorecard leaves the name blank rather than keeping the previous
        // binding's text.
        assertEquals("", text(balls.getChildAt(0), R.id.batsman_one));
        balls.getChildAt(0).findViewById(R.id.batsman_one).performClick();
        // A tap on the blank name starts no player screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds one Commentary from JSON that holds only a text and an over summary naming one
     * batsman by id. Every field not in the JSON keeps its default.
     */
    private static List<Commentary> overSummary(String batsman) {
        return Arrays.asList(new Gson().fromJson("{\"Commentary\":\"End of over\",\"Summary\":{\"Batsmen\":[{\"Batsman\":\"" + batsman + "\"}]}}", Commentary.class));
    }

    @Test
    public void commentaryBeforePlayShowsBothTeams() throws Exception {
        // The match has not started, so the commentary tab is expected to show both team names.
        open("7008");
        CommentaryFragment commentary = (CommentaryFragment) showTab(R.id.navigation_commentary, CommentaryFragment.class);
        Await.loadsDone();
        assertEquals("Australia", text(commentary.getView(), R.id.team1NameId));
        assertEquals("India", text(commentary.getView(), R.id.team2NameId));
    }

    /** Opens the filter dialog from its button, checks the given choices and confirms. */
    private static void filter(CommentaryFragment commentary, int... choices) {
        // The floating button opens CommentaryFilterDialog in the fragment's child manager under
        // the tag dialog, which is how the wait below finds it.
        commentary.getView().findViewById(R.id.commentaryFabBtn).performClick();
        Await.until(() -> commentary.getChildFragmentManager().findFragmentByTag("dialog") != null);
        View dialog = ((CommentaryFilterDialog) commentary.getChildFragmentManager().findFragmentByTag("dialog")).getView();
        for (int choice : choices) {
            dialog.findViewById(choice).performClick();
        }
        // OK applies the choices. Waiting until the tag is gone makes sure the dialog has closed
        // before the caller checks counts.
        dialog.findViewById(R.id.button_ok).performClick();
        Await.until(() -> commentary.getChildFragmentManager().findFragmentByTag("dialog") == null);
    }
}
