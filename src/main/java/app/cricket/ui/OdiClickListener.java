/*
 * On each tap, shows the fragment's progress bar if it exists and starts a new LoadRankingsTask
 * for the "odi" rankings, so every tap runs its own task.
 */
package app.cricket.ui;

import android.view.View;

public class OdiClickListener implements View.OnClickListener {
    private final TeamRankingFragment fragment;

    OdiClickListener(TeamRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        new TeamRankingFragment.LoadRankingsTask(fragment).execute("odi");
    }
}
