/*
 * Shows a player ranking list for one role, the string passed to newInstance such as "batsman",
 * and loads it off the main thread. onCreateView builds the list with an empty adapter and starts
 * a RankingLoadTask for "odi" and the role. It also gives the three format buttons listeners built
 * around this fragment. The task reads the fragment's store in the background, then swaps the
 * adapter's list and hides the progress bar. The context field is set in onAttach and cleared in
 * onDetach.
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

import app.feed.remote.DataRepository;
import app.player.adapter.PlayerRankingAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.playerrankingmodel.PlayerRank;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerRankingFragment extends Fragment {

    /**
     * Bundle key used both for the creation argument and for the saved instance state, so the role
     * survives recreation either way.
     */
    private static final String PLAYER_ROLE_KEY = "playerType";

    private KeyValueStore store;
    private PlayerRankingAdapter adapter;
    public ProgressBar progressBar;
    public String playerType;
    public Context context;

    public PlayerRankingFragment() {

    }

    /**
     * Static accessor for the private adapter, so code outside this class can reach the list it
     * shows.
     */
    public static PlayerRankingAdapter getRankingAdapter(PlayerRankingFragment fragment) {
        return fragment.adapter;
    }

    public static PlayerRankingFragment newInstance(String playerType) {
        PlayerRankingFragment fragment = new PlayerRankingFragment();
        Bundle args = new Bundle();
        args.putString(PLAYER_ROLE_KEY, playerType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playerType = getArguments().getString(PLAYER_ROLE_KEY);
        }

        // Runs after the argument read, so a saved role overrides the argument when the fragment
        // is restored.
        if (savedInstanceState != null) {
            playerType = savedInstanceState.getString(PLAYER_ROLE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_player_ranking, container, false);
        progressBar = view.findViewById(R.id.teamRankingProgressbar);
        RecyclerView recyclerView = view.findViewById(R.id.teamRankingRV);
        // Uses the context captured in onAttach. The store is kept on the fragment so the
        // background task can pass it to the repository.
        store = new KeyValueStore(context);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Starts empty. Rows appear only when RankingLoadTask's onPostExecute replaces the
        // adapter's rankings list.
        adapter = new PlayerRankingAdapter(Collections.emptyList(), context, AppHelper.isDarkMode(context));
        adapter.listener = new PlayerRankItemListener(this);
        recyclerView.setAdapter(adapter);
        // The first load always uses "odi" as the format. Argument order is format then role,
        // matching strings[0] and strings[1] in doInBackground.
        new RankingLoadTask(this).execute("odi", playerType);

        view.findViewById(R.id.btn_odi).setOnClickListener(new OdiFetchClickListener(this));

        view.findViewById(R.id.btn_test).setOnClickListener(new TestFetchClickListener(this));

        view.findViewById(R.id.btn_t20).setOnClickListener(new T20iFetchClickListener(this));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the role back under the same key that onCreate reads from the saved state.
        outState.putString(PLAYER_ROLE_KEY, playerType);
    }

    public static class RankingLoadTask extends AsyncTask<String, Void, List<PlayerRank>> {

        private static final String TAG = RankingLoadTask.class.getSimpleName();
        /**
         * Weak reference so a pending task does not keep the fragment alive. If the fragment is
         * gone, doInBackground skips the fetch and returns null.
         */
        private WeakReference<PlayerRankingFragment> fragmentRef;

        public RankingLoadTask(PlayerRankingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected List<PlayerRank> doInBackground(String... strings) {
            // Stays null if the fragment is gone or the fetch throws, and onPostExecute then
            // leaves the current list untouched.
            List<PlayerRank> rankList = null;
            try {
                PlayerRankingFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    String matchType = strings[0];
                    String rankType = strings[1];
                    rankList = DataRepository.getPlayerRankings(fragment.store, matchType, rankType);
                }
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "doInBackground");
            }
            return rankList;
        }

        @Override
        protected void onPostExecute(List<PlayerRank> list) {
            try {
                PlayerRankingFragment fragment = fragmentRef.get();
                if (list != null) {
                    PlayerRankingAdapter adapter = fragment.adapter;
                    // The old list is cleared and replaced by a new copy of the result, so the
                    // adapter keeps its own list rather than the one the repository returned.
                    adapter.rankings.clear();
                    adapter.rankings = new ArrayList<>(list);
                    adapter.notifyDataSetChanged();
                }
                // Runs whether or not data arrived, so the spinner also disappears when the fetch
                // failed. Any exception in this step is only logged.
                fragment.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "onPostExecute");
            }
        }

    }


}
