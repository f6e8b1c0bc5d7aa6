/*
 * Loads the t20i player ranking when its button is tapped. It shows the ranking fragment's
 * progress bar if there is one, then runs a RankingLoadTask with "t20i" and the fragment's player
 * type.
 */
package app.cricket.ui;

import android.view.View;

public class T20iFetchClickListener implements View.OnClickListener {

    public final PlayerRankingFragment fragment;

    public T20iFetchClickListener(PlayerRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }

        // create the async object with a reference to this fragment
        PlayerRankingFragment.RankingLoadTask loadTask = new PlayerRankingFragment.RankingLoadTask(fragment);
        // Each tap creates a new task, because an AsyncTask can be executed only once.
        loadTask.execute("t20i", fragment.playerType);
    }
}
