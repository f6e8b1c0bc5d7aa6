/*
 * The fragment given to the constructor is kept in a final field and never replaced.
 */
package app.cricket.ui;

import app.player.adapter.SeriesAdapter;

/**
 * Keeps the host HomeFragment for handling series clicks.
 */
public class SeriesClickListener implements SeriesAdapter.OnSeriesClickListener {

    public final HomeFragment fragment;

    public SeriesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


}
