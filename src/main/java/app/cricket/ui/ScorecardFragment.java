/*
 * Shows a match scorecard as swipeable pages. The match summary comes from the "matchSummaryKey"
 * argument or from saved state. onCreateView builds a page address from the summary and starts
 * ScorecardLoadTask, which fetches the score details in the background. On success, populatePager
 * picks a page layout from the number of innings and installs a new ScorecardPagerAdapter. The
 * progress bar is hidden whether the load succeeds or fails.
 */
package app.cricket.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.feed.remote.CricketApi;
import app.feed.remote.RemoteConfigSource;
import app.ui.match.AppHelper;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.MatchScoreDetails;
import com.galvalia.criczee.model.yipeescoremodel.TeamScorecard;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.Participant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class ScorecardFragment extends Fragment {

    /**
     * Tag passed to AppHelper.logException by the inner load task.
     */
    public static final String TAG = ScorecardFragment.class.getSimpleName();

    private ViewPager viewPager;
    /**
     * Parcelable summary read from the arguments. onCreateView needs it to build the request.
     */
    private MatchSummary summary;
    /**
     * Set only after a load succeeds.
     */
    private MatchScoreDetails scoreDetails;
    private ProgressBar progressBar;


    public ScorecardFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            summary = getArguments().getParcelable("matchSummaryKey");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.scorecard_fragment_view_pager, container, false);
        progressBar = view.findViewById(R.id.fullScorecardProgressbar);
        viewPager = view.findViewById(R.id.viewpager);

        // Saved values fill only fields that are still null, so a summary already read from the
        // arguments takes precedence.
        if (savedInstanceState != null) {
            if (scoreDetails == null) {
                scoreDetails = savedInstanceState.getParcelable("matchScoreDetails");
            }

            if (summary == null) {
                summary = savedInstanceState.getParcelable("matchSummaryKey");
            }
        }

        // Read outside the try, so the summary must be non-null at this point.
        String gameId = summary.getGameId();
        String gameUrl = "";

        // If building the address fails, for example with fewer than two participants, gameUrl
        // stays empty and the fetch still runs with the game id.
        try {
            Participant home = summary.getParticipants().get(0);
            Participant away = summary.getParticipants().get(1);

            // Team names become lowercase with underscores, so "New Zealand" gives "new_zealand".
            // The tour name uses hyphens instead, so "World Cup" gives "world-cup".
            String homeTeam = home.getName().replace(" ", "_").toLowerCase(Locale.US);
            String awayTeam = away.getName().replace(" ", "_").toLowerCase(Locale.US);
            String date = CricketApi.formatMatchDateSlug(summary.getStartDate());
            String tour = summary.getEventName().toLowerCase(Locale.US).replace(" ", "-");
            // The address is a fixed prefix followed by home-vs-away, tour, date slug, game id and
            // "-summary". For example, "India" against "New Zealand" in "World Cup" with id 123
            // gives "india-vs-new_zealand-world-cup-", then the date slug, then "-123-summary".
            gameUrl = RemoteConfigSource.reverseBase64Decode("vMXZy92Yz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + homeTeam + "-vs-" + awayTeam + "-" + tour + "-" + date + "-" + summary.getGameId() + "-summary";
        } catch (Exception e) {
            //do nothing
        }

        if (summary != null) {
            new ScorecardLoadTask().execute(gameId, gameUrl);
        }
        return view;
    }

    /**
     * Chooses pages by innings count. With no innings, there is one player list per team, home
     * then away. With one innings, there is the batting side's innings page plus the other side's
     * player list when it has a scorecard. With more, there is one innings page per innings in
     * order.
     */
    private static void populatePager(ScorecardFragment fragment, ViewPager viewPager, MatchScoreDetails details) {
        ScorecardPagerAdapter viewPagerAdapter = new ScorecardPagerAdapter(fragment.getChildFragmentManager());
        if (details.getInnings() == null || details.getInnings().isEmpty()) {
            String homeTeamKey = details.getMatchdetail().getTeamHome();
            String awayTeamKey = details.getMatchdetail().getTeamAway();
            TeamScorecard scorecard = details.getTeamsScorecard().get(homeTeamKey);

            PlayerListFragment playerListFragment = new PlayerListFragment();
            playerListFragment.scorecard = scorecard;
            String title = scorecard.getNameFull();
            viewPagerAdapter.fragments.add(playerListFragment);
            viewPagerAdapter.titles.add(title);

            scorecard = details.getTeamsScorecard().get(awayTeamKey);
            playerListFragment = new PlayerListFragment();
            playerListFragment.scorecard = scorecard;
            title = scorecard.getNameFull();
            viewPagerAdapter.fragments.add(playerListFragment);
            viewPagerAdapter.titles.add(title);

        }
        else if (details.getInnings() != null && details.getInnings().size() == 1) {
            ScorecardInningsFragment scorecardInningsFragment = new ScorecardInningsFragment();
            scorecardInningsFragment.setMatchDetails(details);
            scorecardInningsFragment.setInningsNumber(0);

            String battingTeamKey = details.getInnings().get(0).getBattingteam();
            TeamScorecard teamScorecard = details.getTeamsScorecard().get(battingTeamKey);
            String title = teamScorecard.getNameFull();
            viewPagerAdapter.fragments.add(scorecardInningsFragment);
            viewPagerAdapter.titles.add(title);

            battingTeamKey = details.getInnings().get(0).getBattingteam();
            String homeTeamKey = details.getMatchdetail().getTeamHome();
            String awayTeamKey = details.getMatchdetail().getTeamAway();
            // The side whose key differs from the first innings' batting team gets the player list
            // page. Because equals is called on it, the home key must be non-null.
            String key = homeTeamKey.equals(battingTeamKey) ? awayTeamKey : homeTeamKey;
            teamScorecard = details.getTeamsScorecard().get(key);
            // When the bowling side has no scorecard, the pager is set with only the innings page
            // and the method returns early.
            if (teamScorecard == null) {
                viewPagerAdapter.notifyDataSetChanged();
                viewPager.setAdapter(viewPagerAdapter);
                return;
            }
            PlayerListFragment playerListFragment = new PlayerListFragment();
            playerListFragment.scorecard = teamScorecard;
            title = teamScorecard.getNameFull();
            viewPagerAdapter.fragments.add(playerListFragment);
            viewPagerAdapter.titles.add(title);

        }
        else if (details.getInnings() != null && details.getInnings().size() > 1) {
            for (int i = 0; i < details.getInnings().size(); i++) {
                ScorecardInningsFragment scorecardInningsFragment = new ScorecardInningsFragment();
                scorecardInningsFragment.setMatchDetails(details);
                scorecardInningsFragment.setInningsNumber(i);


                String battingTeamKey = details.getInnings().get(i).getBattingteam();
                String number = details.getInnings().get(i).getNumber();
                String title;

                // In a Test the tab title is the short team name plus an innings label; in other
                // formats it is the full team name only.
                if ("Test".equalsIgnoreCase(details.getMatchdetail().getMatch().getType())) {

                    // An innings number of "First" or "Second" gets the first-innings label, and
                    // any other value, such as "Third", gets the second-innings label.
                    String innings = (
                            "First".equalsIgnoreCase(number) || "Second".equalsIgnoreCase(number)) ?
                            new StringBuilder(" ").append(fragment.getString(R.string.first_inning)).toString() :
                            new StringBuilder(" ").append(fragment.getString(R.string.second_inning)).toString();

                    TeamScorecard teamScorecard = details.getTeamsScorecard().get(battingTeamKey);
                    title = new StringBuilder().append(teamScorecard.getNameShort()).append(innings).toString();
                } else {
                    TeamScorecard teamScorecard = details.getTeamsScorecard().get(battingTeamKey);
                    title = teamScorecard.getNameFull();
                }
                viewPagerAdapter.fragments.add(scorecardInningsFragment);
                viewPagerAdapter.titles.add(title);
            }
        }

        // A new adapter is built and set on each call, so pages from an earlier load are replaced
        // rather than merged.
        viewPagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * A non-static inner task, so it reaches the fragment's viewPager and progressBar directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class ScorecardLoadTask extends AsyncTask<String, Void, MatchScoreDetails> {

        @Override
        protected MatchScoreDetails doInBackground(String... strings) {

            MatchScoreDetails scoreDetails = null;
            try {
                String eventId = strings[0];
                String gameUrl = strings[1];
                scoreDetails = CricketApi.fetchMatchScoreDetails(eventId, gameUrl);
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "doInBackground");
            }
            // Null on any exception. onPostExecute then only hides the progress bar.
            return scoreDetails;
        }


        @Override
        protected void onPostExecute(MatchScoreDetails scoreDetails) {
            if (scoreDetails != null) {
                try {
                    // Stored in the field that onCreateView checks before it reads saved state.
                    ScorecardFragment.this.scoreDetails = scoreDetails;
                    populatePager(ScorecardFragment.this, viewPager, scoreDetails);
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    AppHelper.logException(TAG, e, "onPostExecute");
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                progressBar.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Uses the same parallel-list layout as the rankings pager. The state adapter can destroy
     * off-screen pages and later restore their saved state.
     */
    public static class ScorecardPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        ScorecardPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page when the data set
            // changes.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
