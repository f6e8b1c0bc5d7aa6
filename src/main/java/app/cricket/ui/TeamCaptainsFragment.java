/*
 * Shows a team's captains in a list. Creating the view starts a background load of the team
 * details; the result saves the team profile and shows the captains for comp type id "2". Three
 * buttons then switch the list to ids "2", "1" or "3" through findCaptains on that saved profile.
 * The profile, adapter and progress bar are public fields shared with the listeners, so a button
 * does nothing until the load has stored teamProfile.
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
import app.storage.KeyValueStore;
import app.player.adapter.CaptainAdapter;
import app.ui.match.AppHelper;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.Captain;
import com.galvalia.criczee.model.yipeeteamdetails.Format;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfile;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfileRoot;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class TeamCaptainsFragment extends Fragment {

    /**
     * Read from the "TEAM_ID" argument in onCreate and handed to the load task in onCreateView.
     */
    public String teamId;
    public String teamName;

    public CaptainAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Built in onCreate only when still unset; the load task reads it on a background thread.
     */
    public KeyValueStore store;
    /**
     * Set in onAttach and cleared in onDetach; onAttach runs before onCreate and onCreateView, so
     * both can use it.
     */
    public Context context;
    /**
     * Null until a load succeeds; findCaptains then returns null, which the button listeners skip.
     */
    public TeamProfile teamProfile;

    public TeamCaptainsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_team_captains, container, false);
        progressBar = view.findViewById(R.id.progressBarTeamAgainst);
        RecyclerView recyclerView = view.findViewById(R.id.team_against_rv);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        adapter = new CaptainAdapter(Collections.<Captain>emptyList());
        adapter.clickListener = new CaptainItemListener(this);
        recyclerView.setAdapter(adapter);

        // onPostExecute hides the progress bar whether or not the load succeeds, as long as the
        // fragment is still reachable.
        new CaptainsLoadTask(this).execute(new String[]{teamId});

        final View btnODI = view.findViewById(R.id.btn_odi);
        btnODI.setOnClickListener(new OdiCaptainsClickListener(this));

        final View btnTest = view.findViewById(R.id.btn_test);
        btnTest.setOnClickListener(new TestCaptainsClickListener(this));

        final View btnT20 = view.findViewById(R.id.btn_t20);
        btnT20.setOnClickListener(new T20CaptainsClickListener(this));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getArguments();
        if(extras != null){
            teamId = extras.getString("TEAM_ID");
            teamName = extras.getString("TEAM_NAME");
        }

        if(store == null)
            store = new KeyValueStore(context);
    }

    /**
     * Fetches a TeamProfileRoot off the main thread and fills the fragment back on the main
     * thread. The fragment is held weakly, so a pending load does not keep it reachable.
     */
    public static class CaptainsLoadTask extends AsyncTask {

        public WeakReference<TeamCaptainsFragment> fragmentRef;

        public CaptainsLoadTask(TeamCaptainsFragment fragment){
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public Object doInBackground(Object[] params) {

            // Expects a String[] whose first entry is the team id, as onCreateView passes it.
            final String teamId = ((String[]) params)[0];

            TeamProfileRoot root = null;
            // Exceptions are logged. A null result hides the progress bar and leaves the list
            // empty.
            try{

                // If the fragment is already gone, get() returns null; the resulting exception is
                // caught below and the result stays null.
                root = DataRepository.getTeamDetails(teamId, fragmentRef.get().store);
            }
            catch (Exception e){
                AppHelper.logException(TAG, e, "doInBackground");
            }
            return root;
        }

        @Override
        public void onPostExecute(Object result) {

            final TeamProfileRoot root = (TeamProfileRoot) result;
            if(root != null){

                try{
                    final TeamCaptainsFragment fragment = fragmentRef.get();
                    // Storing the profile first lets the format buttons work even if showing the
                    // captains then throws.
                    fragment.teamProfile = root.getTeamProfile();
                    fragment.progressBar.setVisibility(View.GONE);
                    showCaptains(fragment, root);

                }catch(Exception e){

                    AppHelper.logException(TAG, e, "onPostExecute");
                }
            } else if (fragmentRef.get() != null) {
                // On a failed load, only the spinner is hidden and the list keeps its empty
                // contents.
                fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }

        public final void showCaptains(TeamCaptainsFragment fragment, TeamProfileRoot root) {

            // ODI ("2") captains are shown first
            List<Captain> captains = null;
            for (Format format : root.getTeamProfile().getStats().getFormat()) {
                // Takes the first matching format; with none, the adapter keeps what it had.
                if ("2".equals(format.getCompTypeId())) {
                    captains = format.getOverall().getListOfCaptains().getCaptain();
                    break;
                }
            }

            if(captains != null)
                fragment.adapter.updateCaptains(captains);
        }
        /**
         * Log tag for exceptions from both callbacks.
         */
        public static final String TAG = CaptainsLoadTask.class.getSimpleName();
    }

    /**
     * Returns the captains of the first format whose comp type id equals format, or null when
     * teamProfile is null or nothing matches. For example, "1" against formats with ids "2" then
     * "1" returns the second one's captains. format must not be null, since equals is called on
     * it.
     */
    public final List<Captain> findCaptains(TeamProfile teamProfile, String format){

        if(teamProfile != null) {
            final List<Format> formats = teamProfile.getStats().getFormat();
            for (final Format formatItem : formats) {
                if (format.equals(formatItem.getCompTypeId()))
                    return formatItem.getOverall().getListOfCaptains().getCaptain();
            }
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped here so the fragment does not hold the detached context.
        context = null;
    }
}
