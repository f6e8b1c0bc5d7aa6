/*
 * Lists the players of one team with captains first. onAttach stores the context, onCreate reads
 * the team id and name from the arguments and creates the key-value store, and onCreateView builds
 * an empty list with dividers, sends row clicks to a ForwardingListener and starts
 * TeamProfileLoader with the team id. The loader fetches the team details in the background
 * through DataRepository using the fragment's store. Back on the main thread, it hides the
 * progress bar, sorts the players and swaps them into the adapter along with the team's
 * lower-cased short name.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.Player;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfileRoot;

import app.feed.remote.DataRepository;
import app.player.adapter.PlayerAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TeamPlayersFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach; onCreate and onCreateView use it to build the store
     * and the list, relying on attachment coming first.
     */
    public Context context;
    PlayerAdapter adapter;
    private String teamId;
    public String teamName;
    private ProgressBar progressBar;
    /**
     * Created once in onCreate and passed to the background loader to fetch the team details.
     */
    private KeyValueStore store;

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_team_players, container, false);
        progressBar = rootView.findViewById(R.id.progressbar);

        RecyclerView recyclerView = rootView.findViewById(R.id.team_player_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The list starts empty and is filled when the loader finishes.
        adapter = new PlayerAdapter(Collections.emptyList(), "team_res", context);
        adapter.clickListener = new ForwardingListener(this);
        recyclerView.setAdapter(adapter);

        // Started on every view creation, so coming back to the fragment loads the team again.
        new TeamProfileLoader(this).execute(teamId);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teamId = getArguments().getString("TEAM_ID");
            teamName = getArguments().getString("TEAM_NAME");
        }
        if (store == null) {
            store = new KeyValueStore(context);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Static accessor for the adapter, which is null until onCreateView has run.
     */
    public static PlayerAdapter getPlayerAdapter(TeamPlayersFragment fragment) {
        return fragment.adapter;
    }

    public static class TeamProfileLoader extends AsyncTask<String,Void,TeamProfileRoot> {
        private static final String TAG = TeamProfileLoader.class.getSimpleName();
        /**
         * Weak so that a running task does not keep a closed fragment in memory; both task methods
         * have to cope with it being cleared.
         */
        private WeakReference<TeamPlayersFragment> fragmentRef;

        TeamProfileLoader(TeamPlayersFragment fragment) {
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Runs on the main thread from onPostExecute. It sorts a copy of the player list, so the
         * model's own list keeps its order.
         */
        private void applyTeamProfile(TeamPlayersFragment fragment, TeamProfileRoot teamProfileInfoModel) {
            List<Player> players = teamProfileInfoModel.getTeamProfile().getPlayers().getPlayerList();
            List<Player> sortedList = new ArrayList<>(players);
            // captains are listed first
            Comparator<Player> comparator = new Comparator<Player> () {
                @Override
                public int compare(Player p1, Player p2) {
                    int result = 0;
                    boolean isP1Captain = "true".equals(p1.getIsCaptain());
                    boolean isP2Captain = "true".equals(p2.getIsCaptain());
                    // Only captain status is compared, and Collections.sort is stable, so
                    // non-captains keep their source order: for example, A, B (captain), C becomes
                    // B, A, C. Any captain value other than the exact string "true" counts as not
                    // captain.
                    if (isP1Captain && !isP2Captain) {
                        result = -1;
                    } else if (isP2Captain && !isP1Captain) {
                        result = 1;
                    }
                    return result;
                }
            };

            Collections.sort(sortedList, comparator);
            PlayerAdapter adapter = fragment.adapter;
            // Locale.US keeps the lower-casing independent of the device language.
            adapter.teamKey = teamProfileInfoModel.getTeamProfile().getShortName().toLowerCase(Locale.US);
            adapter.players.clear();
            adapter.players = sortedList;
            // The sorted list replaces the adapter's list, and notifyDataSetChanged redraws all
            // rows.
            adapter.notifyDataSetChanged();
        }

        @Override
        protected TeamProfileRoot doInBackground(String... strings) {
            TeamProfileRoot out;

            try {
                TeamPlayersFragment fragment = fragmentRef.get();
                // Runs off the main thread; any failure, including a fragment that is already
                // gone, is caught, logged and turned into null.
                out = DataRepository.getTeamDetails(strings[0], fragment.store);
            } catch (Exception e) {
                // a failed load leaves the player list empty
                AppHelper.logException(TAG, e, "doInBackground");
                out = null;
            }

            return out;
        }

        @Override
        protected void onPostExecute(TeamProfileRoot teamProfile) {
            // On a null result the progress bar is hidden and the list stays empty.
            if (teamProfile != null) {
                // If the fragment is gone, the resulting exception is caught and logged here as
                // well.
                try {
                    TeamPlayersFragment fragment = fragmentRef.get();
                    fragment.progressBar.setVisibility(View.GONE);
                    applyTeamProfile(fragment, teamProfile);
                } catch (Exception e) {
                    AppHelper.logException(TAG, e, "onPostExecute");
                }
            } else if (fragmentRef.get() != null) {
                fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }
    }
}
