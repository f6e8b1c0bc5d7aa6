/*
 * Shows a pull-to-refresh list of match summaries for a time window chosen by the "PRESENT"
 * argument. onCreate reads the arguments, and onCreateView builds the adapter and the refresh
 * control and starts loading. Each load runs LoadFixturesTask, which fetches through
 * DataRepository on a background thread. Back on the main thread, the task fills the adapter,
 * stops the spinner and may scroll to a chosen match. Taps are handled by
 * FixtureItemClickListener, which reaches the adapter through getAdapter.
 */
package app.cricket.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.remote.DataRepository;
import app.player.adapter.MatchSummaryAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class FixturesFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = FixturesFragment.class.getSimpleName();

    /**
     * Chooses the window in LoadFixturesTask: "PAST", "FUTURE", or anything else including null.
     */
    public String present;
    public String label;
    public String range;
    public Context context;
    public KeyValueStore dataHelper;
    public MatchSummaryAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fixtures, container, false);

        // doInBackground reads this store from the fragment, so it must exist before
        // refreshFixtures runs below.
        dataHelper = new KeyValueStore(context);

        recyclerView = root.findViewById(R.id.fixture_recycle_view);

        // using a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        adapter = new MatchSummaryAdapter(Collections.<MatchSummary>emptyList(), context);
        adapter.listener = new FixtureItemClickListener(this);
        recyclerView.setAdapter(adapter);

        swipeRefresh = root.findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // The posted runnable runs once the view is attached and starts a load of its own, in
        // addition to the direct refreshFixtures call below.
        swipeRefresh.post(new RefreshRunnable(this));

        refreshFixtures();

        return root;
    }

    public static class LoadFixturesTask extends
            AsyncTask<String, Integer, List<MatchSummary>> {
        public static final String TAG = LoadFixturesTask.class.getSimpleName();

        /**
         * Weak, so a pending task does not keep a destroyed fragment in memory. A cleared
         * reference makes doInBackground return null.
         */
        public WeakReference<FixturesFragment> fragmentRef;

        public LoadFixturesTask(FixturesFragment fragment) {
            fragmentRef = new WeakReference<FixturesFragment>(fragment);
        }

        @Override
        protected List<MatchSummary> doInBackground(String... params) {
            List<MatchSummary> eventList = null;
            try {
                FixturesFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // Window lengths are in milliseconds: 900,000 (15 minutes) by default with
                    // isAll true, 7,776,000,000 (90 days) for "PAST", and 604,800,000 (7 days) for
                    // "FUTURE". The long literal comes last, so 90*24*60*60 = 7,776,000 is still
                    // an int and only the final multiply is done in long.
                    long diff = 15 * 60 * 1000l;
                    boolean isAll = true;
                    if ("PAST".equals(getPresent(fragment))) {
                        diff = 90 * 24 * 60 * 60 * 1000l;
                        isAll = false;
                    } else if ("FUTURE".equals(getPresent(fragment))) {
                        diff = 7 * 24 * 60 * 60 * 1000l;
                        isAll = false;
                    }

                    eventList = DataRepository.getFixturesByDateRange(fragment.dataHelper, fragment.range, fragment.label, diff, isAll);
                }
            } catch (Exception ex) {
                AppHelper.logException(TAG, ex, "doInBackground");
            }
            return eventList;
        }

        @Override
        protected void onPostExecute(List<MatchSummary> result) {
            try {
                FixturesFragment fragment = fragmentRef.get();
                fragment.swipeRefresh.setRefreshing(false);
                // A null result leaves the previous matches on screen, though the spinner has
                // already been stopped above.
                if (result != null) {
                    FixturesFragment.getAdapter(fragment).setMatches(result);
                    // scroll to the live match, or to the one before the first match with status 115
                    int pos = 0;
                    boolean isLive = false;
                    boolean found = false;
                    // pos ends as the count of matches before the first one with state "L" or
                    // status id "115". found stays false if neither appears, leaving pos equal to
                    // the list size.
                    for (MatchSummary matchSummary : result) {
                        if ("L".equals(matchSummary.getEventState())) {
                            isLive = true;
                            found = true;
                            break;
                        } else if ("115".equals(matchSummary.getEventStatusId())) {
                            found = true;
                            break;
                        } else {
                            pos++;
                        }
                    }

                    // For example, a first "L" at index 6 scrolls to 6, and a first "115" at index
                    // 5 scrolls to 4, the row above it. A hit at index 3 or earlier, or no hit at
                    // all, leaves the list at the top.
                    if (found && pos >= 4) {
                        pos = !isLive ? pos - 1 : pos;
                    } else {
                        pos = 0;
                    }

                    if (pos != 0) {
                        fragment.recyclerView.scrollToPosition(pos);
                    }

                }
            } catch (Exception ex) {
                AppHelper.logException(TAG, ex, "onPostExecute");
            }
        }
    }

    /**
     * Static accessors used by the click listener and the load task to reach this fragment's
     * state.
     */
    public static MatchSummaryAdapter getAdapter(FixturesFragment fragment) {
        return fragment.adapter;
    }

    public static String getPresent(FixturesFragment fragment) {
        return fragment.present;
    }

    /**
     * execute() returns at once; the result arrives later in LoadFixturesTask.onPostExecute, which
     * turns the refresh indicator off.
     */
    public final void refreshFixtures() {
        swipeRefresh.setRefreshing(true);
        new LoadFixturesTask(this).execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, present, range and label all stay null, which selects the default
        // 15-minute window.
        Bundle extras = getArguments();
        if (extras != null) {
            present = extras.getString("PRESENT");
            range = getArguments().getString("RANGE");
            label = getArguments().getString("LABEL");
        }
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

    /*
     * @see SwipeRefreshLayout.OnRefreshListener#onRefresh()
     */
    @Override
    public void onRefresh() {
        // reload the fixtures
        refreshFixtures();
    }
}
