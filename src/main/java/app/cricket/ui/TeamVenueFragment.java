/*
 * Loads a team's profile in the background and lists its venue performance for one match format at
 * a time. onCreate reads the team id and creates the key-value store. onCreateView attaches an
 * empty venue list and starts TeamProfileLoadTask. It also wires three buttons to listeners that
 * call venuesForFormat with competition type ids "2", "1" and "3". A successful load stores the
 * profile on the fragment, hides the progress bar and shows the ODI venues sorted by name. Until
 * then teamProfile is null, so the buttons change nothing.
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
import app.player.adapter.VenueAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.Format;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfile;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfileRoot;
import com.galvalia.criczee.model.yipeeteamdetails.Venue;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamVenueFragment extends Fragment {

    /**
     * This stays null until TeamProfileLoadTask succeeds, and the three format listeners read it
     * through venuesForFormat.
     */
    public TeamProfile teamProfile;

    public ProgressBar progressBar;

    public VenueAdapter venueAdapter;

    /**
     * The background task passes this store to the repository together with the team id.
     */
    public KeyValueStore store;

    public String teamId;

    public Context context;

    public TeamVenueFragment() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_team_venue_performance, container, false);

        progressBar = view.findViewById(R.id.progressBarTeamAgainst);

        // find the RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.team_against_rv);

        // create a LinearLayoutManager. App users can scroll the view vertically
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // add a divider to distinguish the list items
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation()));

        // The list starts empty so it can be attached before any data exists. setVenues later
        // replaces its contents.
        venueAdapter = new VenueAdapter(Collections.<Venue>emptyList());
        recyclerView.setAdapter(venueAdapter);

        // create the async object with a reference to this fragment
        TeamProfileLoadTask loadTask = new TeamProfileLoadTask(this);
        // execute the async task
        loadTask.execute(this.teamId);

        // attach click listeners to the buttons
        view.findViewById(R.id.btn_odi).setOnClickListener(new OdiVenueClickListener(this));
        view.findViewById(R.id.btn_test).setOnClickListener(new TestVenueClickListener(this));
        view.findViewById(R.id.btn_t20).setOnClickListener(new T20VenueClickListener(this));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            teamId = getArguments().getString("TEAM_ID");
        }

        // The store is built only when not already set. It uses the context that onAttach
        // assigned, which runs before onCreate.
        if (this.store == null) {
            this.store = new KeyValueStore(this.context);
        }
    }

    /**
     * Returns the venue list of the first format whose competition type id equals compTypeId. It
     * returns null when profile is null or no format matches. For example, with formats "1" and
     * "2", asking for "3" gives null and the caller leaves the list unchanged. compTypeId must be
     * non-null because equals is called on it.
     */
    public final List<Venue> venuesForFormat(TeamProfile profile, String compTypeId) {
        if (profile != null) {
            List<Format> formats = profile.getStats().getFormat();
            for (Format format : formats) {
                if (compTypeId.equals(format.getCompTypeId())) {
                    return format.getOverall().getVenuesBasedPerformance().getVenue();
                }
            }
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Fetches team profile data.
     */
    public static class TeamProfileLoadTask extends AsyncTask<String, Object, TeamProfileRoot> {

        public static final String TAG = TeamProfileLoadTask.class.getSimpleName();

        /**
         * The reference is weak so that a pending load does not keep a closed fragment reachable.
         */
        public WeakReference<TeamVenueFragment> fragmentRef;

        public TeamProfileLoadTask(TeamVenueFragment fragment) {
            fragmentRef = new WeakReference<TeamVenueFragment>(fragment);
        }

        @Override
        public TeamProfileRoot doInBackground(String... params) {
            try {
                // params[0] is the team id passed to execute. Any exception here makes the result
                // null, and onPostExecute ignores a null result.
                return DataRepository.getTeamDetails(params[0], fragmentRef.get().store);
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        public void onPostExecute(final TeamProfileRoot profileRoot) {
            if (profileRoot != null) {
                try {
                    TeamVenueFragment fragment = fragmentRef.get();
                    // The profile is saved before populating, so the format buttons can read it
                    // from then on.
                    fragment.teamProfile = profileRoot.getTeamProfile();
                    fragment.progressBar.setVisibility(View.GONE);
                    populateVenues(fragment, profileRoot);
                } catch (Exception ex) {
                    AppHelper.logException(TAG, ex, "onPostExecute");
                }
            }
        }

        /**
         * Does the same lookup as venuesForFormat with "2", but on the fresh root, so the ODI
         * venues appear on first load. The loop stops at the first matching format.
         */
        public final void populateVenues(TeamVenueFragment fragment, TeamProfileRoot profileRoot) {

            // gets the ODI venues
            List<Format> formats = profileRoot.getTeamProfile().getStats().getFormat();
            List<Venue> odiVenues = null;
            for (Format format : formats) {
                // 2 == ODI
                if ("2".equals(format.getCompTypeId())) {
                    odiVenues = format.getOverall().getVenuesBasedPerformance().getVenue();
                    break;
                }
            }
            // With no ODI format the adapter keeps its empty list, while the other format buttons
            // still work from teamProfile.
            if (odiVenues != null) {
                //sort the venue list alphabetically
                Collections.sort(odiVenues, new Comparator<Venue>() {
                    @Override
                    public int compare(Venue o1, Venue o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                fragment.venueAdapter.setVenues(odiVenues);
            }

        }
    }
}
