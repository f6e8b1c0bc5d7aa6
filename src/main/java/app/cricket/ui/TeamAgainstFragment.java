/*
 * Shows how a team has performed against other teams, one list per competition type. onCreate
 * reads the team id and creates the store; onCreateView sets up the list and three format buttons
 * and starts TeamProfileTask. The task fetches the profile in the background, keeps it in
 * teamProfile and fills the list with the entries for comp type id "2". The buttons then re-query
 * the kept profile through findPerformanceAgainst; until the task finishes, teamProfile is null
 * and they change nothing.
 */
package app.cricket.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.Format;
import com.galvalia.criczee.model.yipeeteamdetails.Team;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfile;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfileRoot;

import app.player.adapter.TeamPerformanceAdapter;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class TeamAgainstFragment extends Fragment {

    public Context context;
    public TeamPerformanceAdapter teamAdapter;
    public String teamId;
    public KeyValueStore prefs;
    public ProgressBar progressBar;
    /**
     * Set only by TeamProfileTask.onPostExecute and read by the three format click listeners.
     */
    public TeamProfile teamProfile;

    public TeamAgainstFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so context is already set when the store is created
        // below, and the store is made only when it is still null.
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave teamId null, and that null is still passed to the task.
            teamId = args.getString("TEAM_ID");
        }
        // initialize in-app keysValue data Store
        if (prefs == null) prefs = new KeyValueStore(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_against_performance, container, false);
        progressBar = view.findViewById(R.id.progressBarTeamAgainst);


        RecyclerView recyclerView = view.findViewById(R.id.team_against_rv);
        LinearLayoutManager linLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), linLayoutManager.getOrientation()));

        // Starts empty; the task and the buttons replace its teams through updateTeams.
        teamAdapter = new TeamPerformanceAdapter(Collections.<Team>emptyList(), context);
        recyclerView.setAdapter(teamAdapter);

        // teamId arrives as strings[0] in doInBackground.
        new TeamProfileTask(this).execute(teamId);

        // onClickListener for format buttons
        view.findViewById(R.id.btn_odi).setOnClickListener(new TeamOdiClickListener(this));
        view.findViewById(R.id.btn_test).setOnClickListener(new TeamTestClickListener(this));
        view.findViewById(R.id.btn_t20).setOnClickListener(new TeamT20ClickListener(this));

        return view;
    }

    public static class TeamProfileTask extends AsyncTask<String, Void, TeamProfileRoot> {

        public static final String TAG = TeamProfileTask.class.getSimpleName();
        public WeakReference<TeamAgainstFragment> fragmentRef;

        public TeamProfileTask(TeamAgainstFragment teamAgainstFragment) {
            fragmentRef = new WeakReference<>(teamAgainstFragment);
        }

        @Override
        public TeamProfileRoot doInBackground(String... strings) {
            TeamProfileRoot teamProfileRoot = null;
            try {
                // A collected fragment makes the field access throw; the catch logs it and the
                // task returns null.
                TeamAgainstFragment agtFrag = fragmentRef.get();
                KeyValueStore prefs = agtFrag.prefs;
                teamProfileRoot = DataRepository.getTeamDetails(strings[0], prefs);
            } catch (Exception exception) {
                AppHelper.logException(TAG, exception, "doInBackground");
            }
            return teamProfileRoot;
        }

        @Override
        public void onPostExecute(TeamProfileRoot teamProfileRoot) {
            try {
                // A null result hides the progress bar and leaves the list empty.
                if(teamProfileRoot != null) {
                    TeamAgainstFragment agtFrag = fragmentRef.get();
                    // The profile is stored before the list is filled, so the buttons can switch
                    // formats afterwards.
                    agtFrag.teamProfile = teamProfileRoot.getTeamProfile();
                    agtFrag.progressBar.setVisibility(View.GONE);
                    applyPerformanceAgainst(agtFrag, teamProfileRoot);
                } else {
                    fragmentRef.get().progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "onPostExecute");
            }
        }

        /**
         * Fills the list with the performance-against teams of the first format whose comp type id
         * is "2", the same id TeamOdiClickListener passes. With no such format the adapter keeps
         * its empty list. A missing stats, overall or performance-against object throws, and
         * onPostExecute logs it.
         */
        public final void applyPerformanceAgainst(TeamAgainstFragment agtFrag,
                                                  TeamProfileRoot teamProfileRoot) {
            List<Team> teamList = null;
            List<Format> formatList = teamProfileRoot.getTeamProfile().getStats().getFormat();
            for (Format format : formatList) {
                if ("2".equals(format.getCompTypeId())) {
                    teamList = format.getOverall().getPerformanceAgainst().getTeam();
                    break;
                }
            }
            if (teamList != null)
                agtFrag.teamAdapter.updateTeams(teamList);
        }
    }

    /**
     * Returns the team list of the first format whose comp type id equals format, or null when the
     * profile is null or no format matches; the listeners treat null as no change. format must be
     * non-null, because equals is called on it.
     */
    public final List<Team> findPerformanceAgainst(TeamProfile teamProfile, String format) {
        if (teamProfile != null) {
            List<Format> statsFormats = teamProfile.getStats().getFormat();
            for (Format statsForFormat : statsFormats) {
                if (format.equals(statsForFormat.getCompTypeId())) {
                   return statsForFormat.getOverall().getPerformanceAgainst().getTeam();
                }
            }
        }
        return null;
    }
}
