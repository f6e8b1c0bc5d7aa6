/*
 * Shows team rankings for one format, with three buttons that reload the list for another format.
 * newInstance stores the format in the arguments, onCreate reads it back, and onCreateView builds
 * the list and starts LoadRankingsTask with it. The task fetches ranks through DataRepository on a
 * background thread. On the main thread it then replaces the adapter's list and hides the progress
 * bar. The button listeners show the bar and start a fresh task of their own.
 */
package app.cricket.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.remote.DataRepository;
import app.player.adapter.TeamRankingAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;
import com.crashlog.core.AppLogger;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.teamrankingmodel.Rank;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment is responsible for team ranking
 */

public class TeamRankingFragment extends Fragment {
    /**
     * Comes from the "teamType" argument and is passed as params[0] to the first load; it is null
     * if the fragment was made without arguments.
     */
    public String teamType;
    public KeyValueStore dataHelper;

    /**
     * Shared with the button listeners, which make it visible before each load; onPostExecute
     * hides it again.
     */
    public ProgressBar progressBar;
    public TeamRankingAdapter rankingAdapter;
    public Context context;


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_team_ranking_new, container, false);

        progressBar = view.findViewById(R.id.teamRankingProgressbar);
        RecyclerView rv = view.findViewById(R.id.teamRankingRV);

        // Created before the first task starts, since doInBackground reads it from the fragment.
        dataHelper = new KeyValueStore(context);

        view.findViewById(R.id.btn_odi).setOnClickListener(new OdiClickListener(this));

        view.findViewById(R.id.btn_test).setOnClickListener(new TestClickListener(this));

        view.findViewById(R.id.btn_t20).setOnClickListener(new TeamRankingT20ClickListener(this));

        // using a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);

        rv.setLayoutManager(layoutManager);

        // add divider
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(),
                layoutManager.getOrientation()));

        // specify an adapter
        rankingAdapter = new TeamRankingAdapter(Collections.<Rank>emptyList(),
                context);
        rv.setAdapter(rankingAdapter);

        // Call background task to populate data according to team type
        new LoadRankingsTask(this).execute(teamType);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            teamType = args.getString("teamType");
        }
    }

    /**
     * Use this factory rather than the constructor so teamType survives recreation, because the
     * fragment manager keeps arguments while a plain field is lost.
     */
    public static TeamRankingFragment newInstance(String teamType) {
        TeamRankingFragment tabFragment = new TeamRankingFragment();
        Bundle argument = new Bundle();
        argument.putString("teamType", teamType);
        tabFragment.setArguments(argument);
        return tabFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    public static class LoadRankingsTask extends AsyncTask<String, Integer, List<Rank>> {
        public static final String TAG = LoadRankingsTask.class.getSimpleName();

        /**
         * Weak, so a task still running does not hold a destroyed fragment. A cleared reference
         * makes doInBackground skip the fetch and return null.
         */
        public WeakReference<TeamRankingFragment> fragmentRef;

        public LoadRankingsTask(TeamRankingFragment fragment) {
            fragmentRef = new WeakReference<TeamRankingFragment>(fragment);
        }

        @Override
        protected List<Rank> doInBackground(String... params) {
            List<Rank> data = null;
            try {
                TeamRankingFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    data = DataRepository.getTeamRankings(
                            fragment.dataHelper, params[0]);
                }
            } catch (Exception ex) {
                AppHelper.logException(TAG, ex, "doInBackground");
            }
            return data;
        }

        @Override
        protected void onPostExecute(List<Rank> ranks) {
            try {
                TeamRankingFragment fragment = fragmentRef.get();
                // The old list is cleared and then replaced by a fresh copy of the result, and
                // notifyDataSetChanged redraws every row. A null result keeps the old rows, but
                // the bar is still hidden.
                if (ranks != null) {
                    TeamRankingAdapter adapter = fragment.rankingAdapter;
                    adapter.ranks.clear();
                    adapter.ranks = new ArrayList<>(ranks);
                    adapter.notifyDataSetChanged();
                }
                // hide progress bar
                fragment.progressBar.setVisibility(View.GONE);
            } catch (Exception ex) {
                AppLogger.setCustomKey(TAG, "TeamRankingFragment.onPostExecute");
                // Falls back to a fixed text because getMessage may return null. The custom key,
                // the log line and the recorded exception all go to AppLogger.
                String errMsg = ex.getMessage();
                if (errMsg == null) {
                    errMsg = "Exception: TeamRankingFragment";
                }
                AppLogger.log("Logging: TeamRankingFragment.onPostExecute throed exception " + errMsg);
                AppLogger.recordException(ex);
            }
        }
    }
}
