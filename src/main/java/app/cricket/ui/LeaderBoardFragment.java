/*
 * Shows one leaderboard table chosen by a record-type code passed in its arguments: "1", "2", "13"
 * or "12" each pick a header layout and one matching adapter, created empty in onCreateView.
 * onCreateView then starts LeaderBoardTask, which fetches rows off the main thread through
 * DataRepository. Back on the main thread, the task copies the rows into whichever adapter the
 * same code selected and hides the progress bar. showPlayerDetails opens PlayerDetailsActivity for
 * a row's player.
 */
package app.cricket.ui;

import com.crashlog.core.AppLogger;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.remote.DataRepository;
import app.player.adapter.BowlingLeaderboardAdapter;
import app.player.adapter.HighScoreLeaderboardAdapter;
import app.player.adapter.MostRunsAdapter;
import app.player.adapter.MostWicketsAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yippeleaderboard.Leaderboard;
import com.galvalia.criczee.model.yippeleaderboard.LeaderboardRoot;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LeaderBoardFragment extends Fragment {

	/**
	 * Set from the arguments in onCreate; they stay null when no arguments were supplied, and then
	 * no header or adapter is created.
	 */
	public String recordType, teamId, teamName;
	/**
	 * At most one of these four adapters is non-null per fragment, chosen by recordType in
	 * onCreateView; the others stay null.
	 */
	public HighScoreLeaderboardAdapter highScoreAdapter;
	public MostRunsAdapter mostRunsAdapter;
	public BowlingLeaderboardAdapter bestBowlingAdapter;
	public MostWicketsAdapter mostWicketsAdapter;
	public Context context;
	public ProgressBar progressBar;
	public KeyValueStore store;

	public LeaderBoardFragment() {
	}

	/**
	 * Stores the three values under the keys onCreate reads back, e.g. newInstance("12", id, name)
	 * yields a best-bowling page with divider lines between rows.
	 */
	public static LeaderBoardFragment newInstance(String recordType, String teamId, String teamName) {
		LeaderBoardFragment fragment = new LeaderBoardFragment();
		Bundle bundle = new Bundle();
		bundle.putString("RECORD_TYPE", recordType);
		bundle.putString("TEAM_ID", teamId);
		bundle.putString("TEAM_NAME", teamName);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * These static accessors return the adapter field as is, so each returns null unless
	 * recordType selected that adapter.
	 */
	public static HighScoreLeaderboardAdapter getHighScoreAdapter(LeaderBoardFragment fragment) {
		return fragment.highScoreAdapter;
	}

	public static MostRunsAdapter getMostRunsAdapter(LeaderBoardFragment fragment) {
		return fragment.mostRunsAdapter;
	}

	public static MostWicketsAdapter getMostWicketsAdapter(LeaderBoardFragment fragment) {
		return fragment.mostWicketsAdapter;
	}

	public static BowlingLeaderboardAdapter getBestBowlingAdapter(LeaderBoardFragment fragment) {
		return fragment.bestBowlingAdapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			recordType = bundle.getString("RECORD_TYPE");
			teamId = bundle.getString("TEAM_ID");
			teamName = bundle.getString("TEAM_NAME");
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_leader_board, container, false);

		progressBar = view.findViewById(R.id.progressbar);

		RecyclerView recyclerView = view.findViewById(R.id.leaderBoardRV);

		store = new KeyValueStore(context);

		FrameLayout headerFtameLayout = view.findViewById(R.id.header);
		// The header is inflated straight into the header frame (attach true) and must match the
		// adapter chosen below, since both switch on the same codes.
		if ("1".equals(recordType)) {
			inflater.inflate(R.layout.leader_board_high_score_header, headerFtameLayout, true);
		} else if ("2".equals(recordType)) {
			inflater.inflate(R.layout.leader_board_most_runs_header, headerFtameLayout, true);
		} else if ("13".equals(recordType)) {
			inflater.inflate(R.layout.leader_board_most_wicket_header, headerFtameLayout, true);
		} else if ("12".equals(recordType)) {
			inflater.inflate(R.layout.leader_board_best_bowling_header, headerFtameLayout, true);
		}

		LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// Code "2" is the only one shown without divider lines between rows.
		if (!"2".equals(recordType))
			recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
		if ("1".equals(recordType)) {
			// Each adapter starts on an empty list, so the table is blank until the task delivers
			// rows.
			highScoreAdapter = new HighScoreLeaderboardAdapter(Collections.<Leaderboard>emptyList(), context);
			highScoreAdapter.listener = new HighScoreItemListener(this);
			recyclerView.setAdapter(highScoreAdapter);
		} else if ("2".equals(recordType)) {
			mostRunsAdapter = new MostRunsAdapter(Collections.<Leaderboard>emptyList(), context);
			mostRunsAdapter.listener = new MostRunsItemListener(this);
			recyclerView.setAdapter(mostRunsAdapter);
		} else if ("13".equals(recordType)) {
			mostWicketsAdapter = new MostWicketsAdapter(Collections.<Leaderboard>emptyList(), context);
			mostWicketsAdapter.listener = new MostWicketsItemListener(this);
			recyclerView.setAdapter(mostWicketsAdapter);
		} else if ("12".equals(recordType)) {
			bestBowlingAdapter = new BowlingLeaderboardAdapter(Collections.<Leaderboard>emptyList(), context);
			bestBowlingAdapter.listener = new BestBowlingItemListener(this);
			recyclerView.setAdapter(bestBowlingAdapter);
		}

		// Every load passes "2" as the first request argument; the task forwards it to
		// DataRepository.getLeaderBoard ahead of the fragment's record type, team id, team name
		// and store.
		new LeaderBoardTask(LeaderBoardFragment.this).execute("2");

		view.findViewById(R.id.btn_odi).setOnClickListener(new OdiRefreshClickListener(this));
		view.findViewById(R.id.btn_test).setOnClickListener(new TestRefreshClickListener(this));
		view.findViewById(R.id.btn_t20).setOnClickListener(new T20RefreshClickListener(this));

		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		context = null;
	}

	public static class LeaderBoardTask extends AsyncTask<String, Void, List<Leaderboard>> {

		public static final String TAG = LeaderBoardTask.class.getSimpleName();
		/**
		 * Held weakly so a pending load does not keep a destroyed fragment reachable; get() then
		 * returns null.
		 */
		public WeakReference<LeaderBoardFragment> fragmentRef;

		public LeaderBoardTask(LeaderBoardFragment leaderBoardFragment) {
			this.fragmentRef = new WeakReference<>(leaderBoardFragment);
		}

		@Override
		public List<Leaderboard> doInBackground(String... params) {
			List<Leaderboard> leaderboards = null;
			try {
				// If the fragment is already gone, no request is made and null is returned.
				LeaderBoardFragment fragment = fragmentRef.get();
				if (fragment != null) {
					// A null root, or any exception (logged via AppHelper), also yields null.
					LeaderboardRoot leaderboardRoot = DataRepository.getLeaderBoard(params[0], fragment.recordType, fragment.teamId, fragment.teamName, fragment.store);
					if (leaderboardRoot != null) {
						leaderboards = leaderboardRoot.getLeaderboard();
					}

				}
			} catch (Exception ex) {
				// a failed request leaves the list unchanged
				AppHelper.logException(TAG, ex, "doInBackground");
			}

			return leaderboards;
		}


		@Override
		public void onPostExecute(List<Leaderboard> leaderboards) {
			try {
				LeaderBoardFragment fragment = fragmentRef.get();
				// A null list skips the adapter update, but the progress bar is still hidden.
				if (leaderboards != null) {
					updateAdapter(leaderboards, fragment);
				}
				fragment.progressBar.setVisibility(View.GONE);
			} catch (Exception e) {
				AppLogger.setCustomKey(TAG, "LeaderBoardFragment.onPostExecute");
				String message = (e.getMessage() == null) ? "Exception: TeamRankingFragment" : e.getMessage();
				AppLogger.log("Logging: LeaderBoardFragment.onPostExecute throed exception " + message);
				AppLogger.recordException(e);
			}
		}

		/**
		 * Dispatches on the same codes as onCreateView, so it only touches the adapter that
		 * exists. The rows are copied into a new ArrayList, so a later clear() empties only the
		 * adapter's own copy and never the list returned by the repository. notifyDataSetChanged
		 * then redraws the whole table. An unknown code changes nothing.
		 */
		public final void updateAdapter(List<Leaderboard> leaderboards, LeaderBoardFragment fragment) {
			if ("1".equals(fragment.recordType)) {
				fragment.highScoreAdapter.leaderboard.clear();
				fragment.highScoreAdapter.leaderboard = new ArrayList<>(leaderboards);
				fragment.highScoreAdapter.notifyDataSetChanged();
			} else if ("2".equals(fragment.recordType)) {
				fragment.mostRunsAdapter.leaderboards.clear();
				fragment.mostRunsAdapter.leaderboards = new ArrayList<>(leaderboards);
				fragment.mostRunsAdapter.notifyDataSetChanged();
			} else if ("13".equals(fragment.recordType)) {
				fragment.mostWicketsAdapter.leaderboards.clear();
				fragment.mostWicketsAdapter.leaderboards = new ArrayList<>(leaderboards);
				fragment.mostWicketsAdapter.notifyDataSetChanged();
			} else if ("12".equals(fragment.recordType)) {
				fragment.bestBowlingAdapter.leaderboard.clear();
				fragment.bestBowlingAdapter.leaderboard = new ArrayList<>(leaderboards);
				fragment.bestBowlingAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Opens player details only when the row has a non-empty player id, passing the id, the name
	 * and the lower-cased team short name (Locale.US keeps the case mapping independent of the
	 * device language). Otherwise a long Snackbar on the given view reports that no details were
	 * found.
	 */
	public final void showPlayerDetails(final View view, Leaderboard summary) {
		if (summary != null && !AppHelper.isEmpty(summary.getPlayerId())) {
			Intent intent = new Intent(context, PlayerDetailsActivity.class);
			intent.putExtra("playerIdKey", summary.getPlayerId());
			intent.putExtra("playerNameKey", summary.getPlayerName());
			intent.putExtra("teamNameKey", summary.getTeamShortName().toLowerCase(Locale.US));
			startActivity(intent);
		} else {
			Snackbar.make(view, "Player details not found.", Snackbar.LENGTH_LONG)
					.setAction("Action", null).show();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

}
