package app.cricket.ui;

import app.player.adapter.SeriesAdapter;

/**
 * Keeps the host HomeFragment for handling series clicks.
 */
public class RankingClickListener implements SeriesAdapter.OnSeriesClickListener {

    private final HomeFragment host;

    public RankingClickListener(HomeFragment host) {
        this.host = host;
    }


}
