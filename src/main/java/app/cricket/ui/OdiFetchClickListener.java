package app.cricket.ui;

import android.view.View;

public class OdiFetchClickListener implements View.OnClickListener {

    public final PlayerRankingFragment fragment;

    public OdiFetchClickListener(PlayerRankingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Loads the ODI ranking when the odi button is tapped.
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The bar may be null before the view exists; the fetch still starts.
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }

        // create the async object with a reference to this fragment
        PlayerRankingFragment.RankingLoadTask loadTask = new PlayerRankingFragment.RankingLoadTask(fragment);
        // execute the async task
        loadTask.execute("odi", fragment.playerType);
    }
}
