/*
 * Lists teams in a two-column staggered grid filled by a background fetch. onCreate installs the
 * adapter with an empty list and starts TeamsFetchTask. That task loads the teams through
 * DataRepository with the activity's KeyValueStore on a worker thread, then, back on the main
 * thread, hides the progress bar and gives the adapter the international teams.
 */
package com.galvalia.criczee;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.cricket.core.BaseActivity;
import app.cricket.core.TeamClickListener;
import app.player.adapter.TeamsAdapter;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.galvalia.criczee.model.yipeeteams.AllTeamsModel;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class TeamsHomeActivity extends BaseActivity
{
    public ProgressBar progressBar;
    public KeyValueStore keyValueStore;
    public TeamsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        progressBar = findViewById(R.id.progressbar);
        keyValueStore = new KeyValueStore(this);
        RecyclerView recyclerView = findViewById(R.id.teamHomeRV);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Starts empty so the grid can be attached before data arrives; the task fills it through
        // setTeams.
        adapter = new TeamsAdapter(Collections.emptyList(), this);
        adapter.setItemClickListener(new TeamClickListener(this));
        recyclerView.setAdapter(adapter);
        // The string argument is never read by doInBackground.
        new TeamsFetchTask(this).execute("");
    }

    public static class TeamsFetchTask extends AsyncTask<String, Void, AllTeamsModel>
    {
        /**
         * A weak reference, so the task does not keep a finished activity alive; get() can return
         * null afterwards.
         */
        public WeakReference<TeamsHomeActivity> activityRef;
        public final static String TAG = TeamsFetchTask.class.getSimpleName();

        public TeamsFetchTask(TeamsHomeActivity activity)
        {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPostExecute(AllTeamsModel allTeamsModel)
        {
            TeamsHomeActivity activity;
            try
            {
                activity = activityRef.get();
                // The bar is hidden first, so a null result or a failure below does not keep it
                // shown; a null result leaves the list empty.
                activity.progressBar.setVisibility(View.GONE);
                if (allTeamsModel != null)
                {
                    // Only the international group's teams are shown; a null international group
                    // throws here and is logged below.
                    getAdapter(activity).setTeams(allTeamsModel.getInternational().getTeams());
                }
            }
            catch(Exception e)
            {
                // Also catches the NullPointerException raised when the activity has already been
                // collected.
                AppHelper.logException(TAG, e, "onPostExecute");
            }
        }

        @Override
        public AllTeamsModel doInBackground(String... params)
        {
            AllTeamsModel allTeamsModel = null;
            try
            {
                // If the activity is gone, get() returns null, the resulting exception is logged,
                // and null is returned.
                allTeamsModel = DataRepository.getAllTeams(activityRef.get().keyValueStore);
            }
            catch(Exception e)
            {
                AppHelper.logException(TAG, e, "doInBackground");
            }
            return allTeamsModel;
        }
    }

    /**
     * Static accessor the static task uses to reach the adapter of the activity it holds.
     */
    public static TeamsAdapter getAdapter(TeamsHomeActivity teamsHomeActivity)
    {
        return teamsHomeActivity.adapter;
    }
}
