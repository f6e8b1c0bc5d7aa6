package app.cricket.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.remote.DataRepository;
import app.player.adapter.MatchSummaryAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;
import app.ui.match.MatchDateUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Lists one team's fixtures with pull-to-refresh; fixtureType selects which matches are kept.
 */
public class FixturesTeamFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = FixturesTeamFragment.class.getSimpleName();

    public String teamId;
    public String teamName;
    public String fixtureType;

    public ProgressBar progressBar;

    public MatchSummaryAdapter fixturesAdapter;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefresh;

    public KeyValueStore store;

    public Context context;

    public FixturesTeamFragment() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * Factory method to create the instance of this fragment.
     * @param teamId the team identifier.
     * @param teamName the name of the team.
     * @param fixtureType team recent or upcoming fixtures.
     * @return an instance of this fragment.
     */
    public static FixturesTeamFragment newInstance(String teamId, String teamName, String fixtureType) {
        // These keys must match the ones read back in onCreate(Bundle); a missing value leaves that field
        // null.
        FixturesTeamFragment fragment = new FixturesTeamFragment();

        Bundle args = new Bundle();
        args.putString("TEAM_ID", teamId);
        args.putString("TEAM_NAME", teamName);
        args.putString("FIXTURE_TYPE", fixtureType);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fixtures_team, container, false);

        // get the preferences
        store = new KeyValueStore(this.context);

        progressBar = view.findViewById(R.id.progressbar);

        // get the recycler view
        recyclerView = view.findViewById(R.id.fixture_recycle_view);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // this a specialized adapter for the data bound with this view
        fixturesAdapter = new MatchSummaryAdapter(Collections.<MatchSummary>emptyList(), context);
        fixturesAdapter.listener = new MatchItemClickListener(this);
        recyclerView.setAdapter(fixturesAdapter);

        // initialize swipe to refresh
        swipeRefresh = view.findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        swipeRefresh.post(new FixturesRefreshRunnable(this));

        // load the fixtures
        loadFixtures();
        return view;
    }

    /**
     * Needs swipeRefresh and fixturesAdapter, so it may run only after the view is built. Each
     * call starts a new task, because a task instance runs only once.
     */
    public final void loadFixtures() {
        swipeRefresh.setRefreshing(true);
        // create the async object with a reference to this fragment
        FixturesLoadTask loadTask = new FixturesLoadTask(this);
        // execute the async task; its onPostExecute turns the refresh indicator off
        loadTask.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            teamId = getArguments().getString("TEAM_ID");
            teamName = getArguments().getString("TEAM_NAME");
            fixtureType = getArguments().getString("FIXTURE_TYPE");
        }
    }

    /**
     * Holds the fragment weakly, so a pending fetch does not keep a destroyed fragment alive.
     */
    public static class FixturesLoadTask extends AsyncTask<String, Object, List<MatchSummary>> {

        public static final String TAG = FixturesLoadTask.class.getSimpleName();

        public WeakReference<FixturesTeamFragment> fragmentRef;

        public FixturesLoadTask(FixturesTeamFragment fragment) {
            fragmentRef = new WeakReference<FixturesTeamFragment>(fragment);
        }

        @Override
        public List<MatchSummary> doInBackground(String... params) {
            try {
                FixturesTeamFragment fragment = fragmentRef.get();

                return fragment != null ? DataRepository.getFixturesByTeam(fragment.store, fragment.teamId,
                        fragment.teamName) : null;
            } catch (Exception ex) {
                AppHelper.logException(TAG, ex, "doInBackground");
                return null;
            }
        }

        @Override
        public void onPostExecute(List<MatchSummary> matches) {
            try {
                FixturesTeamFragment fragment = fragmentRef.get();
                // The load has ended, with or without matches.
                fragment.progressBar.setVisibility(View.GONE);
                fragment.swipeRefresh.setRefreshing(false);
                // Only the matches that fit the stored fixtureType are shown.
                if (matches != null) {
                    // set the list
                    final List<MatchSummary> fixtures = MatchDateUtils.filterMatchesByStatus(matches,
                            fragment.fixtureType);

                    // set the fixtures
                    getAdapter(fragment).setMatches(fixtures);
                }
            } catch (Exception ex) {
                // A fragment that was collected before this point throws here, and the exception
                // is only logged.
                AppHelper.logException(TAG, ex, "onPostExecute");
            }
        }
    }

    /**
     * A convenience method for getting the adapter bound to this view.
     * @param fragment The fragment for which to get the adapter.
     * @return the adapter bound to this view.
     */
    public static MatchSummaryAdapter getAdapter(FixturesTeamFragment fragment) {
        return fragment.fixturesAdapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onRefresh() {
        loadFixtures();
    }
}
