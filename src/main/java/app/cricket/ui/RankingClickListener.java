package app.cricket.ui;

import app.player.adapter.SeriesAdapter;

/**
 * Keeps the host HomeFragment for handling series clicks.
 */
public class RankingClickListener implements SeriesAdapter.OnSeriesClickListener {

    public final HomeFragment fragment;

    public RankingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


}
