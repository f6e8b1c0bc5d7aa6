/*
 * Shows the international teams in a two-column grid and opens a team's details screen for a given
 * row. onCreateView reads the ad provider flag from the store and, if the store allows an
 * interstitial, starts loading either the Google ad or the Facebook ad. The ad listener classes
 * later call openTeam with the row position. TeamsLoadTask fetches all teams through the store in
 * the background and hands the international list to the adapter. The store and context fields are
 * package-visible so those listeners can record the last-ad time.
 */
package app.cricket.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.feed.remote.DataRepository;
import app.player.adapter.TeamsAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.galvalia.criczee.R;
import com.galvalia.criczee.TeamDetailsActivity;
import com.galvalia.criczee.model.yipeeteams.AllTeamsModel;
import com.galvalia.criczee.model.yipeeteams.Team;
import com.facebook.ads.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class TeamsFragment extends Fragment {

    private static final String TAG = TeamsFragment.class.getSimpleName();
    /**
     * Created in onCreateView. It is read by the load task and written by the ad listeners that
     * record the last interstitial time.
     */
    KeyValueStore store;
    private ProgressBar progressBar;
    private TeamsAdapter adapter;
    Context context;
    Boolean admobAdProvider;

    /**
     * Each onCreateView sets at most one of these two ad fields, chosen by the provider flag.
     * Neither is set when the store check refuses an interstitial.
     */
    InterstitialAd facebookAd;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    public TeamsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view = inflater.inflate(R.layout.fragment_teams_home, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        store = new KeyValueStore(context);
        // true takes the first ad branch and false takes the Facebook one. Both are also gated by
        // the same b.w.AdHelper.canShowInterstitial(store) check.
        admobAdProvider = DataRepository.isNotFacebookAdProvider(store);

        // A null flag skips both ad branches, so no interstitial is loaded.
        if (admobAdProvider != null) {
            if (admobAdProvider) {
                if (b.w.AdHelper.canShowInterstitial(store)) {
                    // Loading starts here, when the view is built, so the ad can be ready by the
                    // time a team is tapped.
                    com.google.android.gms.ads.InterstitialAd googleAd = new com.google.android.gms.ads.InterstitialAd(context);
                    googleAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                    googleAd.loadAd(adRequest);
                    interstitialAd = googleAd;
                }
            } else if (b.w.AdHelper.canShowInterstitial(store)) {
                InterstitialAd ad = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
                ad.loadAd();
                facebookAd = ad;
            }
        }


        RecyclerView recyclerView = view.findViewById(R.id.teamHomeRV);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));

        // Starts empty, and TeamsLoadTask fills it through setTeams.
        adapter = new TeamsAdapter(Collections.emptyList(), context);
        adapter.setItemClickListener(new AdInterstitialItemClickListener(this));

        recyclerView.setAdapter(adapter);
        new TeamsLoadTask(this).execute("");
        return view;
    }

    /**
     * index is an adapter position. The team's id and name go to the details screen as "TEAM_ID"
     * and "TEAM_NAME", and the call needs the fragment to still have its context.
     */
    void openTeam(int index) {
        Team team = adapter.teams.get(index);
        Intent intent = new Intent(context, TeamDetailsActivity.class);
        intent.putExtra("TEAM_ID", team.getId());
        intent.putExtra("TEAM_NAME", team.getName());
        startActivity(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Facebook ad together with the view.
        if (facebookAd != null) {
            facebookAd.destroy();
        }
    }

    private static class TeamsLoadTask extends AsyncTask<String, Void, AllTeamsModel> {

        private static final String TAG = TeamsLoadTask.class.getSimpleName();

        /**
         * Weak so that a pending load does not keep the fragment alive.
         */
        private WeakReference<TeamsFragment> fragmentRef;

        TeamsLoadTask(TeamsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }


        @Override
        protected AllTeamsModel doInBackground(String... args) {
            AllTeamsModel teamModel = null;
            try {
                TeamsFragment fragment = fragmentRef.get();
                // Any exception during the fetch is logged, and the task returns null.
                teamModel = DataRepository.getAllTeams(fragment.store);
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "doInBackground");
            }
            return teamModel;
        }

        @Override
        protected void onPostExecute(AllTeamsModel teamModel) {
            if (teamModel != null) {
                try {
                    TeamsFragment fragment = fragmentRef.get();
                    // The spinner is hidden before the list is read, so it goes away even if
                    // reading the international teams throws.
                    fragment.progressBar.setVisibility(View.GONE);
                    List<Team> teams = teamModel.getInternational().getTeams();
                    fragment.adapter.setTeams(teams);
                } catch (Exception e) {
                    // Failures are only logged.
                    AppHelper.logException(TAG, e, "onPostExecute");
                }
            } else if (fragmentRef.get() != null) {
                // A null result still hides the spinner, as long as the fragment is still
                // referenced.
                fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }

    }

}
