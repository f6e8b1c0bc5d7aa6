/*
 * Reloads the leaderboard with argument "2". It shows the fragment's progress bar if one exists,
 * then runs a new LeaderBoardTask; every click starts another task.
 */
package app.cricket.ui;

import android.view.View;

public class OdiRefreshClickListener implements View.OnClickListener {

    public final LeaderBoardFragment statsFragment;

    public OdiRefreshClickListener(LeaderBoardFragment fragment) {
        statsFragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if(statsFragment.progressBar != null)
            statsFragment.progressBar.setVisibility(View.VISIBLE);

        new LeaderBoardFragment.LeaderBoardTask(statsFragment).execute("2");
    }
}
